/*
 * Opens a web page in its own activity whose url, title and text zoom arrive as intent extras and
 * are stored in the activity-scoped WebModel state. start() packs those extras, and onIntent
 * copies them into the state; urls under the web host's /match path also get the signed-in user's
 * id appended. getTitleText, loadUrl and setTextZoom then read the values back from that state,
 * while JavaScript calls go through a WebJsBridge.
 */
package com.ellatro.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.web.BaseWebViewActivity;
import com.dorriza.base.web.JsBridge;
import com.ellatro.utils.ApiConfig;

public class WebActivity extends BaseWebViewActivity<WebModel> {

    private WebModel viewModel;

    /**
     * Any textZoom given here is stored as is, including 0, which setTextZoom later turns into
     * 100.
     */
    public static void start(Context context,String title,String url,int textZoom){
        Intent intent = new Intent(context,WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_LINK",url);
        bundle.putString("EXTRA_TITLE",title);
        bundle.putInt("EXTRA_TEXT_ZOOM",textZoom);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return viewModel.getState().title;
    }

    @Override
    protected void initContent2(@Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        super.initContent2(parent, savedInstanceState);
        // The navigation bar's right view is hidden on this screen after the base layout has been
        // built.
        getNavBar().getRightView().setVisibility(View.GONE);
    }

    @Override
    public String loadUrl() {
        return viewModel.getState().url;
    }

    @Override
    public void onCall(String json) {
        super.onCall(json);
    }

    @Override
    public void onIntent(@NonNull Bundle bundle) {
        super.onIntent(bundle);
        String url = bundle.getString("EXTRA_LINK");
        // Example: with web host H, "H/match/list" becomes "H/match/list?userId=<id>", while urls
        // outside H/match are stored unchanged.
        if (url.startsWith(ApiConfig.getWebHost()+"/match")) {
            url = url+"?userId=" + viewModel.getUserId();
        }
        viewModel.getState().url = url;
        viewModel.getState().title = bundle.getString("EXTRA_TITLE");
        viewModel.getState().textZoom = bundle.getInt("EXTRA_TEXT_ZOOM");
    }

    @Override
    protected JsBridge createJsBridge() {
        return new WebJsBridge(this);
    }

    @Override
    public Integer setTextZoom() {
        // getInt returns 0 when EXTRA_TEXT_ZOOM is absent, as when WebFragment.handleOtherUrl
        // opens this screen, so 0 is treated as the default of 100.
        int textZoom = viewModel.getState().textZoom;
        if (textZoom == 0)
            textZoom = 100;
        return textZoom;
    }

    @Override
    public WebModel obtainViewModel() {
        // Every other override reads viewModel, so they rely on this having run first.
        viewModel = ViewModelProviders.of(this).get(WebModel.class);
        return viewModel;
    }
}
