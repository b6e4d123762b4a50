// Stand-in for Huawei's AGConnect core (not served by any registry here): its read side of the
// services configuration.
package com.huawei.agconnect;

public interface AGConnectOptions {
    /** The value at a path such as "client/app_id", or null. */
    String getString(String path);
}
