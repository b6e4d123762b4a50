/*
 * Provides a pager adapter that shows each image URL in a PhotoView. It loads the image with Glide
 * as an RGB_565 bitmap at original size and then sizes the view to the screen width. A
 * RequestListener reports LOAD_SUCCESS or LOAD_FAILED to an optional LoadListener. A tap and a
 * long press forward to ImageViewerActivity.ImageViewerActions to close the viewer or request a
 * save.
 */
package com.dorriza.base.ui.activies.image;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorriza.base.R;
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

public class PageImageAdapter extends SimplePagerAdapter<String> {

    /**
     * State code passed to LoadListener.onLoadResult when a bitmap loads.
     */
    public static final int LOAD_SUCCESS = 17;

    /**
     * State code passed to LoadListener.onLoadResult when a load fails.
     */
    public static final int LOAD_FAILED = 18;

    /**
     * Must be set through setActions before the user taps or long-presses an image, since both
     * handlers call it directly.
     */
    private ImageViewerActivity.ImageViewerActions actions;

    private LoadListener loadListener;

    private void onImageClick(View view) {
        actions.onCloseClick(view);
    }

    /**
     * Returning true consumes the long press, so the tap handler that closes the viewer does not
     * also fire.
     */
    private boolean onImageLongClick(String url, View view) {
        actions.onSaveRequested(url);
        return true;
    }

    @Override
    protected int getLayoutId(int type) {
        return R.layout.view_item_viewer_item;
    }

    @Override
    protected void bindItem(ViewDataBinding viewDataBinding, String item, int position) {


        // The item layout's root view must be a PhotoView for this cast to succeed.
        PhotoView photoView = (PhotoView) viewDataBinding.getRoot();

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is decoded at its full
        // size instead of the view's size.
        RequestOptions requestOptions = new RequestOptions()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        ((RequestBuilder<Bitmap>) Glide.with(photoView)
                .applyDefaultRequestOptions(requestOptions)
                .asBitmap()
                .format(DecodeFormat.PREFER_RGB_565))
                .load(item)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (loadListener != null) {
                            loadListener.onLoadResult(LOAD_FAILED);
                        }
                        // Returning false lets Glide go on to its normal handling, so the listener
                        // only observes the outcome.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (loadListener != null) {
                            loadListener.onLoadResult(LOAD_SUCCESS);
                        }
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Example: on a 1080-pixel-wide screen, a 2000x1000 bitmap gives a height
                        // of 1080 * 1000 / 2000 = 540. The multiplication happens before the
                        // integer division, which keeps the rounding loss under one pixel.
                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        int realHeight = ScreenUtils.getScreenWidth(photoView.getContext()) * height / width;

                        ViewGroup.LayoutParams lp = photoView.getLayoutParams();
                        lp.height = realHeight;

                        lp.width = ScreenUtils.getScreenWidth(photoView.getContext());
                        photoView.setImageBitmap(resource);
                    }
                });
        photoView.setOnClickListener(this::onImageClick);
        photoView.setOnLongClickListener(view -> onImageLongClick(item, view));
    }

    /**
     * Stores the actions object that the tap and long-press handlers forward to.
     */
    public void setActions(ImageViewerActivity.ImageViewerActions actions) {
        this.actions = actions;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Receives LOAD_SUCCESS or LOAD_FAILED once for each image request; it is optional and checked
     * for null before each call.
     */
    public interface LoadListener {
        void onLoadResult(int state);
    }
}
