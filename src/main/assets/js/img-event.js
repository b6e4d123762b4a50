// Injected by web.bridge.ImageEventBridge: a tap on an image reports every image's source
// (comma-separated), the tapped one's source and its index to imgEventHandler.onImageClick.
(function () {
    var imgs = document.getElementsByTagName('img');
    var srcs = [];
    for (var i = 0; i < imgs.length; i++) {
        srcs.push(imgs[i].src);
    }
    for (var j = 0; j < imgs.length; j++) {
        (function (index) {
            imgs[index].onclick = function () {
                imgEventHandler.onImageClick(srcs.join(','), this.src, index);
            };
        })(j);
    }
})();
