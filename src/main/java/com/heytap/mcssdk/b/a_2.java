package com.heytap.mcssdk.b;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;
import com.heytap.mcssdk.utils.e_2;
import com.heytap.mcssdk.utils.f_2;

public class a_2 {
    private static final int c = 3;
    public static final String a = "Heytap PUSH";

    private static final String b = "System Default Channel";

    public void a(final Context context) {
        // Notification channels exist only from API 26, so earlier versions return without doing
        // anything.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        f_2.a(new Runnable() {
            public void run() {
                // Creation is skipped when e_2.c().a() returns true, and the outcome is recorded
                // through e_2.c().a(result).
                if (!e_2.c().a()) {
                    String channelName = context.getString(R.string.system_default_channel);
                    if (TextUtils.isEmpty(channelName)) {
                        channelName = a_2.b;
                    }
                    // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
                    boolean result = a_2.this.a(context, a_2.a, channelName, 3);
                    e_2.c().a(result);
                }
            }
        });
    }

    @TargetApi(26)
    private boolean a(Context context, String channelId, String channelName, int importance) {
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager == null) {
            return false;
        }
        notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        return true;
    }
}
