package com.ellatro.utils;

public final class UnitObjectX extends UnitBase {

    /**
     * Single shared instance, created when the class is initialised.
     */
    public static final UnitObjectX INSTANCE;

    private UnitObjectX() {
        super(null);
    }

    static {
        UnitObjectX instance = new UnitObjectX();
        INSTANCE = instance;
    }
}
