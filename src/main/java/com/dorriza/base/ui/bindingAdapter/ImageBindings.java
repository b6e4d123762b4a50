/*
 * Data-binding adapters that put images into views from several kinds of source. The overloaded
 * "src" adapters are chosen by the type of the bound value: resource id, Bitmap, Drawable or
 * content Uri. URL attributes go to Glide for ImageView and PhotoView and to ImageLoader for
 * SimpleDraweeView, and loadAvatar rewrites its URL and then reuses loadImage. The Glide adapters
 * declare requireAll = false, so unset placeholder or error drawables arrive as null, and
 * loadImage and loadFeatureImage apply each one only when present.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorriza.base.utils.ImageLoader;

import java.io.InputStream;
import java.util.Locale;

public class ImageBindings {

    @BindingAdapter({"src"})
    public static void setResourceId(ImageView view, int resourceId) {
        view.setImageResource(resourceId);
    }

    @BindingAdapter("src")
    public static void setBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("src")
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }


    @BindingAdapter("photo")
    public static void loadPhoto(PhotoView photoView, String url) {
        // Glide.with(view) ties the request to that view's lifecycle, and loading into the same
        // view cancels any request still pending for it.
        Glide.with(photoView).load(url).into(photoView);
    }

    @BindingAdapter("imageUrl")
    public static void loadFrescoImage(SimpleDraweeView view, String url) {
        ImageLoader.loadImage(view, url);
    }

    @BindingAdapter({"imageUrl", "width", "height"})
    public static void loadFrescoImageSized(SimpleDraweeView view, String url, int width, int height) {
        ImageLoader.loadImageResized(view, url, width, height, null);
    }

    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadFrescoPlaceholder(SimpleDraweeView view, String url, Drawable drawable) {
        // Delegates with 0 for width and height, so both placeholder adapters share the empty-URL
        // check below.
        loadFrescoPlaceholderSized(view, url, drawable, 0, 0);
    }

    @BindingAdapter({"imageUrl", "placeholder", "width", "height"})
    public static void loadFrescoPlaceholderSized(SimpleDraweeView view, String url, Drawable drawable, int width, int height) {
        // A null or empty URL shows the placeholder directly and never reaches ImageLoader; if no
        // placeholder is bound, the view's drawable becomes null.
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(drawable);
            return;
        }
        ImageLoader.loadImageResized(view, url, width, height, drawable);
    }


    @BindingAdapter({"src"})
    public static void setUri(ImageView view, Uri uri) {
        try {
            // The stream is opened through the ContentResolver, so content:, file: and
            // android.resource: URIs can be read; try-with-resources closes it after decoding.
            try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                view.setImageBitmap(bitmap);
                Log.e("TAG", "bitmap: " + uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "url: " + uri);
            // Any failure while opening or decoding falls back to ImageView.setImageURI, which
            // loads the URI its own way.
            view.setImageURI(uri);
        }
    }

    /**
     * 根据资源名称，获取资源id
     */
    private static int getDrawableId(Context context, String name) {
        // Looks the name up among the app's drawables; getIdentifier returns 0 when no drawable
        // has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }


    @BindingAdapter(value = {"loadImage", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        // A null URL leaves whatever the view already shows, unlike loadFeatureImage, which clears
        // it.
        if (url == null) {
            return;
        }

        // The suffix test is case-sensitive, so "a.gif" loads as an animated GIF, while "a.GIF" or
        // a URL with a query after ".gif" takes the non-GIF branch.
        if (url.endsWith(".gif")) {
            RequestBuilder<?> builder =
                    Glide.with(view)
                            .asGif()
                            .load(url);
            if (error != null) {
                builder = builder.error(error);
            }
            if (placeholder != null) {
                builder = builder.placeholder(placeholder);
            }
            builder.into(view);
        } else {
            RequestBuilder<Bitmap> builder =
                    Glide.with(view)
                            .asBitmap();
            // 不含路径时视为本地drawable资源名
            if (!url.contains("/")) {
                // For example "ic_empty" sets that drawable synchronously with no Glide request,
                // so placeholder and error are ignored on this path.
                view.setImageResource(getDrawableId(view.getContext(), url));
                return;
            }
            builder = builder.load(url);
            if (error != null) {
                builder = builder.error(error);
            }
            if (placeholder != null) {
                builder = builder.placeholder(placeholder);
            }
            builder.into(view);
        }
    }


    @BindingAdapter(value = {"avatar", "placeholder", "error"}, requireAll = false)
    public static void loadAvatar(ImageView view, String avatar, Drawable placeholder, Drawable error) {
        // Asks the server for a 200 px high version, e.g. "a.jpg" becomes
        // "a.jpg?x-oss-process=image/resize,h_200". A non-null result always contains "/" and never ends
        // in ".gif", so loadImage always treats it as a remote non-gif image.
        String imgUrl = avatar == null ? null
                : String.format(Locale.getDefault(), "%s?x-oss-process=image/resize,h_200", avatar);
        // A null avatar stays null, so loadImage returns without changing the view.
        loadImage(view, imgUrl, placeholder, error);
    }

    @BindingAdapter(value = {"featureImage", "placeholder", "error"}, requireAll = false)
    public static void loadFeatureImage(final ImageView view, String url, Drawable placeholder, Drawable error) {

        // A null URL clears the image, so no earlier picture stays visible.
        if (url == null) {
            view.setImageDrawable(null);
            return;
        }

        if (url.endsWith(".gif")) {
            RequestBuilder<?> builder =
                    Glide.with(view)
                            .asGif()
                            .load(url);
            if (error != null) {
                builder = builder.error(error);
            }
            if (placeholder != null) {
                builder = builder.placeholder(placeholder);
            }
            builder.into(view);
        } else {
            // Non-GIF images go to a custom target instead of into(view), so Glide hands over the
            // drawable and the callback below sets both the size and the content.
            RequestBuilder<Drawable> builder =
                    Glide.with(view)
                            .load(url);
            if (error != null) {
                builder = builder.error(error);
            }
            if (placeholder != null) {
                builder = builder.placeholder(placeholder);
            }
            // 按图片原始尺寸调整控件大小
            builder.into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    // The layout params take the drawable's intrinsic pixel size, e.g. a 640x360
                    // drawable makes the view 640 px wide and 360 px high, overriding the width
                    // and height from the layout.
                    lp.height = resource.getIntrinsicHeight();
                    lp.width = resource.getIntrinsicWidth();
                    view.setLayoutParams(lp);
                    view.setImageDrawable(resource);
                }
            });
        }

    }

}
