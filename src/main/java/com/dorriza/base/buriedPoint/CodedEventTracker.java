/*
 * Defines a tracker that takes an integer event code with an optional description and data, and a
 * static helper that applies the omitted-description default before forwarding the call.
 */
package com.dorriza.base.buriedPoint;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface CodedEventTracker {
    void trackCodedEvent(int code, @Nullable String desc, @Nullable Map<String, ?> data);

    final class CodedEventTrackerDefaults {
        // Bit 2 of the mask means desc was omitted and falls back to null.
        public static void trackCodedEventWithDefaults(
                CodedEventTracker codedEventTracker, int code,
                String desc, Map<String, ?> data, int mask, Object handler
        ) {
            // Any non-null handler aborts with an exception before anything is tracked.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buriedPoint");
            }
            // A mask of 2 or 3 forwards null as desc, while a mask of 0 keeps the desc that was
            // passed.
            if ((mask & 2) != 0) {
                String defArg = null;
                desc = defArg;
            }
            codedEventTracker.trackCodedEvent(code, desc, data);
        }
    }
}
