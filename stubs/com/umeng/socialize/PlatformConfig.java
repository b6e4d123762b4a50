// Stand-in for Umeng's share SDK (not served by any registry here): the app's keys for each
// platform and the FileProvider authorities through which shared files are handed over.
package com.umeng.socialize;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlatformConfig {
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        values.put("weixin.appId", appId);
        values.put("weixin.appSecret", appSecret);
    }

    public static void setQQZone(String appId, String appKey) {
        values.put("qq.appId", appId);
        values.put("qq.appKey", appKey);
    }

    public static void setWXFileProvider(String authority) {
        values.put("weixin.fileProvider", authority);
    }

    public static void setQQFileProvider(String authority) {
        values.put("qq.fileProvider", authority);
    }

    /** A value set above, by key such as "weixin.appId", or null. */
    public static String get(String key) {
        return values.get(key);
    }
}
