// Stand-in for the androidx data binding adapters library (not served by any registry here):
// remembers the listener an adapter last added to a view, so that it can be taken off again.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {
    /**
     * View tag key for the tracked TextWatcher. The library's own id resource is not here; a key
     * in package 0x7e clashes with no id aapt assigns (0x01 framework, 0x7f app).
     */
    static final int TEXT_WATCHER_KEY = 0x7e000002;

    private ListenerUtil() {
    }

    /** Stores listener on view under key and returns the one stored before, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int key) {
        T previous = (T) view.getTag(key);
        view.setTag(key, listener);
        return previous;
    }
}
