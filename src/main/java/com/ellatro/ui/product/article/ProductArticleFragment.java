/*
 * Loads one article by id and renders its content as an HTML page in a WebView. onCreateView reads
 * the id from the arguments, asks the view model to load it, sets up the WebView and starts
 * observing. Each article that arrives goes to showArticle, which sizes the WebView by the read
 * limit, builds the page with buildHtml and loads it. The page pulls a watermark script from the
 * app's assets and calls it with the watermark text, and the unlock button opens the pay page with
 * the user's id.
 */
package com.ellatro.ui.product.article;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.databinding.FragmentProductArticleDetailBinding;
import com.ellatro.model.ArticleInfo;
import com.ellatro.ui.product.ProWebActivity;

public class ProductArticleFragment extends BaseFragment<ProductArticleModel> {

    private ProductArticleModel viewModel;
    private FragmentProductArticleDetailBinding binding;
    private String articleId;

    private static String buildHtml(String waterMarkText, String content, int paddingTop, int paddingBottom, int paddingLeft, int paddingRight, int fontSize, int lineHeight) {
        // content must be non-null; text not starting with "<p" is wrapped in a paragraph so the p
        // styles apply, e.g. "abc" becomes "<p>abc</p>".
        if (!content.startsWith("<p")) {

            content = "<p>"+content+"</p>";
        }
        // The numbers go straight into the CSS: with fontSize 13 and lineHeight 20 the body gets
        // "font-size: 13px" and "line-height: 20px". Padding is written top, right, 0, left, and
        // image width is the screen width minus 28. The water call sits after the body, so it runs
        // once the content is in the document.
        return "<html><head>\n" +
                "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no, width=device-width\">\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "<script src=\"file:///android_asset/web/js/NewWaterMark.js\"></script>" +
                "<style>\n" +
                "    body {\n" +
                "        font-size: " + fontSize + "px;\n" +
                "        color: #444;" +
                "        line-height: " + lineHeight + "px;" +
                "        margin: 0;\n" +
                "        padding: " + paddingTop + "px " + paddingRight + "px 0px " + paddingLeft + "px;\n" +
                "        box-sizing: border-box;\n" +
                "        text-align:justify;\n" +
                "\u3000\u3000     text-justify:inter-ideograph;\n" +
                "        height: auto;\n" +
                "    }\n " +
                "    p{ word-wrap:break-word; font-family:Arial/       }" +
                ".contentBox{ position: relative; }" +
                "    img {\n" +
                "        max-width: 100%;\n" +
                "        width: " + (DensityUtils.getScreenWidth() - 28) + ";\n" +
                "        height: auto;\n" +
                "    }\n" +
                "</style>\n" +
                "</head>\n" +
                "<body >\n<div class=\"contentBox\">" +
                content +
                "</div>" +
                "</body>\n<script>\n" +
                " function getHeight(){\n" +
                "      var s = document.body.scrollHeight\n" +
                "             return s;\n" +
                "   }\n" +
                "water('" + waterMarkText + "');</script>\n" +
                "</html>";

    }

    private void showArticle(ArticleInfo article) {
        if (article == null) return;
        binding.setArticleInfo(article);
        ViewGroup.LayoutParams params = binding.webView.getLayoutParams();
        // Without the read-limit flag the view is cut to a fixed height of 300 pixels; with it,
        // the view wraps the whole page.
        if (!article.getReadLimit()) {
            params.height = 300;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.webView.setLayoutParams(params);
        viewModel.article = article;
        String content = buildHtml("示例平台-资料册", article.content, 0, 0, 0, 0, 13, 20);
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public void callJs(WebView webView, String jsFun, String value) {
        // jsFun "water" and value "abc" give javascript:water('abc'); the result string goes to
        // onJsResult, which ignores it.
        webView.evaluateJavascript("javascript:" + jsFun + "('" + value + "')", ProductArticleFragment::onJsResult);
    }

    private static void onJsResult(String s) {
    }

    public static ProductArticleFragment newInstance(String id) {
        Bundle args = new Bundle();
        ProductArticleFragment fragment = new ProductArticleFragment();
        args.putString("articleId", id);
        // onCreateView reads the id back under the same "articleId" key, so the fragment must be
        // created through this method.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ProductArticleModel createViewModel() {
        // Scoped to this fragment, so it is a different ProductArticleModel from the one the
        // hosting activity creates.
        return viewModel = ViewModelProviders.of(this).get(ProductArticleModel.class);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductArticleDetailBinding.inflate(inflater, container, false);
        articleId = getArguments().getString("articleId");
        binding.webView.setLongClickable(true);
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        binding.webView.setOnLongClickListener(ProductArticleFragment::onLongClickBlocked);
        // The request starts before the WebView is configured; the article reaches showArticle
        // only through the observer registered in observeArticle.
        viewModel.loadArticle(articleId);
        binding.openLock.setOnClickListener(this::openPayPage);


        WebSettings settings = binding.webView.getSettings();
        // The built page's watermark call and getHeight function run only with JavaScript enabled.
        settings.setJavaScriptEnabled(true);//是否使用js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes the WebView skip its cache and load resources from the network each
        // time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is logged under the webview_product tag with its line number
                // and level.
                Log.e("webview_product",consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.messageLevel());
                return super.onConsoleMessage(consoleMessage);
            }


        });
        observeArticle();
        return binding.getRoot();
    }

    private static boolean onLongClickBlocked(View view) {
        return true;
    }

    private void openPayPage(View view) {
        // The title is empty; ProWebActivity asks v1/gzg/pay-url for the page with the user id.
        ProWebActivity.start(requireContext(), "", "getPayUrl", viewModel.getUserId());
    }

    private void observeArticle() {
        // The view lifecycle owner drops this observer when the view is destroyed, so showArticle
        // never touches the binding of a discarded view.
        viewModel.getArticle().observe(getViewLifecycleOwner(),this::showArticle);
    }

}
