// Stand-in for Heytap's push SDK (not served by any registry here): its settings store. It
// remembers, for this process, whether the default notification channel has been created.
package com.heytap.mcssdk.utils;

public class SharedPreferenceManager {
    private static final SharedPreferenceManager INSTANCE = new SharedPreferenceManager();
    private volatile boolean channelCreated;

    public static SharedPreferenceManager getInstance() {
        return INSTANCE;
    }

    /** Whether the default notification channel has been created. */
    public boolean hasDefaultChannelCreated() {
        return channelCreated;
    }

    /** Records whether creating the default notification channel succeeded. */
    public void setHasDefaultChannelCreated(boolean created) {
        channelCreated = created;
    }
}
