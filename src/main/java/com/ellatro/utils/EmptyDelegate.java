package com.ellatro.utils;

import annotations.NonNullable;

public final class EmptyDelegate extends UnitBase {

    @NonNullable
    public static final EmptyDelegate INSTANCE = new EmptyDelegate();

    private EmptyDelegate() {
        super(null);
    }
}
