// Stand-in for JiGuang's JPush SDK (not served by any registry here): the SDK's API. There is no
// push server here: init gives this install a registration id (kept in the app's preferences) and
// the alias and tags the app sets are kept for the process. Each outcome is broadcast, as the SDK
// does, to the app's receivers for these actions (the app's JPushMessageReceiver subclass); a test
// or the start delivers messages and notifications to them the same way.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Outcome of an alias or tag operation. */
    public static final String ACTION_OPERATION_RESULT = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** "alias" or "tags": which operation ACTION_OPERATION_RESULT reports. */
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";

    private static final String TAG = "JPushInterface";
    /** Error code of an operation asked for before init. */
    private static final int ERROR_NOT_STARTED = 6001;

    private static Context appContext;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Starts push for this install (only with JCollectionAuth consent) and registers it. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!JCollectionAuth.getAuth(app)) {
            Log.w(TAG, "init: collection consent withdrawn, push not started");
            return;
        }
        appContext = app;
        String id = getRegistrationID(app);
        if (id.isEmpty()) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            id = hex.substring(0, 19);
            prefs(app).edit().putString("registration_id", id).apply();
        }
        log("registered: " + id);
        send(new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
    }

    /** The registration id, or "" while this install has never been registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    /**
     * The alias is taken as given here, without the format and length checks the SDK makes before
     * answering with an error code.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        if (started(context, "alias", sequence)) {
            alias = newAlias;
            sendResult("alias", sequence);
        }
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        if (started(context, "alias", sequence)) {
            alias = null;
            sendResult("alias", sequence);
        }
    }

    /**
     * Tags are taken as given here, without the format, length and count checks the SDK makes
     * before answering with an error code.
     */
    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        if (started(context, "tags", sequence)) {
            tags.clear();
            tags.addAll(newTags);
            sendResult("tags", sequence);
        }
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> added) {
        if (started(context, "tags", sequence)) {
            tags.addAll(added);
            sendResult("tags", sequence);
        }
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> deleted) {
        if (started(context, "tags", sequence)) {
            tags.removeAll(deleted);
            sendResult("tags", sequence);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        if (started(context, "tags", sequence)) {
            tags.clear();
            sendResult("tags", sequence);
        }
    }

    /**
     * Only logs the open here, unlike the SDK, which also reports it to JiGuang's server for its
     * statistics.
     */
    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
        log("notification opened: " + msgId + " (platform " + platform + ")");
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    private static boolean started(Context context, String operation, int sequence) {
        if (appContext != null) {
            return true;
        }
        Log.w(TAG, operation + " operation " + sequence + " before init");
        Intent result = new Intent(ACTION_OPERATION_RESULT).putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ERROR_CODE, ERROR_NOT_STARTED);
        context.sendBroadcast(result.setPackage(context.getPackageName()));
        return false;
    }

    private static void sendResult(String operation, int sequence) {
        log(operation + " now " + ("alias".equals(operation) ? alias : tags));
        send(new Intent(ACTION_OPERATION_RESULT).putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ERROR_CODE, 0)
                .putExtra(EXTRA_ALIAS, alias)
                .putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags)));
    }

    private static void send(Intent intent) {
        appContext.sendBroadcast(intent.setPackage(appContext.getPackageName()));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }
}
