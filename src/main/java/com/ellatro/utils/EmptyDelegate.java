package com.ellatro.utils;

import org.jetbrains.annotations.NotNull;

public final class EmptyDelegate extends UnitBase {

    @NotNull
    public static final EmptyDelegate INSTANCE = new EmptyDelegate();

    private EmptyDelegate() {
        super(null);
    }
}
