/*
 * Handles broadcasts from the JPush SDK, which are told apart by intent action, and only acts on
 * custom messages; the other actions are just logged. A custom message is parsed from JSON into a
 * PushMessage2. Type 7 also sends a message-count update broadcast. The message then goes to the
 * open chat screen when it targets the session saved as currentCart while the app is in the
 * foreground; otherwise it is shown as a notification. The preferences field is shared state:
 * onReceive creates it lazily, and only after that does processCustomMessage read it.
 */
package com.ellatro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dorriza.base.BaseApp;
import com.dorriza.base.utils.NotificationHelper;
import com.ellatro.App;
import com.ellatro.model.PushMessage2;
import com.ellatro.ui.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PushReceiver extends BroadcastReceiver {
	private static final String LOG_TAG = "PushReceiver";
	/**
	 * Null until the first onReceive call, which always sets it before processCustomMessage can
	 * use it.
	 */
	private SharedPreferences preferences;
	/**
	 * Counts broadcasts seen by this receiver instance; it is only logged.
	 */
	private int receiveCount;

    /**
     * Builds a string with one line per bundle entry. The notification ID is read as an int and
     * the connection flag as a boolean. The extra JSON is expanded into one line per JSON key, so
     * an extra of {"a":"1"} gives "key:cn.jpush.android.EXTRA, value: [a - 1]". Any other key is
     * read as a string.
     */
    private static String formatBundle(Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra is logged and skipped, so the JSON parse only ever sees
                // non-empty text.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(LOG_TAG, "This message has not Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        stringBuilder.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra drops only its own lines; the loop goes on with the
                    // remaining keys.
                    Log.e(LOG_TAG, "Get message extra JSON error!");
                }
            } else {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return stringBuilder.toString();
    }

    //按推送类型选择通知渠道
    private String getChannelId(int pushType){
        // For example, type 3 or 999 gives channel_user, 7 gives channel_session, and 0 or 8 falls
        // to channel_app.
        switch (pushType){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 999:
                return "channel_user";
            case 7:
                return "channel_session";
            default:
                return "channel_app";
        }
    }


    /**
     * Puts the message, an IS_PUSH flag and the target id on a MainActivity intent, then shows an
     * ongoing notification on the channel for the message type and vibrates.
     */
    private void showPushNotification(Context context,PushMessage2 message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PUSH_MESSAGE", message);
        intent.putExtra("IS_PUSH", true);
        intent.putExtra("PUSH_TARGET_ID", message.targetId);
        NotificationHelper.showOngoingNotification(context, intent, getChannelId(message.type), message.title,message.content);
        NotificationHelper.vibrate(context);



    }
    /**
     * Takes the same steps as showPushNotification; it is used in the foreground when the message
     * is not for the open chat.
     */
    private void showForegroundPushNotification(Context context,PushMessage2 message){
        Intent intent = new Intent(context,MainActivity.class);
        intent.putExtra("PUSH_MESSAGE",message);
        intent.putExtra("IS_PUSH",true);
        intent.putExtra("PUSH_TARGET_ID",message.targetId);
        NotificationHelper.showOngoingNotification(context, intent, getChannelId(message.type), message.title,message.content);
        NotificationHelper.vibrate(context);

    }

	private void processCustomMessage(Context context, Bundle bundle) {
        // Requires the application object to be App, otherwise the cast throws.
        BaseApp baseApp =  (App) context.getApplicationContext();
        String json = bundle.getString("cn.jpush.android.MESSAGE");
        Log.e(LOG_TAG, "processCustomMessage: "+json );
        PushMessage2 message;
        try {
            // A null or empty payload gives a null result, and any parse exception is caught, so
            // in both cases the method returns without showing anything.
            message = new Gson().fromJson(json,PushMessage2.class);
            if (message == null) {
                return;
            }

        } catch (Exception e) {
            return;
        }
        // After the count broadcast, type 7 messages still go on to the display logic below.
        if (message.type == 7){
            //通知更新消息数
            context.sendBroadcast(new Intent("com.ellatro.MESSAGE_UPDATE_COUNT"));
        }
        if (baseApp.isForeground()) {
            String currentCart = preferences.getString("currentCart", "");
            // For example, with currentCart "s1", a message for "s1" is sent to the open chat and
            // one for "s2" becomes a notification.
            if (!TextUtils.isEmpty(currentCart) && currentCart.equals(message.targetId)){

                Intent intent = new Intent("com.ellatro.CHAT");
                intent.putExtra("sessionId",currentCart);
                context.sendBroadcast(intent);
            }else
                showForegroundPushNotification(context,message);
        } else {
            showPushNotification(context,message);
        }
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

        // Created before any branch runs so that processCustomMessage can read currentCart from
        // it.
        if (preferences == null) {
            preferences = context.getSharedPreferences("ellatro",Context.MODE_PRIVATE);
        }

        receiveCount++;
        Log.e(LOG_TAG, "onReceive: " + receiveCount);
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            bundle.getString("cn.jpush.android.REGISTRATION_ID");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(LOG_TAG, "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(LOG_TAG, "[PushReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String form = "";
            // The extra is parsed only to log its form value; if parsing fails, form stays empty.
            try {
                JSONObject extra = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                form = extra.optString("form");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d(LOG_TAG, "[PushReceiver] 用户点击打开了通知" +form );
        }  else {
            // Any other action is only logged.
            Log.d(LOG_TAG, "[PushReceiver] Unhandled intent - " + intent.getAction());
        }
	}
}
