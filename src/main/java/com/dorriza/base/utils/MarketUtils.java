package com.dorriza.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the device's app market.
 */
public class MarketUtils {

    /**
     * Throws ActivityNotFoundException when no market app is installed.
     */
    public static void openMarket(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
