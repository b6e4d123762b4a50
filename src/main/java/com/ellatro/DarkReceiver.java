/*
 * Sets the app-wide day or night mode when a broadcast arrives whose action matches
 * ApiConfig.getDarkModeKey, using the boolean extra "type".
 */
package com.ellatro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.ellatro.utils.ApiConfig;

public class DarkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (ApiConfig.getDarkModeKey(context).equals(action)) {
            // A missing extra counts as false, so the app switches to day mode; broadcasts with
            // any other action change nothing.
            boolean night = intent.getBooleanExtra("type", false);
            if (night) {
                AppCompatDelegate
                        .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);//设置默认夜间模式
            } else {
                AppCompatDelegate
                        .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }
}
