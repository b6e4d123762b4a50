// Stand-in for Heytap's push SDK (not served by any registry here): its settings store, under the
// name the call site uses. It remembers, for this process, whether the default notification
// channel has been created.
package com.heytap.mcssdk.utils;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();
    private volatile boolean channelCreated;

    public static e_2 c() {
        return INSTANCE;
    }

    /** Whether the default notification channel has been created. */
    public boolean a() {
        return channelCreated;
    }

    /** Records whether creating the default notification channel succeeded. */
    public void a(boolean created) {
        channelCreated = created;
    }
}
