package com.dorriza.base.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Image loading helpers for screens that need a Bitmap rather than an ImageView.
 */
public class ImageUtils {

    /**
     * Downloads the image off the main thread; the LiveData receives the bitmap, or null when the
     * url is empty or the download fails.
     */
    public static LiveData<Bitmap> downloadBitmapAsync(String url) {
        MutableLiveData<Bitmap> result = new MutableLiveData<>();
        if (TextUtils.isEmpty(url)) {
            result.setValue(null);
            return result;
        }
        new Thread(() -> result.postValue(MediaFileUtils.downloadBitmap(url))).start();
        return result;
    }
}
