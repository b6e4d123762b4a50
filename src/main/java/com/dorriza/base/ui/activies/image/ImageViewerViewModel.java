/*
 * Holds the image viewer's paging state (current index, page count and a URL waiting on a
 * permission result) and publishes a "current / total" label through pageIndicator. It also loads
 * a bitmap for a URL with Glide using the application context and returns it as LiveData.
 */
package com.dorriza.base.ui.activies.image;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorriza.base.viewmodel.UIViewModel;

public class ImageViewerViewModel extends UIViewModel {
    public int position;
    public int count;
    public String pendingUrl;
    public MutableLiveData<String> pageIndicator = new MutableLiveData<>();

    public ImageViewerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public UIViewModel.ViewState getState() {
        // No view state is kept: getState always returns null and setState ignores its argument.
        return null;
    }

    @Override
    public void setState(UIViewModel.ViewState viewState) {

    }

    /**
     * Returns an empty LiveData at once, and it gets its value only when Glide finishes; a failed
     * load delivers nothing. Because the request is tied to the application, it is not cancelled
     * when the activity stops.
     */
    public LiveData<Bitmap> loadBitmap(String url) {
        MutableLiveData<Bitmap> bitmapData = new MutableLiveData<>();
        com.bumptech.glide.Glide.with(getApplication())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmapData.setValue(resource);
                    }
                });

        return bitmapData;
    }

    /**
     * With one image, no label is set and pageIndicator stays empty. Example: count 5 and position
     * 2 give "3 / 5".
     */
    public void initPages(int count, int position) {
        this.count = count;
        this.position = position;
        if (count > 1) {
            pageIndicator.setValue(String.format("%s / %s", position + 1, count));
        }
    }

    /**
     * Always updates the label, even when count is 1.
     */
    public void onPageChanged(int position) {
        this.position = position;
        pageIndicator.setValue(String.format("%s / %s", position + 1, count));
    }
}
