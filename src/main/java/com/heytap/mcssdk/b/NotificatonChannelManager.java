package com.heytap.mcssdk.b;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;
import com.heytap.mcssdk.utils.SharedPreferenceManager;
import com.heytap.mcssdk.utils.ThreadUtil;

/**
 * Makes the push SDK's default notification channel. The class name is spelled as in the SDK.
 */
public class NotificatonChannelManager {
    private static final int DEFAULT_CHANNEL_IMPORTANCE = 3;
    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "Heytap PUSH";

    private static final String DEFAULT_NOTIFICATION_CHANNEL_NAME = "System Default Channel";

    public void createDefaultChannel(final Context context) {
        // Notification channels exist only from API 26, so earlier versions return without doing
        // anything.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        ThreadUtil.executeOnBackground(new Runnable() {
            public void run() {
                if (!SharedPreferenceManager.getInstance().hasDefaultChannelCreated()) {
                    String channelName = context.getString(R.string.system_default_channel);
                    if (TextUtils.isEmpty(channelName)) {
                        channelName = DEFAULT_NOTIFICATION_CHANNEL_NAME;
                    }
                    // DEFAULT_CHANNEL_IMPORTANCE (3) is NotificationManager.IMPORTANCE_DEFAULT.
                    boolean result = createChannel(context, DEFAULT_NOTIFICATION_CHANNEL_ID, channelName,
                            DEFAULT_CHANNEL_IMPORTANCE);
                    SharedPreferenceManager.getInstance().setHasDefaultChannelCreated(result);
                }
            }
        });
    }

    @TargetApi(26)
    private boolean createChannel(Context context, String channelId, String channelName, int importance) {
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
