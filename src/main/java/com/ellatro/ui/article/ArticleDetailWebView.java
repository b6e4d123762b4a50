/*
 * A WebView that renders article HTML inside a generated page, which carries the text size, line
 * height, night styles and three scripts from the app's web assets, and which drives a keyword
 * search run by those scripts. loadContent builds the page, trims image tags and loads it with the
 * asset base URL. When a page finishes, the client injects image click handlers, calls openDark if
 * the system is dark, runs makeEmoji and tells the PageLoadListener. Tapped links never navigate
 * the WebView itself: they are parsed and routed to the ClickListener by link type or opened in
 * WebActivity. Script calls reach the app through a bridge registered as android, which forwards
 * them to the JsCallListener set by the screen.
 */
package com.ellatro.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.web.JsCallListener;
import com.ellatro.R;
import com.ellatro.ui.web.WebActivity;
import com.ellatro.ui.web.WebJsBridge;
import com.dorriza.base.utils.DarkModeUtils;
import com.ellatro.utils.EditUtils;
import com.ellatro.utils.LinkTypeParser;

import java.util.List;

import okhttp3.HttpUrl;

public class ArticleDetailWebView extends WebView {
    private ClickListener clickListener;
    private JsCallListener webCallback;
    private PageLoadListener pageListener;
    /**
     * Holds the current match position reported by the page script, with its JSON quotes removed.
     */
    private ObservableField<String> searchIndex = new ObservableField<>("");
    /**
     * Static and shared by every instance. It is read only when buildHtml runs, so a change
     * applies to the next loadContent and not to a page already shown.
     */
    private static volatile int textSize = 16;
    /**
     * Line height in pixels, shared and applied the same way as textSize.
     */
    private static volatile int textLineHeight = 26;
    /**
     * Text zoom as a percentage, where 100 is normal size; initWebView replaces it from the saved
     * textScale preference.
     */
    private int textZoom = 100;


    public void searchCancel() {
        loadUrl("javascript:searchCancel()");
    }

    public void search(String keyword) {
        // quoted as a JSON string so the keyword cannot break out of the script
        loadUrl("javascript:search(" + new Gson().toJson(keyword) + ")");
        // Moves to the first match and refreshes searchIndex.
        searchNext();
    }

    public void searchAll(String[] keywords) {
        // Gson turns the array into a JSON array literal with each keyword quoted, so the script
        // receives the keywords as data.
        String json = new Gson().toJson(keywords);

        loadUrl("javascript:searchAll(" + json + ")");
        searchNext();
    }

    public ObservableField<String> getSearchIndexField() {
        return searchIndex;
    }

    public void searchNext() {
        loadUrl("javascript:searchNext()");
        // The index is read after the move. evaluateJavascript answers asynchronously, so
        // searchIndex changes later, from its callback.
        getSearchIndex();
    }

    public void searchPrev() {
        loadUrl("javascript:searchPreV()");
        getSearchIndex();
    }

    public void loadContent(String html, String[] keywords) {
        if (html == null) {
            return;
        }

        // The tag remembers the last HTML loaded, so identical content is not rebuilt or reloaded.
        // New keywords passed with the same HTML are ignored as well.
        if (html.equals(this.getTag())) {
            return;
        }
        this.setTag(html);

        // All four paddings are zero, so the body padding comes out as 0px on every side.
        String htmlContent = buildHtml(getContext(), html, 0, 0, 0, 0, keywords);

        // The asset base URL gives the page a file origin under the app's web assets, which is
        // where the script tags point.
        loadDataWithBaseURL(assetBaseUrl, fixImageSources(htmlContent), "text/html", "utf-8", null);
    }

    private static final String assetBaseUrl = "file:///android_asset/web/";

    /**
     * Builds a full HTML document around the article body: viewport and charset, the three asset
     * scripts, and body typography from the static textSize and textLineHeight. It then adds night
     * and image styles and an inline script that runs searchAll with the keywords once the body is
     * parsed.
     */
    private static String buildHtml(Context context, String html, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight, String[] keywords) {
        // Keywords are embedded as a JSON array for the inline searchAll call; setContent passes
        // an empty array.
        String json = new Gson().toJson(keywords);
        String nHtml = html;
        // Content that does not start with a paragraph tag is wrapped in one, so plain text gets
        // the p rules.
        if (!html.startsWith("<p")) {
            nHtml = "<p>" + html + "</p>";
        }
        DarkModeUtils.isDarkMode(context);
        String temp = "<html><head>\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "<script src=\"" + assetBaseUrl + "js/SearchWebView.js\"></" +
                "script>" +
                "<script src=\"" + assetBaseUrl + "js/DarkStyle.js\"></" +
                "script>" +
                "<script src=\"" + assetBaseUrl + "js/EmojiStyle.js\"></" +
                "script>" +
                "</head>\n" +
                "<style>\n" +
                "    body {\n" +
                "        font-size: " + textSize + "px;\n" +
                "        color: #222;        line-height: " + textLineHeight + "px;        margin: 0;\n" +
                "        padding: " + paddingTop + "px " + paddingRight + "px " + paddingBottom + "px " + paddingLeft + "px;\n" +
                "        box-sizing: border-box;\n" +
                "        text-align:justify;\n" +
                "\u3000\u3000     text-justify:inter-ideograph;\n" +
                "    }\n";
        // the night styles are always present; openDark() switches them on
        temp += "body.night{\n" +
                "    background-color: #0D1015;\n" +
                "    color: #aaa;\n" +
                "}";
        temp += "body.night img {\n" +
                "    filter: brightness(60%);\n" +
                "}";
        temp += "body.night span{\n" +
                " color: #aaa;\n" +
                "}";
        // Images are capped at the page width, and height: auto keeps their aspect ratio.
        temp += "     p{ word-wrap:break-word; font-family:Arial/       }" +
                "    img {\n" +
                "        max-width: 100%;\n" +
                "        width: " + (DensityUtils.getScreenWidth() - 28) + ";\n" +
                "        height: auto;\n" +
                "    }\n" +
                "span{line-height: normal;}" +
                "</style>\n" +
                "<body >\n" +
                nHtml +
                "</body>\n" +
                "<script>\n" +
                "console.log(\"start - 运行------------------\");" +
                "searchAll(" + json + ");" +
                "console.log(\"运行------------------\");" +
                "</script>" +
                "</html>";
        return temp;
    }

    public ArticleDetailWebView(Context context) {
        super(context);
        initWebView();
    }

    public ArticleDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public void setZoom(float scale) {
        // Example: a scale of 1.25 gives a text zoom of 125. Unlike setTextSize, this applies to
        // the current page at once, and it is not saved to preferences.
        textZoom = (int) (scale * 100);
        getSettings().setTextZoom(textZoom);
    }

    private void getSearchIndex() {
        // getCurrent's result reaches onSearchIndexResult as a JSON-encoded string.
        evaluateJavascript("javascript:getCurrent()", this::onSearchIndexResult);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Forwards page console output to the error log with its line and level.
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.e("webview", consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.messageLevel());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        this.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        this.setWebViewClient(new WebViewClient() {
            // Runs 500 ms after a finished load: it injects the image click handlers once more and
            // then notifies the page listener.
            private void runAfterLoad(WebView webView, String url) {
                loadUrl(getImageClickScript());
                if (pageListener != null) {
                    pageListener.onPageLoaded(webView, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Handlers are injected straight away and again after the delay. The second pass
                // also covers img elements added during those 500 ms.
                if (!TextUtils.isEmpty(url)) {
                    loadUrl(getImageClickScript());
                    // new Handler() uses the current thread's looper; onPageFinished runs on the
                    // UI thread, so runAfterLoad does as well.
                    new Handler().postDelayed(() -> runAfterLoad(view, url), 500);
                }

                // openDark is called only when the system is in dark mode; otherwise the page
                // keeps the day styles.
                if (DarkModeUtils.isDarkMode(getContext())) {
                    loadUrl("javascript:openDark()");
                }

                // Emoji styling runs on every finished load, whether or not dark mode is on.
                loadUrl("javascript:makeEmoji()");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("===========点击了超链接", request.getUrl().toString());
                // With no ClickListener set, nothing opens, because the tap is still consumed by
                // returning true.
                if (clickListener != null) {
                    String href = request.getUrl().toString();
                    try {
                        // HttpUrl.get throws on an href it cannot parse, such as one with a
                        // non-http scheme, and the empty catch then drops the tap.
                        HttpUrl url = HttpUrl.get(href);
                        int pathSize = url.pathSize();
                        List<String> pathSegments = url.pathSegments();
                        // The last path segment becomes the target id: a path /a/b/123 gives 123,
                        // and a path ending in a slash gives an empty id.
                        String targetId = pathSegments.get(pathSize - 1);
                        // Link type 0 opens an article, 1 a user and 2 a stock with that id. Type
                        // -1 opens the whole URL in WebActivity, and any other value is ignored.
                        switch (LinkTypeParser.getUrlType(href)) {
                            case 0:
                                clickListener.onArticleClick(targetId);
                                break;
                            case 1:
                                clickListener.onUserClick(targetId);
                                break;
                            case 2:
                                clickListener.onStockClick(targetId);
                                break;
                            case -1:
                                WebActivity.start(getContext(), null, request.getUrl().toString(), 0);
                        }

                    } catch (Exception e) {

                    }
                }
                // Returning true keeps the WebView from ever leaving the article when a link is
                // tapped.
                return true;
            }

        });
        SharedPreferences sharedPreferences = getContext().getSharedPreferences(getContext().getPackageName(), Context.MODE_PRIVATE);
        // The saved scale defaults to 1, which gives a zoom of 100.
        float textScale = sharedPreferences.getFloat("textScale", 1);
        textZoom = (int) (textScale * 100);
        WebSettings settings = this.getSettings();
        // JavaScript is required for the search, dark mode, emoji and image click scripts.
        settings.setJavaScriptEnabled(true); // *JavaScript 支持*
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(textZoom);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Nothing is read from the cache, so every load goes to its source.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered as android, the name the image click script calls through android.imageClick.
        this.addJavascriptInterface(new WebJsBridge(new JsCallbackBridge()), "android");
    }

    private void onSearchIndexResult(String index) {
        // Strips the quotes that evaluateJavascript puts around a string result, so a result of
        // "2" is stored as 2.
        String cleanedIndex = index.replace("\"", "");
        searchIndex.set(cleanedIndex);
    }

    private static String getImageClickScript() {
        // A self-invoking script that clears the body margin and gives each img element a click
        // handler that passes its src to the android bridge.
        return "javascript:(function(){" +
                "var body = document.getElementsByTagName('body')[0];" +
                "body.style.margin = '0';" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) {    " +
                "var img = objs[i];     " +
                "img.onclick = function () {       " +
                "android.imageClick(this.src);  " +
                "};" +
                "}})()";
    }

    /**
     * Rewrites each img tag whose text does not contain comment so that its src attribute ends at
     * the first closing quote. The text from there to the tag's last quote is removed.
     */
    public static String fixImageSources(String body) {
        // Matches an img tag up to its first closing bracket, skipping any tag that contains
        // comment in that span.
        String pattern = "<img((?!comment).)*?>([^<>]*?)(?>)";
        // Stops at the first closing quote after src. The lookbehind needs src to follow the img
        // tag name and a single space directly.
        String matcherStr = "(?<=<img )src=\".[^\"]+(?:\")";
        String alternative = null;

        List<String> sources = EditUtils.findAll(pattern, body);
        for (String source : sources) {
            alternative = EditUtils.findFirst(matcherStr, source);
            // This match is greedy and runs to the last quote in the tag. Example: for <img
            // src="a.png" alt="x">, this gives src="a.png" alt="x" and the line above gives
            // src="a.png", so the tag becomes <img src="a.png">.
            String imgSource = EditUtils.findFirst("(?<=<img )src=\".+(?:\")", source);
            String keywordReplaced = source.replace(imgSource, alternative);
            // String.replace swaps every identical occurrence of the tag in body at once.
            body = body.replace(source, keywordReplaced);
        }
        return body;
    }

    public void setContent(String content) {
        // With no keywords, the inline search highlights nothing.
        loadContent(content, new String[0]);
    }

    public void setUrl(String content) {
        // Loads the URL directly, without the generated page or the tag check that loadContent
        // uses.
        loadUrl(content);
    }

    public interface ClickListener {
        void onArticleClick(String articleId);

        void onStockClick(String stockId);

        void onUserClick(String userId);
    }

    public interface PageLoadListener {
        void onPageLoaded(WebView webView, String url);
    }

    public void setOnClickAtUserAndStockListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnPageListener(PageLoadListener listener) {
        this.pageListener = listener;
    }

    /**
     * Registered once in initWebView, so a callback set later is still reached; calls are dropped
     * while none is set.
     */
    public class JsCallbackBridge implements JsCallListener {

        @Override
        public void onCall(String path) {
            if (webCallback != null) {
                webCallback.onCall(path);
            }
        }
    }

    public void setWebCallback(JsCallListener callback) {
        this.webCallback = callback;
    }

    public void setTextLineHeight(int textLineHeight) {
        // Static, so this changes the line height for every instance on its next content build.
        ArticleDetailWebView.textLineHeight = textLineHeight;
    }

    public void setTextSize(int scale) {
        // The value becomes the body font size in pixels; like the line height, it is shared and
        // takes effect on the next build.
        textSize = scale;
    }

    public ArticleDetailWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }
}
