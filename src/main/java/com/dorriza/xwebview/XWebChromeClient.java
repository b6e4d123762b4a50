/*
 * Connects WebView file-chooser requests to a picker that a subclass opens. Each request stores
 * its callback and calls onChooserRequested. The picker's result Intent later comes back through
 * deliverResult. A pending single-Uri callback is answered before the multi-Uri one, and each
 * callback is cleared once it is answered.
 */
package com.dorriza.xwebview;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class XWebChromeClient extends WebChromeClient {
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> filesCallback;

    /**
     * Hook for subclasses to open a picker; it does nothing here.
     */
    protected void onChooserRequested() {

    }


    public void requestFileChooser(ValueCallback<Uri> uploadFileCallback) {
        this.fileCallback = uploadFileCallback;
        onChooserRequested();
    }

    public void requestFileChooserWithType(ValueCallback<Uri> uploadFileCallback, String acceptType, String capture) {
        this.fileCallback = uploadFileCallback;
        onChooserRequested();
    }

    /**
     * The intent must be non-null, since its data is read without a check.
     */
    public void deliverResult(Intent intent) {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(intent.getData());
            fileCallback = null;
        } else if (filesCallback != null) {
            deliverClipUris(intent);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        filesCallback = filePathCallback;
        onChooserRequested();
        // Returning true tells WebView that this client will answer filePathCallback.
        return true;
    }


    private void deliverClipUris(Intent intent) {
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();
        Uri[] results = null;
        if (clipData != null) {
            results = new Uri[clipData.getItemCount()];
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                results[i] = item.getUri();
            }
        }

        // A non-null data string replaces any clip items with one parsed Uri; with neither, null
        // is delivered.
        if (dataString != null)
            results = new Uri[]{Uri.parse(dataString)};

        filesCallback.onReceiveValue(results);
        filesCallback = null;
    }
}
