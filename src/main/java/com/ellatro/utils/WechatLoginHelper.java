/*
 * Runs a WeChat login through the Umeng SDK and reports each stage as a Resource<Intent> in one
 * LiveData. login first checks that WeChat is installed; deleteAuth then clears any earlier WeChat
 * authorization, and only when that succeeds does fetchUserInfo request the user's profile. Every
 * posted Intent carries an int extra named code holding one of the CODE_ constants. On success it
 * also holds each profile entry as a string extra, which the static getters read back. The
 * activity is held through a SoftReference, so this helper alone does not keep it alive.
 */
package com.ellatro.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.repo.Resource;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.SoftReference;
import java.util.Map;

public class WechatLoginHelper {

    /**
     * These are the values stored in the code extra. getResultCode returns 0 when the extra is
     * missing, which matches none of them.
     */
    public static final int CODE_NOT_INSTALLED = 100;
    public static final int CODE_LOADING = 101;
    public static final int CODE_CANCEL = 102;
    public static final int CODE_SUCCESS = 103;
    public static final int CODE_ERROR = 104;

    /**
     * Can be cleared under memory pressure, after which get() returns null and the SDK calls
     * receive null.
     */
    private SoftReference<Activity> activityRef;
    private MutableLiveData<Resource<Intent>> resultLiveData = new MutableLiveData<>();

    public WechatLoginHelper(Activity activity) {
        activityRef = new SoftReference<>(activity);
    }

    private void deleteAuth(){
        // An error or cancellation here ends the flow with CODE_ERROR or CODE_CANCEL;
        // fetchUserInfo runs only after onComplete.
        UMShareAPI.get(activityRef.get()).deleteOauth(activityRef.get(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                fetchUserInfo();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                resultLiveData.postValue(Resource.error(new Intent().putExtra("code", CODE_ERROR), throwable.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                resultLiveData.postValue(Resource.error(new Intent().putExtra("code", CODE_CANCEL), "cancel"));
            }
        });
    }

    private void fetchUserInfo(){

        UMShareAPI.get(activityRef.get()).getPlatformInfo(activityRef.get(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Intent intent = new Intent();
                intent.putExtra("code", CODE_LOADING);
                // setValue publishes at once but must run on the main thread. The other callbacks
                // use postValue, which can be called from any thread and delivers later.
                resultLiveData.setValue(Resource.loadingWithMessage(intent,"loading"));
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Intent intent = new Intent();
                intent.putExtra("code", CODE_SUCCESS);
                // Copies every returned entry as a string extra, such as the openid, name,
                // iconurl, gender and unionid keys read by the getters below. If a key is absent
                // from the map, its getter returns null.
                for (String key : map.keySet()) {
                    intent.putExtra(key, map.get(key));
                }
                resultLiveData.postValue(Resource.success(intent));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Intent intent = new Intent();
                intent.putExtra("code", CODE_ERROR);
                resultLiveData.postValue(Resource.error(intent, throwable.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Intent intent = new Intent();
                intent.putExtra("code", CODE_CANCEL);
                resultLiveData.postValue(Resource.error(intent, "cancel"));
            }
        });
    }

    private void addLoadingView(){
        ProgressBar view = new ProgressBar(activityRef.get());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);

        FrameLayout frameLayout = new FrameLayout(activityRef.get());

        frameLayout.addView(view);
    }

    /**
     * If WeChat is not installed, an error with CODE_NOT_INSTALLED is posted and nothing else
     * runs. Otherwise results arrive later through getResultLiveData.
     */
    public void login(){
        IWXAPI api = WXAPIFactory.createWXAPI(activityRef.get(), "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            Intent intent = new Intent();
            intent.putExtra("code", CODE_NOT_INSTALLED);
            resultLiveData.postValue(Resource.error(intent, "WeChat isn't install"));
            return;
        }
        deleteAuth();
    }


    public LiveData<Resource<Intent>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Returns the Intent of the latest value, or null before any value exists. A value sent by
     * postValue shows up here only after the main thread has processed it.
     */
    public Intent getResultData(){
        if (resultLiveData.getValue() == null) {
            return null;
        }
        return resultLiveData.getValue().getData();
    }

    public static boolean isNotInstalled(Intent intent){
        return getResultCode(intent) == CODE_NOT_INSTALLED;
    }

    public static int getResultCode(Intent intent){
        return intent.getIntExtra("code", 0);
    }

    public static String getOpenId(Intent intent){
        return intent.getStringExtra("openid");
    }
    public static String getUserName(Intent intent){
        return intent.getStringExtra("name");
    }
    public static String getIconUrl(Intent intent){
        return intent.getStringExtra("iconurl");
    }
    public static String getGender(Intent intent){
        return intent.getStringExtra("gender");
    }
    public static String getUnionId(Intent intent){
        return intent.getStringExtra("unionid");
    }

}
