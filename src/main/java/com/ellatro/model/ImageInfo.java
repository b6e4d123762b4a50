/*
 * Mutable holder for an image URL and its size. Width and height are strings with no defaults, so
 * callers must handle null and parse them as numbers.
 */
package com.ellatro.model;

import org.jetbrains.annotations.Nullable;

public final class ImageInfo {

    @Nullable
    private String url;
    @Nullable
    private String imageWidth;
    @Nullable
    private String imageHeight;

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getImageWidth() {
        return imageWidth;
    }

    public final void setImageWidth(@Nullable String imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Nullable
    public final String getImageHeight() {
        return imageHeight;
    }

    public final void setImageHeight(@Nullable String imageHeight) {
        this.imageHeight = imageHeight;
    }




}
