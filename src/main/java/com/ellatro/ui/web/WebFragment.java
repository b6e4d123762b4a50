/*
 * Shows web content in a child fragment whose WebModel is scoped to the host activity, so the
 * caller and the fragment share one state object. attachToFragment adds the fragment and returns
 * that shared model, which lets the caller fill in the url that getInitialUrl reads. JavaScript
 * calls come through WebJsBridge into onCall, where the stock and user actions are logged and
 * shown as toasts. Other link taps open WebActivity through handleOtherUrl.
 */
package com.ellatro.ui.web;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.reflect.TypeToken;
import com.dorriza.base.web.BaseWebFragment;
import com.dorriza.base.web.JsBridge;

import java.lang.reflect.Type;
import java.util.List;

public class WebFragment extends BaseWebFragment<WebModel> {

    WebModel viewModel;

    public static WebModel attachToFragment(Fragment parent, @IdRes int resId) {
        parent.getChildFragmentManager().beginTransaction().add(resId, WebFragment.newInstance()).commit();
        // The model is taken from the activity rather than the parent fragment, so it is the same
        // instance that createViewModel later returns.
        return ViewModelProviders.of(parent.requireActivity()).get(WebModel.class);
    }

    /**
     * This returns the same activity-scoped model that a WebFragment hosted in this activity would
     * use.
     */
    public static WebModel obtainActivityModel(FragmentActivity activity, @IdRes int resId) {
        return ViewModelProviders.of(activity).get(WebModel.class);
    }

    public static WebFragment newInstance() {
        Bundle args = new Bundle();
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected JsBridge createJsBridge() {
        return new WebJsBridge(this);
    }

    @Override
    protected String getInitialUrl(){
        return viewModel.getState().url;
    }

    @Override
    public void onCall(String payload) {
        super.onCall(payload);
        String action = JsBridge.extractAction(payload);
        // Only the two mention actions are handled here; SCROLL, IMAGE_CLICK and any other action
        // reach the default branch after super.onCall has seen them.
        switch (action){
            case WebJsBridge.ACTION_AT_STOCK:
                Type stockListType = new TypeToken<List<String>>() {}.getType();
                // The payload is shown as its raw text and is not parsed.
                String stockPayload = JsBridge.extractPayload(payload);
                Log.e("TAG", "onCall: "+stockPayload );
                showToast(stockPayload);
                break;
            case WebJsBridge.ACTION_AT_USER:
                String userPayload = JsBridge.extractPayload(payload);
                Log.e("TAG", "onCall: "+userPayload );
                showToast(userPayload);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleOtherUrl(String url) {
        // Opens WebActivity with the tapped url and the model's current title. No EXTRA_TEXT_ZOOM is set, so
        // WebActivity falls back to 100.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_LINK",url);
        bundle.putString("EXTRA_TITLE",viewModel.getState().title);
        launchActivityWithExtras(WebActivity.class,bundle);

        // WebActivity has already been launched at this point, and the base class's answer is
        // returned unchanged.
        return super.handleOtherUrl(url);
    }

    @Override
    public WebModel createViewModel() {
        // Scoping to requireActivity makes this the same model that attachToFragment and
        // obtainActivityModel return.
        viewModel = ViewModelProviders.of(requireActivity()).get(WebModel.class);
        return viewModel;
    }
}
