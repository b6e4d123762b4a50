/*
 * Process-wide holder for one SessionListener. The volatile field makes a listener set on one
 * thread visible to others, and each set replaces the previous one, with null clearing it.
 */
package com.dorriza.base.network.api;

public final class SessionHandler {

    private static volatile SessionListener listener;

    private SessionHandler() {
    }

    public static SessionListener getListener() {
        return listener;
    }

    public static void setListener(SessionListener newListener) {
        listener = newListener;
    }

    public interface SessionCallback {
        void onConfirm();

        void onCancel();
    }

    public interface SessionListener {
        void onSession(SessionCallback callback);
    }
}
