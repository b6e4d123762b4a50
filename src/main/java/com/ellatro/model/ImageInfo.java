package com.ellatro.model;

/**
 * Width and height are kept as strings. Getters return the stored values, which may be null, and
 * callers must parse them.
 */
public final class ImageInfo {

    @n2.e_2
    private String url;
    @n2.e_2
    private String imageWidth;
    @n2.e_2
    private String imageHeight;

    @n2.e_2
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@n2.e_2 String s) {
        this.url = s;
    }

    @n2.e_2
    public final String getImageWidth() {
        return imageWidth;
    }

    public final void setImageWidth(@n2.e_2 String s) {
        this.imageWidth = s;
    }

    @n2.e_2
    public final String getImageHeight() {
        return imageHeight;
    }

    public final void setImageHeight(@n2.e_2 String s) {
        this.imageHeight = s;
    }




}
