/*
 * Shows a titled list dialog built from a server array. Tapping an entry stores it under base_url
 * in the default SharedPreferences, then hands it to the caller's listener.
 */
package com.dorriza.base.ui.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

public class ServerSwitchDialog {


    public static void showServerSwitcher(Context context, ServerSelectListener listener) {

        String[] servers = new String[0];

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("切换服务器");
        // The click lambda captures the same array passed to setItems, so which indexes the tapped
        // entry.
        builder.setItems(servers, (dialog, which) -> onServerClicked(servers, context, listener, dialog, which));
        builder.show();
    }

    private static void onServerClicked(String[] servers, Context context,
                                        ServerSelectListener listener,
                                        DialogInterface dialog, int which) {
        String selectedServer = servers[which];
        // Saving happens before the listener runs, so a listener that reads base_url already sees
        // the new value. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        saveBaseUrl(context, selectedServer);
        listener.onServerSelected(selectedServer);
    }

    /**
     * 保存API Base URL到SharedPreferences
     */
    private static void saveBaseUrl(Context context, String url) {

        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .edit()
                .putString("base_url", url)
                .apply();
    }

    public interface ServerSelectListener {
        void onServerSelected(String newUrl);
    }
}
