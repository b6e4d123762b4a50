package com.ellatro.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.WebViewUtils;
import com.ellatro.databinding.ActivityWebViewBinding;
import com.ellatro.utils.ApiConfig;

import java.util.HashMap;

@SuppressLint("SetJavaScriptEnabled")
public class WebSimpleActivity extends BaseActivity<WebModel> {
    /**
     * These are the result codes that finish() passes to setResult; FINISH_FOR_USER is 0, the same
     * value Android uses as RESULT_CANCELED, and it stays in place when no pay app was launched.
     */
    public static final int FINISH_FOR_USER = 0;
    public static final int START_WX_SUCCESS = 1;
    public static final int START_WX_FAIL = 2;
    public static final int START_ALI_PAY_SUCCESS = 3;
    public static final int START_ALI_PAY_FAIL = 4;
    private String title;
    private String url;
    private int resultCode = FINISH_FOR_USER;
    private ActivityWebViewBinding binding;

    public static void start(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        Intent intent = new Intent(context, WebSimpleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Both startPay overloads set a fixed title and start for a result, so the caller receives
     * resultCode together with its requestCode.
     */
    public static void startPay(Activity activity, String url, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "支付");
        bundle.putString("url", url);
        Intent intent = new Intent(activity, WebSimpleActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startPay(Fragment fragment, String url, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "支付");
        bundle.putString("url", url);
        Intent intent = new Intent(fragment.requireContext(), WebSimpleActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    protected void initContent2(@Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater(), parent,true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Returning true from shouldOverrideUrlLoading stops the WebView from loading the url, and
        // false lets it load as usual.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handlePayUrl(url);
            }
        });
        WebViewUtils.initSettings(binding.webView, false);
        HashMap<String,String> extraHeaders = new HashMap<>();
        if (url.contains("wx.tenpay.com/cgi-bin/mmpayweb-bin")){
            // 微信 H5 支付页面加载时带上 Referer
            extraHeaders.put("Referer", ApiConfig.getPrimaryWebHost());
        }
        // For any other url the header map is empty, so the page loads with no extra headers.
        binding.webView.loadUrl(url,extraHeaders);
    }

    private boolean handlePayUrl(String url){
        if (url.startsWith("weixin://")) {// 微信
            // startActivity throws ActivityNotFoundException when no app handles the scheme, which
            // sends control to the catch branch.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                // A WeChat launch finishes at once, so the caller gets START_WX_SUCCESS; on
                // failure a toast is shown and the page stays open with START_WX_FAIL pending.
                resultCode = START_WX_SUCCESS;
                finish();
                return true;
            }catch (Exception exception){
                showToast("该手机没有安装微信");
                resultCode = START_WX_FAIL;
                return true;
            }
        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {// 支付宝
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                // Unlike WeChat, a successful Alipay launch leaves this activity open, and its
                // code is returned only when the activity finishes later.
                resultCode = START_ALI_PAY_SUCCESS;
                return true;
            }catch(Exception exception){
                resultCode = START_ALI_PAY_FAIL;
                return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // resultCode has to be set before super.finish so the caller sees it, whether finish comes
        // from the WeChat branch or from the user leaving the page.
        setResult(resultCode);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown has run.
        binding.webView.destroy();
    }


    @Override
    public void onIntent(@NonNull Bundle bundle) {
        super.onIntent(bundle);
        // These fields must be set before initContent2 runs, because it reads url to load the
        // page.
        title = bundle.getString("title");
        url = bundle.getString("url");
    }

    @Override
    public WebModel obtainViewModel() {
        return ViewModelProviders.of(this).get(WebModel.class);
    }
}
