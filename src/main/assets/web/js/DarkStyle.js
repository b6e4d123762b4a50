// Night mode for article pages: the page's styles for body.night do the rest.
function openDark() {
    document.body.classList.add('night');
}

function closeDark() {
    document.body.classList.remove('night');
}
