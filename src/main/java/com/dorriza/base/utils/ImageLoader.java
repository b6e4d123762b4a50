/*
 * Loads an image URL or local path into a Fresco SimpleDraweeView, with optional size-based
 * downscaling and a placeholder. The two short entry points delegate to loadImageResized with zero
 * sizes, meaning "use the view's measured size". loadImageResized normalizes the URL, builds an
 * image request, and replaces both the view's hierarchy and its controller.
 */
package com.dorriza.base.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageLoader {
    /**
     * 加载一张图片，按控件测量尺寸缩放
     *
     * @param draweeView 目标控件
     * @param url        图片地址
     */
    public static void loadImage(SimpleDraweeView draweeView, String url) {
        loadImageResized(draweeView, url, 0, 0, null);
    }

    public static void loadImageResized(SimpleDraweeView draweeView, String url, int viewWidth, int viewHeight, Drawable placeholder) {
        PipelineDraweeControllerBuilder draweeBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController());

        // Zero falls back to the measured size, which is still zero before layout; in that case no
        // resizing is requested.
        viewWidth = viewWidth == 0 ? draweeView.getMeasuredWidth() : viewWidth;
        viewHeight = viewHeight == 0 ? draweeView.getMeasuredHeight() : viewHeight;
        // An empty URL sets no image request, so only the placeholder shows.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("/")) {
                url = "file://" + url;
            }
            if (url.startsWith("http")) {
                if (viewWidth > 0 && viewHeight > 0) {
                    String sep = url.contains("?") ? "&" : "?";
                    url = url + sep + "x-oss-process=image/resize,m_mfit,w_" + viewWidth + ",h_" + viewHeight;
                }
            } else {
                if (!url.startsWith("file://")) {
                    url = "file://" + url;
                }
            }

            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));

            if (viewWidth > 0 && viewHeight > 0) {
                requestBuilder.setResizeOptions(new ResizeOptions(viewWidth, viewHeight));
            }

            draweeBuilder.setImageRequest(requestBuilder.build());
        }

        draweeBuilder.setAutoPlayAnimations(true);

        AbstractDraweeController build = draweeBuilder.build();

        // A fresh hierarchy is built on every call, and a null placeholder means none is shown.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(Resources.getSystem());

        builder.setPlaceholderImage(placeholder);

        draweeView.setHierarchy(builder.build());

        draweeView.setController(build);
    }

    public static void loadImageWithPlaceholder(SimpleDraweeView draweeView, String url, Drawable placeholder) {
        loadImageResized(draweeView, url, 0, 0, placeholder);
    }
}
