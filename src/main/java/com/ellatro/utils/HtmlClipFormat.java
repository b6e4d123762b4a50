package com.ellatro.utils;

public final class HtmlClipFormat extends ClipFormat {

    /**
     * Single shared instance, created when the class is initialised.
     */
    public static final HtmlClipFormat INSTANCE;

    private HtmlClipFormat() {
        super(null);
    }

    static {
        HtmlClipFormat instance = new HtmlClipFormat();
        INSTANCE = instance;
    }
}
