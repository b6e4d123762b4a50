package com.dorriza.base.buriedPoint;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Callback for one described event with optional extra data.
 */
public interface EventTracker {
    /**
     * Both desc and data carry the Nullable annotation; the map may hold values of any type.
     */
    void trackEvent(@Nullable String desc, @Nullable Map<String, ?> data);
}
