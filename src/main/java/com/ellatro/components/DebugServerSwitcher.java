/*
 * A hidden tap gesture that switches the app between production and test servers. The constructor
 * loads the saved "release" flag into ApiConfig.useProdEnv, defaulting to production. bindSwitch
 * attaches tap counting and a long-press handler to a view. A long press after exactly five quick
 * taps flips and saves the flag, and a long press after exactly two quick taps only shows which
 * server is active.
 */
package com.ellatro.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dorriza.base.utils.ToastUtils;
import com.ellatro.utils.ApiConfig;

import java.util.Locale;

public class DebugServerSwitcher {
    private int clickCount;
    private int clickThreshold;
    private long lastClickTime;
    private SharedPreferences prefs;
    public boolean enabled;

    public DebugServerSwitcher(Application application) {
        // Setting this to false before bindSwitch leaves the view without listeners.
        enabled = true;
        clickThreshold = 5;
        prefs = application.getSharedPreferences("com.ellatro", Context.MODE_PRIVATE);
        ApiConfig.useProdEnv = prefs.getBoolean("release", true);
    }

    public static void showServerStatus(Context context) {
        ToastUtils.show(context, String.format(Locale.getDefault(), "当前是%s服务器", ApiConfig.useProdEnv ? "正式" : "测试"));
    }


    // Counts quick successive taps; taps more than 400 ms apart restart the count
    private void onTap(View view) {
        // For example, taps at 0, 300 and 600 ms count 1, 2 and 3, and a tap at 1100 ms restarts
        // at 1. The current time is read twice, once for the check and once to store.
        if (Math.abs(lastClickTime - System.currentTimeMillis()) < 400) {
            clickCount++;
        } else {
            clickCount = 1;
        }
        lastClickTime = System.currentTimeMillis();
    }

    private boolean onLongTap(View target,View clicked) {
        if (clickCount == clickThreshold) {
            // XOR with true flips the boolean in place.
            ApiConfig.useProdEnv ^= true;
            // apply() saves in the background; the new value is read again only when this class is
            // constructed, hence the request to restart.
            prefs.edit().putBoolean("release", ApiConfig.useProdEnv).apply();
            ToastUtils.show(target.getContext(), String.format(Locale.getDefault(), "成功切换到%s服务器,请重启应用", ApiConfig.useProdEnv ? "正式" : "测试"));

            // Clearing the count means further long presses do nothing until quick taps are
            // counted again, and the two-tap check below cannot also fire.
            lastClickTime = 0L;
            clickCount = 0;
        }

        if (clickCount == 2)
            showServerStatus(target.getContext());

        // Returning true consumes the long press, so the click listener does not also count it as
        // a tap.
        return true;

    }

    public void bindSwitch(View view) {
        if (!enabled) {
            return;
        }

        view.setOnClickListener(this::onTap);
        view.setOnLongClickListener(clicked -> onLongTap(view,clicked));
    }
}
