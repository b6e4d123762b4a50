package com.ellatro.utils;

public final class PlainTextClipFormat extends ClipFormat {

    /**
     * Single shared instance, created when the class is initialised.
     */
    public static final PlainTextClipFormat INSTANCE;

    private PlainTextClipFormat() {
        super(null);
    }

    static {
        PlainTextClipFormat instance = new PlainTextClipFormat();
        INSTANCE = instance;
    }
}
