// Stand-in for JiGuang's tag and alias helper that ships with the JPush SDK's sample code (not
// served by any registry here). The app binds its user id as the push alias and its followed ids as
// tags through it; it numbers each request and logs the outcome JPushMessageReceiver hands back.
package com.jiguang;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.Set;

public class JiguangSdk {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;

    private static final String TAG = "JiguangSdk";
    private static final JiguangSdk INSTANCE = new JiguangSdk();
    private Context context;
    private int sequence;

    public static JiguangSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** ACTION_SET binds alias, ACTION_DELETE removes the bound alias. */
    public synchronized void setAlias(int action, String alias) {
        if (context == null) {
            Log.w(TAG, "setAlias before init");
            return;
        }
        int seq = ++sequence;
        if (action == ACTION_SET) {
            JPushInterface.setAlias(context, seq, alias);
        } else if (action == ACTION_DELETE) {
            JPushInterface.deleteAlias(context, seq);
        } else {
            Log.w(TAG, "no alias action " + action);
        }
    }

    /** ACTION_ADD, ACTION_SET, ACTION_DELETE tags, or ACTION_CLEAN them all. */
    public synchronized void setTags(int action, Set<String> tags) {
        if (context == null) {
            Log.w(TAG, "setTags before init");
            return;
        }
        int seq = ++sequence;
        switch (action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, seq, tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, seq, tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, seq, tags);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, seq);
                break;
            default:
                Log.w(TAG, "no tag action " + action);
        }
    }

    public void onAliasOperatorResult(JPushMessage message) {
        report("alias", message);
    }

    public void onTagOperatorResult(JPushMessage message) {
        report("tags", message);
    }

    public void onCheckTagOperatorResult(JPushMessage message) {
        report("tag check", message);
    }

    public void onMobileNumberOperatorResult(JPushMessage message) {
        report("mobile number", message);
    }

    private void report(String operation, JPushMessage message) {
        if (message.getErrorCode() == 0) {
            Log.i(TAG, operation + " done: " + message);
        } else {
            Log.w(TAG, operation + " failed: " + message);
        }
    }
}
