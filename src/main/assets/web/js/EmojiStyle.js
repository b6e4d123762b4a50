// makeEmoji(): replaces each [name] token in the page text with the bundled picture
// file:///android_asset/emoji/[name].png; a token without a picture stays as text.
function makeEmoji() {
    var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
    var nodes = [];
    while (walker.nextNode()) {
        if (/\[[^\[\]]*?\]/.test(walker.currentNode.nodeValue)) {
            nodes.push(walker.currentNode);
        }
    }
    nodes.forEach(function (node) {
        var span = document.createElement('span');
        span.innerHTML = node.nodeValue
            .replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;')
            .replace(/\[([^\[\]]*?)\]/g, function (token) {
                return '<img class="emoji" style="width:1.2em;height:1.2em;vertical-align:middle" alt="' + token +
                    '" src="file:///android_asset/emoji/' + encodeURIComponent(token) + '.png"' +
                    ' onerror="this.outerHTML=this.alt">';
            });
        node.parentNode.replaceChild(span, node);
    });
}
