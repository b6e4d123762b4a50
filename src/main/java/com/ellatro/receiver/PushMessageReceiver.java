/*
 * Receives JPush callbacks. Alias, tag and mobile-number results go to JiguangSdk, while custom
 * messages and notification arrivals and clicks are parsed into PushMessage2 and acted on. Custom
 * messages matter only while the app is in the foreground, where they refresh the unread count,
 * relay chat messages as a broadcast, and either queue types 22 and 23 in the launcher or show
 * them as dialogs. Arriving 22 and 23 notifications, and chat notifications for the open session,
 * are cleared; a clicked notification opens StrategyGateActivity.
 */
package com.ellatro.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dorriza.base.BaseApp;
import com.jiguang.JiguangSdk;
import com.ellatro.App;
import com.ellatro.model.PushExtras;
import com.ellatro.model.PushMessage2;
import com.ellatro.ui.StrategyGateActivity;
import com.ellatro.ui.dialog.ProductDialog;
import com.ellatro.ui.dialog.tips.NewTipsDialog;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Set by isCurrentSession on first use and reused for later checks on this instance.
     */
    private SharedPreferences preferences;

    /**
     * 更新别名时的回调
     *
     * @param context Context
     * @param message JPushMessage
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        // Passes the result to the SDK wrapper before the default handling; the tag and
        // mobile-number callbacks below follow the same order.
        JiguangSdk.getInstance().onAliasOperatorResult(message);
        super.onAliasOperatorResult(context, message);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        JiguangSdk.getInstance().onMobileNumberOperatorResult(message);
        super.onMobileNumberOperatorResult(context, message);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        JiguangSdk.getInstance().onTagOperatorResult(message);
        super.onTagOperatorResult(context, message);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        JiguangSdk.getInstance().onCheckTagOperatorResult(message);
        super.onCheckTagOperatorResult(context, message);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        // Connection, registration and command events are only logged.
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onRegister(Context context, String registrationID) {
        Log.e(TAG, "[onRegister] " + registrationID);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        handleCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        handleNotificationArrived(context, message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        handleNotificationOpened(context, message);
        // Reports the open to JPush after handling; the platform is narrowed to a byte as the API
        // takes it.
        JPushInterface.reportNotificationOpened(context, message.msgId, (byte) message.platform);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * application 在前台时收到消息
     */
    private void handleCustomMessage(Context context, CustomMessage customMessage) {
        // The cast requires the application object to be App.
        App app = (App) context.getApplicationContext();
        // Messages received while the app is in the background are dropped.
        if (app.isForeground()) {
            PushMessage2 message = PushMessage2.obtain(customMessage.message);
            if (message == null) {
                return;
            }
            // Types 22 and 23 that arrive while the launcher is active are queued on the app
            // instead of shown.
            if (message.type == 22 || message.type == 23) {

                if (app.getInLauncher()) {
                    app.addPushMessage(message);
                }

            }

            // Every parsed foreground message asks listeners to refresh the message count before
            // the type-specific handling.
            context.sendBroadcast(new Intent("com.ellatro.MESSAGE_UPDATE_COUNT"));

            // type 7: chat message
            if (message.type == 7) {
                Intent chatBroadcast = new Intent("com.ellatro.CHAT");
                chatBroadcast.putExtra("sessionId", message.targetId);
                context.sendBroadcast(chatBroadcast);
            } else if (!app.getInLauncher()) {
                if (message.type == 22) {
                    NewTipsDialog.show(context, message);
                }

                if (message.type == 23) {
                    ProductDialog.show(context, message);
                }
            }
        }
    }

    /**
     * 通知到达时调用
     */
    private void handleNotificationArrived(Context context, NotificationMessage message) {
        // Declared as BaseApp but cast to App; only isForeground is used.
        BaseApp app = (App) context.getApplicationContext();

        // The payload sits in the form field of the extras; missing or unparsable extras end
        // handling.
        PushExtras extras = PushExtras.obtain(message.notificationExtras);
        if (extras == null) {
            return;
        }

        PushMessage2 pushMessage = PushMessage2.obtain(extras.form);

        if (pushMessage == null) {
            return;
        }

        // Types 22 and 23 leave the tray as soon as they arrive, in the foreground or the
        // background.
        if (pushMessage.type == 22) {
            JPushInterface.clearNotificationById(context, message.notificationId);
        }

        if (pushMessage.type == 23) {
            JPushInterface.clearNotificationById(context, message.notificationId);
        }

        // chat notification for the session already open in the foreground
        if (app.isForeground()) {
            // A chat notification is cleared only in the foreground and only when its target
            // matches the stored current session.
            if (pushMessage.type == 7) {
                if (isCurrentSession(context, pushMessage.targetId)) {
                    JPushInterface.clearNotificationById(context, message.notificationId);
                }
            }
        }
    }

    /**
     * notification 被点击调用
     * 启动 StrategyGateActivity
     */
    private void handleNotificationOpened(Context context, NotificationMessage message) {
        Log.e("TAG", "processPush: push");
        PushExtras extras = PushExtras.obtain(message.notificationExtras);
        if (extras == null) {
            return;
        }
        PushMessage2 pushMessage = PushMessage2.obtain(extras.form);
        if (pushMessage == null) {
            return;
        }
        // The activity gets the whole message, a push flag and the target id; NEW_TASK is needed
        // because a receiver context has no activity task.
        Intent intent = new Intent(context, StrategyGateActivity.class);
        intent.putExtra("PUSH_MESSAGE", pushMessage);
        intent.putExtra("IS_PUSH", true);
        intent.putExtra("PUSH_TARGET_ID", pushMessage.targetId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.e("TAG", "processPush: push" + pushMessage.type);
        context.startActivity(intent);
    }

    /**
     * Compares against the "currentCart" entry of the "ellatro" preferences, fetched once
     * per receiver instance. targetId must be non-null.
     */
    public boolean isCurrentSession(Context context, String targetId) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("ellatro", Context.MODE_PRIVATE);
        }

        // With no stored entry the value is empty, so a non-empty targetId never matches.
        String currentCart = preferences.getString("currentCart", "");
        return targetId.equals(currentCart);
    }
}
