/*
 * Wraps the Umeng share SDK. buildWebMedia makes a web link card with a title, description and
 * thumbnail. The card then goes either to showShareBoard, which opens a panel listing the given
 * platforms, or to shareToPlatform, which shares straight to one platform. Both take a
 * UMShareListener, and two abstract adapters supply default callbacks for it.
 */
package com.ellatro.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ellatro.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    public static UMWeb buildWebMedia(Context context, String url,String logo, String videoTitle, String videoDesc){
        UMWeb umWeb = new UMWeb(url);
        // A null or empty logo falls back to the bundled share icon; otherwise the string is
        // passed to UMImage as an image URL.
        if (TextUtils.isEmpty(logo)) {
            umWeb.setThumb(new UMImage(context, R.drawable.ic_share_logo));
        } else {
            umWeb.setThumb(new UMImage(context, logo));
        }
        umWeb.setTitle(videoTitle);
        umWeb.setDescription(videoDesc);
        return umWeb;
    }

    /**
     * 弹出分享面板
     * @param platforms 需要展示的平台
     */
    public static void showShareBoard(Activity activity, UMWeb umWeb, UMShareListener listener, SHARE_MEDIA... platforms){
        new ShareAction(activity).setDisplayList(platforms)
                .withMedia(umWeb)
                .setCallback(listener)
                .open();
    }

    /**
     * 直接分享到指定平台
     * @param shareMedia 分享的平台
     */
    public static void shareToPlatform(Activity activity, SHARE_MEDIA shareMedia, UMWeb umWeb, UMShareListener listener){
        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(umWeb)
                .setCallback(listener)
                .share();
    }

    /**
     * Implements onResult, onError and onCancel, with onResult and onCancel as no-ops; any other
     * UMShareListener callback is left to the subclass. Errors are logged under the tag TAG.
     */
    public static abstract class ShareResultAdapter implements UMShareListener{
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("TAG", "onError: "+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    /**
     * Like ShareResultAdapter, but supplies onStart instead of onResult.
     */
    public static abstract class ShareStartAdapter implements UMShareListener{
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("TAG", "onError: "+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

}
