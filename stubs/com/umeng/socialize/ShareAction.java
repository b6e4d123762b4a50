// Stand-in for Umeng's share SDK (not served by any registry here): a share of one piece of content
// (a web link or an image) to a platform, or to one picked from a board of platforms. It builds the
// content into a send intent for the platform's app. When that app is not installed (as here) the
// listener hears an error; else the app is started with the content and the listener hears the
// result. Files go through the FileProvider authority set in PlatformConfig for the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Opens the board of the display list; the platform picked is shared to. */
    public void open() {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayList[i].getLabel();
        }
        new AlertDialog.Builder(activity).setItems(labels, (dialog, which) -> {
            platform = displayList[which];
            share();
        }).show();
    }

    public void share() {
        SHARE_MEDIA target = platform;
        report(() -> listener.onStart(target));
        if (target == null || media == null) {
            report(() -> listener.onError(target, new IllegalStateException("分享平台或内容未设置")));
            return;
        }
        if (!installed(target)) {
            report(() -> listener.onError(target, new IllegalStateException(target.getLabel() + "未安装")));
            return;
        }
        try {
            activity.startActivity(buildIntent(target));
            report(() -> listener.onResult(target));
        } catch (RuntimeException e) {
            report(() -> listener.onError(target, e));
        }
    }

    private boolean installed(SHARE_MEDIA target) {
        try {
            activity.getPackageManager().getPackageInfo(target.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Intent buildIntent(SHARE_MEDIA target) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(target.getPackageName());
        List<String> text = new ArrayList<>();
        for (String part : new String[]{media.getTitle(), media.getDescription()}) {
            if (!TextUtils.isEmpty(part)) {
                text.add(part);
            }
        }
        File file = media instanceof UMImage ? ((UMImage) media).asFileImage() : null;
        if (media instanceof UMWeb) {
            text.add(((UMWeb) media).toUrl());
        } else if (media instanceof UMImage && ((UMImage) media).asUrlImage() != null) {
            text.add(((UMImage) media).asUrlImage());
        }
        if (file != null) {
            String authority = PlatformConfig.get(target == SHARE_MEDIA.QQ ? "qq.fileProvider" : "weixin.fileProvider");
            Uri uri = FileProvider.getUriForFile(activity, authority, file);
            intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        return intent.putExtra(Intent.EXTRA_TEXT, TextUtils.join("\n", text));
    }

    private void report(Runnable call) {
        if (listener != null) {
            mainHandler.post(call);
        }
    }
}
