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
public class j_2 {
    /**
     * The message code for a dispatch pass. At most one is queued at a time because of the
     * hasMessages check.
     */
    private static final int g = 1;

    private static final Object f = new Object();
    /**
     * Created lazily under the lock f.
     */
    private static j_2 h;

    private final Context a;
    private final Handler e;

    /**
     * Maps each receiver to its filters. It also serves as the lock guarding b, c and d.
     */
    private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> b = new HashMap<>();
    /**
     * Maps each action to the records registered for it.
     */
    private final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    /**
     * Broadcasts that have matched receivers but are not yet delivered. They are drained on the
     * main looper.
     */
    private final ArrayList<b_2> d = new ArrayList<>();

    private j_2(Context context) {
        a = context;
        e = new Handler(context.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case j_2.g:
                        j_2.this.b();
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    //执行消息分发
    private void b() {
        // Repeats until the queue is empty, because receivers may send further broadcasts while
        // this pass runs.
        while (true) {
            b_2[] pendingBroadcastsArray = null;
            synchronized (b) {
                int pendingBroadcastsLength = d.size();
                if (pendingBroadcastsLength <= 0) {
                    return;
                }

                pendingBroadcastsArray = new b_2[pendingBroadcastsLength];
                d.toArray(pendingBroadcastsArray);
                d.clear();
            }

            for (int i = 0; i < pendingBroadcastsArray.length; i++) {
                b_2 pendingBroadcast = pendingBroadcastsArray[i];
                for (int j = 0; j < pendingBroadcast.b.size(); j++) {
                    c_2 receiverRecord = pendingBroadcast.b.get(j);
                    // Called without holding the lock, so a receiver can send, register or
                    // unregister from onReceive. A receiver removed after a broadcast was queued
                    // still gets that broadcast, since the pending entry keeps its own list.
                    receiverRecord.b.onReceive(a, pendingBroadcast.a);
                }
            }
        }
    }

    /**
     * Obtain the instance of this manager, bound to the application context.
     */
    public static j_2 c(Context context) {
        synchronized (f) {
            if (h == null) {
                // Uses the application context so the singleton holds no activity.
                h = new j_2(context.getApplicationContext());
            }
            return h;
        }
    }

    /**
     * Register a receiver for any local broadcast Intents that match the given IntentFilter.
     */
    public void d(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (b) {
            // One record is shared by every action of this filter. Registering the same receiver
            // twice gives it two records and two deliveries.
            c_2 entry = new c_2(filter, receiver);
            ArrayList<IntentFilter> filters = b.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                b.put(receiver, filters);
            }
            filters.add(filter);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<c_2> entires = c.get(action);
                if (entires == null) {
                    entires = new ArrayList<c_2>(1);
                    c.put(action, entires);
                }
                entires.add(entry);
            }
        }
    }

    /**
     * 发送本地广播，有匹配的接收器时返回true
     */
    public boolean e(Intent intent) {
        synchronized (b) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(a.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();

            // Lookup is by action only. When no records exist for the action, the call returns
            // false.
            ArrayList<c_2> entries = c.get(intent.getAction());
            if (entries != null) {
                ArrayList<c_2> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    c_2 receiver = entries.get(i);
                    // The flag keeps a record from being added twice for one intent, for example
                    // when a filter lists the same action twice.
                    if (receiver.c) {
                        continue;
                    }
                    // IntentFilter类的match函数，判断intent是否与IntentFilter匹配
                    int match = receiver.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                    // IntentFilter.match returns negative codes for a rejection.
                    if (match >= 0) {
                        if (receivers == null) {
                            receivers = new ArrayList<>();
                        }
                        receivers.add(receiver);
                        receiver.c = true;
                    }
                }

                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        // Flags are reset before the lock is released, so the next call starts
                        // clean.
                        receivers.get(i).c = false;
                    }
                    // Delivery is asynchronous. A true result only means that receivers were
                    // queued.
                    d.add(new b_2(intent, receivers));
                    if (!e.hasMessages(g)) {
                        e.sendEmptyMessage(g);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    public void f(BroadcastReceiver receiver) {
        synchronized (b) {
            // Unregistering an unknown receiver does nothing.
            ArrayList<IntentFilter> filters = b.remove(receiver);
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    IntentFilter filter = filters.get(i);
                    for (int j = 0; j < filter.countActions(); j++) {
                        String action = filter.getAction(j);
                        ArrayList<c_2> receivers = c.get(action);
                        if (receivers != null) {
                            for (int k = 0; k < receivers.size(); k++) {
                                if (receivers.get(k).b == receiver) {
                                    receivers.remove(k);
                                    // Steps back because remove shifts the later records down one
                                    // place.
                                    k--;
                                }
                            }
                            // Empty lists are removed so that lookups for the action find null.
                            if (receivers.size() <= 0) {
                                c.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a filter, its receiver, and a flag that is used only while e() holds the lock.
     */
    private static class c_2 {
        final IntentFilter a;
        final BroadcastReceiver b;
        boolean c;

        c_2(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{");
            builder.append(b);
            builder.append(" filter=");
            builder.append(a);
            builder.append("}");
            return builder.toString();
        }
    }

    // 待分发的广播及其接收器
    private static class b_2 {
        final Intent a;
        final ArrayList<c_2> b;

        b_2(Intent intent, ArrayList<c_2> receivers) {
            this.a = intent;
            this.b = receivers;
        }
    }
}
