/*
 * Opens web pages in WebActivity, either from text fetched by key or from a path under the app's
 * H5 base URL. Each open*Rule method builds a ProtocolManager over the given view model, asks it
 * for the protocol with a fixed key, and observes the returned LiveData with the activity or
 * fragment as lifecycle owner. The handler passed through DataObservers.forSuccessState hands the
 * resource's data, as the url argument, to openWebActivity with the shared textZoom.
 * openTargetContent works the same way through TargetStatusManager.
 */
package com.ellatro.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.statusdata.observer.DataObservers;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.App;
import com.ellatro.R;
import com.ellatro.api.manager.ProtocolManager;
import com.ellatro.api.manager.TargetStatusManager;
import com.ellatro.components.pictureSelect.BaseDialogFragment;
import com.ellatro.ui.web.WebActivity;

public class WebNavigator {

    /**
     * Zoom value shared by every protocol page and by openTargetContent; openH5Page passes 0
     * instead.
     */
    static int textZoom = 100;

    public static void openWithdrawRule(FragmentActivity activity, UIViewModel uiViewModel) {
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("withdraw");
        // A new ProtocolManager and observer are made on each call, and LiveData drops the
        // observer once the owner is destroyed.
        protocol.observe(activity, DataObservers.forSuccessState(
                resource -> showWithdrawRule(activity, resource)));
    }

    private static void showCommunityRule(FragmentActivity activity, UIViewModel uiViewModel, Resource<String> resource) {
        // The title is the app name string followed by a fixed suffix; every other protocol page
        // passes a null title.
        openWebActivity(activity, uiViewModel.getString(R.string.app_name) + "社区规则", resource.getData(), textZoom);
    }

    private static void showProtocolDialog(BaseDialogFragment dialogFragment, Resource<String> resource) {
        openWebActivity(dialogFragment.getContext(), null, resource.getData(), textZoom);
    }

    private static void showMaryaneRule(FragmentActivity activity, Resource<String> resource) {
        openWebActivity(activity, null, resource.getData(), textZoom);
    }

    private static void showPrivacyRule(FragmentActivity activity, Resource<String> resource) {
        openWebActivity(activity, null, resource.getData(), textZoom);
    }

    private static void showRewardRule(FragmentActivity activity, Resource<String> resource) {
        openWebActivity(activity, null, resource.getData(), textZoom);
    }

    private static void showServiceRule(FragmentActivity activity, Resource<String> resource) {
        openWebActivity(activity, null, resource.getData(), textZoom);
    }

    private static void showTargetContent(FragmentActivity activity, String title, Resource<String> resource) {
        String data = resource.getData();
        // Unlike the protocol handlers, empty or null data opens nothing here.
        if (TextUtils.isEmpty(data)) return;
        openWebActivity(activity, title, data, textZoom);
    }

    private static void showWithdrawRule(FragmentActivity activity, Resource<String> resource) {
        openWebActivity(activity, null, resource.getData(), textZoom);
    }

    ///////////////////////////////// activity 调用

    public static void openCommunityRule(FragmentActivity activity, UIViewModel uiViewModel) {
        // Same pattern as the withdraw rule, but with the community key and a handler that also
        // needs the view model to build the title.
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("community");
        protocol.observe(
                activity, DataObservers.forSuccessState(
                        resource -> showCommunityRule(activity, uiViewModel, resource))
        );
    }

    //fragment 调用

    public static void openProtocolDialog(BaseDialogFragment fragment, UIViewModel uiViewModel) {
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("protocol_tyzs");

        // Observed with the dialog fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle rather than an activity's.
        protocol.observe(
                fragment, DataObservers.forSuccessState(
                        resource -> showProtocolDialog(fragment, resource)));
    }


    public static void openMaryaneRule(FragmentActivity activity, UIViewModel uiViewModel) {
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("maryane");
        protocol.observe(activity, DataObservers.forSuccessState(
                resource -> showMaryaneRule(activity, resource)));
    }

    public static void openPrivacyRule(FragmentActivity activity, UIViewModel uiViewModel) {
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("privacy");
        protocol.observe(activity, DataObservers.forSuccessState(
                resource -> showPrivacyRule(activity, resource)));
    }

    public static void openRewardRule(FragmentActivity activity, UIViewModel uiViewModel) {
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("reward");
        protocol.observe(activity, DataObservers.forSuccessState(
                resource -> showRewardRule(activity, resource)));
    }

    public static void openServiceRule(FragmentActivity activity, UIViewModel uiViewModel) {
        LiveData<Resource<String>> protocol = new ProtocolManager(uiViewModel).getProtocol("service");
        protocol.observe(activity, DataObservers.forSuccessState(
                resource -> showServiceRule(activity, resource)));
    }

    public static void openH5Page(Context context, String path) {
        openH5Page(context, null, path);
    }

    public static void openH5Page(Context context, String title, String path) {
        // Needs the application object to be App, since the cast would otherwise throw; the path
        // is appended to the base URL as is, with no separator added.
        openWebActivity(context, title, ((App) context.getApplicationContext()).getH5Url() + path, 0);
    }


    public static void openWebActivity(Context context, String title, String url, int textZoom) {
        // Every method here ends by starting WebActivity with these four values.
        WebActivity.start(context, title, url, textZoom);
    }


    public static void openTargetContent(FragmentActivity activity, UIViewModel uiViewModel, String title, String targetId, int type) {
        // type is passed to TargetStatusManager unchanged, and title becomes the page title once
        // the content arrives.
        LiveData<Resource<String>> stringLiveData = new TargetStatusManager(uiViewModel).fetchTargetStatus(targetId, type);
        stringLiveData.observe(activity,
                DataObservers.forSuccessState(
                        resource -> showTargetContent(activity, title, resource))
        );
    }
}
