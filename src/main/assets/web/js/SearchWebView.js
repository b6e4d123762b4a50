// Keyword search in an article page (ArticleDetailWebView): searchAll/search mark the matches,
// searchNext/searchPreV move the current one, getCurrent() answers "current/total", searchCancel
// removes the marks. atUser/atStock are the handlers of the @user and $stock links in the content.
var searchMarks = [];
var searchIndex = -1;

function searchCancel() {
    var marks = document.querySelectorAll('mark.search');
    for (var i = 0; i < marks.length; i++) {
        var mark = marks[i];
        mark.parentNode.replaceChild(document.createTextNode(mark.textContent), mark);
    }
    document.body.normalize();
    searchMarks = [];
    searchIndex = -1;
}

function searchAll(keywords) {
    searchCancel();
    if (!keywords || !document.body) {
        return;
    }
    keywords.forEach(function (keyword) {
        if (keyword) {
            markKeyword(keyword);
        }
    });
    searchMarks = Array.prototype.slice.call(document.querySelectorAll('mark.search'));
}

function search(keyword) {
    searchAll([keyword]);
}

function markKeyword(keyword) {
    var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false);
    var nodes = [];
    while (walker.nextNode()) {
        var node = walker.currentNode;
        if (node.parentNode.nodeName !== 'SCRIPT' && node.parentNode.nodeName !== 'STYLE'
                && node.nodeValue.indexOf(keyword) >= 0) {
            nodes.push(node);
        }
    }
    nodes.forEach(function (node) {
        var parts = node.nodeValue.split(keyword);
        var fragment = document.createDocumentFragment();
        for (var i = 0; i < parts.length; i++) {
            if (i > 0) {
                var mark = document.createElement('mark');
                mark.className = 'search';
                mark.textContent = keyword;
                fragment.appendChild(mark);
            }
            fragment.appendChild(document.createTextNode(parts[i]));
        }
        node.parentNode.replaceChild(fragment, node);
    });
}

function showCurrent() {
    for (var i = 0; i < searchMarks.length; i++) {
        searchMarks[i].style.backgroundColor = i === searchIndex ? '#ff9632' : '#ffff00';
    }
    if (searchIndex >= 0) {
        searchMarks[searchIndex].scrollIntoView({block: 'center'});
    }
}

function searchNext() {
    if (searchMarks.length === 0) {
        return;
    }
    searchIndex = (searchIndex + 1) % searchMarks.length;
    showCurrent();
}

function searchPreV() {
    if (searchMarks.length === 0) {
        return;
    }
    searchIndex = (searchIndex - 1 + searchMarks.length) % searchMarks.length;
    showCurrent();
}

function getCurrent() {
    return searchMarks.length === 0 ? '' : (searchIndex + 1) + '/' + searchMarks.length;
}

function atUser(id) {
    if (window.android && window.android.atUser) {
        window.android.atUser(String(id));
    }
}

function atStock(id) {
    var name = window.event && window.event.target ? window.event.target.textContent : '';
    if (window.android && window.android.atStock) {
        window.android.atStock(String(id), name);
    }
}
