// Stand-in for JCore, JiGuang's base SDK (not served by any registry here): the switch by which the
// app grants or withdraws consent to JiGuang's data collection. Without consent JPush doesn't start.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth = true;

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
