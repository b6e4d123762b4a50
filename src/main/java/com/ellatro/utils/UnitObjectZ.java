package com.ellatro.utils;

public final class UnitObjectZ extends UnitBase {

    /**
     * Single shared instance, created when the class is initialised.
     */
    public static final UnitObjectZ INSTANCE;

    private UnitObjectZ() {
        super(null);
    }

    static {
        UnitObjectZ instance = new UnitObjectZ();
        INSTANCE = instance;
    }
}
