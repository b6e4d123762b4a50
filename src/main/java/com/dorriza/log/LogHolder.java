/*
 * Provides one shared instance; the private constructor blocks creating others.
 */
package com.dorriza.log;

public final class LogHolder {
    public final static @org.jetbrains.annotations.NotNull
    LogHolder instance = new LogHolder();

    private LogHolder() {

    }

}
