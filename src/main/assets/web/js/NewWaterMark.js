// water(text): lays the text as a faint, repeated watermark over the page (product articles).
function water(text) {
    var layer = document.createElement('div');
    layer.style.cssText = 'position:absolute;left:0;top:0;width:100%;height:100%;overflow:hidden;' +
        'pointer-events:none;z-index:10;';
    var height = Math.max(document.body.scrollHeight, window.innerHeight);
    for (var y = 40; y < height; y += 160) {
        for (var x = 10; x < window.innerWidth; x += 180) {
            var mark = document.createElement('div');
            mark.textContent = text;
            mark.style.cssText = 'position:absolute;left:' + x + 'px;top:' + y + 'px;color:rgba(0,0,0,0.08);' +
                'font-size:14px;transform:rotate(-20deg);white-space:nowrap;';
            layer.appendChild(mark);
        }
    }
    var box = document.querySelector('.contentBox') || document.body;
    box.appendChild(layer);
}
