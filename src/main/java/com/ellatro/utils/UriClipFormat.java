package com.ellatro.utils;

import org.jetbrains.annotations.NotNull;

public final class UriClipFormat extends ClipFormat {

    @NotNull
    public static final UriClipFormat INSTANCE = new UriClipFormat();

    private UriClipFormat() {
        super(null);
    }
}
