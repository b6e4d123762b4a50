package com.huawei.agconnect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Helper to register for and send broadcasts of Intents to local objects
 * within your process. Broadcasts are dispatched on the main looper.
 */
public class LocalBroadcastManager {
    /**
     * The message code for a dispatch pass. At most one is queued at a time because of the
     * hasMessages check.
     */
    private static final int MSG_EXEC_PENDING_BROADCASTS = 1;

    private static final Object mLock = new Object();
    /**
     * Created lazily under mLock.
     */
    private static LocalBroadcastManager mInstance;

    private final Context mAppContext;
    private final Handler mHandler;

    /**
     * Maps each receiver to its filters. It also serves as the lock guarding
     * mReceivers, mActions and mPendingBroadcasts.
     */
    private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> mReceivers = new HashMap<>();
    /**
     * Maps each action to the records registered for it.
     */
    private final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    /**
     * Broadcasts that have matched receivers but are not yet delivered. They are drained on the
     * main looper.
     */
    private final ArrayList<BroadcastRecord> mPendingBroadcasts = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
        mHandler = new Handler(context.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_EXEC_PENDING_BROADCASTS:
                        executePendingBroadcasts();
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    //执行消息分发
    private void executePendingBroadcasts() {
        // Repeats until the queue is empty, because receivers may send further broadcasts while
        // this pass runs.
        while (true) {
            BroadcastRecord[] pendingBroadcastsArray = null;
            synchronized (mReceivers) {
                int pendingBroadcastsLength = mPendingBroadcasts.size();
                if (pendingBroadcastsLength <= 0) {
                    return;
                }

                pendingBroadcastsArray = new BroadcastRecord[pendingBroadcastsLength];
                mPendingBroadcasts.toArray(pendingBroadcastsArray);
                mPendingBroadcasts.clear();
            }

            for (int i = 0; i < pendingBroadcastsArray.length; i++) {
                BroadcastRecord pendingBroadcast = pendingBroadcastsArray[i];
                for (int j = 0; j < pendingBroadcast.receivers.size(); j++) {
                    ReceiverRecord receiverRecord = pendingBroadcast.receivers.get(j);
                    // Called without holding the lock, so a receiver can send, register or
                    // unregister from onReceive. A receiver removed after a broadcast was queued
                    // still gets that broadcast, since the pending entry keeps its own list.
                    receiverRecord.receiver.onReceive(mAppContext, pendingBroadcast.intent);
                }
            }
        }
    }

    /**
     * Obtain the instance of this manager, bound to the application context.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (mLock) {
            if (mInstance == null) {
                // Uses the application context so the singleton holds no activity.
                mInstance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return mInstance;
        }
    }

    /**
     * Register a receiver for any local broadcast Intents that match the given IntentFilter.
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (mReceivers) {
            // One record is shared by every action of this filter. Registering the same receiver
            // twice gives it two records and two deliveries.
            ReceiverRecord entry = new ReceiverRecord(filter, receiver);
            ArrayList<IntentFilter> filters = mReceivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                mReceivers.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entires = mActions.get(action);
                if (entires == null) {
                    entires = new ArrayList<ReceiverRecord>(1);
                    mActions.put(action, entires);
                }
                entires.add(entry);
            }
        }
    }

    /**
     * 发送本地广播，有匹配的接收器时返回true
     */
    public boolean sendBroadcast(Intent intent) {
        synchronized (mReceivers) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(mAppContext.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();

            // Lookup is by action only. When no records exist for the action, the call returns
            // false.
            ArrayList<ReceiverRecord> entries = mActions.get(intent.getAction());
            if (entries != null) {
                ArrayList<ReceiverRecord> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord receiver = entries.get(i);
                    // The flag keeps a record from being added twice for one intent, for example
                    // when a filter lists the same action twice.
                    if (receiver.broadcasting) {
                        continue;
                    }
                    // IntentFilter类的match函数，判断intent是否与IntentFilter匹配
                    int match = receiver.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                    // IntentFilter.match returns negative codes for a rejection.
                    if (match >= 0) {
                        if (receivers == null) {
                            receivers = new ArrayList<>();
                        }
                        receivers.add(receiver);
                        receiver.broadcasting = true;
                    }
                }

                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        // Flags are reset before the lock is released, so the next call starts
                        // clean.
                        receivers.get(i).broadcasting = false;
                    }
                    // Delivery is asynchronous. A true result only means that receivers were
                    // queued.
                    mPendingBroadcasts.add(new BroadcastRecord(intent, receivers));
                    if (!mHandler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                        mHandler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (mReceivers) {
            // Unregistering an unknown receiver does nothing.
            ArrayList<IntentFilter> filters = mReceivers.remove(receiver);
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    IntentFilter filter = filters.get(i);
                    for (int j = 0; j < filter.countActions(); j++) {
                        String action = filter.getAction(j);
                        ArrayList<ReceiverRecord> receivers = mActions.get(action);
                        if (receivers != null) {
                            for (int k = 0; k < receivers.size(); k++) {
                                if (receivers.get(k).receiver == receiver) {
                                    receivers.remove(k);
                                    // Steps back because remove shifts the later records down one
                                    // place.
                                    k--;
                                }
                            }
                            // Empty lists are removed so that lookups for the action find null.
                            if (receivers.size() <= 0) {
                                mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a filter, its receiver, and a flag that is used only while sendBroadcast() holds the
     * lock.
     */
    private static class ReceiverRecord {
        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean broadcasting;

        ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{");
            builder.append(receiver);
            builder.append(" filter=");
            builder.append(filter);
            builder.append("}");
            return builder.toString();
        }
    }

    // 待分发的广播及其接收器
    private static class BroadcastRecord {
        final Intent intent;
        final ArrayList<ReceiverRecord> receivers;

        BroadcastRecord(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
