package com.dorriza.base.buriedPoint;

import java.util.Map;

import n2.e_2;

/**
 * Callback for one described event with optional extra data.
 */
public interface EventTracker {
    /**
     * Both desc and data carry the e_2 annotation; the map may hold values of any type.
     */
    void trackEvent(@e_2 String desc, @e_2 Map<String, ?> data);
}
