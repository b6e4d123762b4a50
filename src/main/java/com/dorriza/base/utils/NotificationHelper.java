/*
 * Creates notification channels and posts notifications. createChannel builds a fully configured
 * channel for API 26 and later. showNotification builds its own high-importance channel under a
 * fixed id on each call before posting. showOngoingNotification posts to whatever channel id the
 * caller gives, which on API 26 and later must already exist, for instance from createChannel with
 * one of the CHANNEL_ constants. Both posting methods derive the notification id and the
 * PendingIntent request code from the current time in seconds.
 */
package com.dorriza.base.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorriza.base.R;

public class NotificationHelper {

    public static final String CHANNEL_APP="channel_app";

    public static final String CHANNEL_USER="channel_user";

    public static final String CHANNEL_SESSION="channel_session";

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(Context context, String channelId, String channelName, String desc, int importance){
        NotificationChannel channel = new NotificationChannel(channelId,channelName,importance);
        channel.setDescription(desc);
        // Pattern entries alternate off and on in milliseconds: wait 100, vibrate 200, wait 100,
        // vibrate 200.
        channel.setVibrationPattern(new long[]{100, 200, 100, 200});
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableLights(true);
        channel.enableVibration(true);
        // Bubbles exist only from API 29, hence this extra check inside an API 26 method.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            channel.setAllowBubbles(true);
        }
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    public static int showNotification(Context context, Intent intent, String title, String content, int icon) {
        // Uses seconds rather than milliseconds, so two calls within the same second share an id
        // and the second notification replaces the first.
        int notifyId = (int) (System.currentTimeMillis() / 1000L);
        String channelId = "channel_dorriza_app_01";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(icon);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        // The id is also the request code, so calls in the same second with an equal intent reuse
        // one PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Starts at once, vibrates for 1000 ms, pauses 1000 ms, then vibrates 1000 ms.
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        builder.setSound(ringtoneUri);
        builder.setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no manager, a toast appears and the id is still returned, though nothing was
        // posted.
        if (manager == null) {
            ToastUtils.show(context, "cannot show notification.");
            return notifyId;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel id keeps the importance and sound it was first
            // created with, so this call matters only the first time on a device.
            NotificationChannel channel = new NotificationChannel(channelId, "通知", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        manager.notify(notifyId, builder.build());
        return notifyId;
    }
    public static void showOngoingNotification(Context context, Intent intent, String channelId, String title, String content) {
        Log.e("TAG", "show: notifycation" );
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // Falls back to the app name when title is null or empty.
        builder.setContentTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Ongoing keeps the notification from being swiped away, while auto-cancel still removes
        // it when it is tapped.
        builder.setOngoing(true);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        int notifyId = (int) (System.currentTimeMillis() / 1000L);
        PendingIntent pendingIntent =PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setVibrate(new long[]{100, 200, 100, 200});
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(notifyId, builder.build());
    }


    public static void vibrate(Context context){
        Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = { 0, 100, 100, 100 };
        if (vib != null) {
            // Index -1 plays the pattern once: start at once, 100 ms on, 100 ms off, 100 ms on.
            vib.vibrate(pattern, -1);
        }
    }
}
