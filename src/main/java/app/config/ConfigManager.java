/*
 * Keeps one shared configuration object per package name and creates the concrete implementation
 * on the first request for that name. The abstract methods let callers load a config stream,
 * register ConfigSource objects, set single option paths and apply a route policy.
 */
package app.config;

import android.content.Context;

import com.huawei.agconnect.AGCRoutePolicy;
import com.huawei.agconnect.AGConnectOptions;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class ConfigManager implements AGConnectOptions {

    private static final Map<String, ConfigManager> instances = new HashMap<>();
    private static final Object lock = new Object();

    public static ConfigManager getInstance(Context context) {
        // The application context is preferred, so the package name and the context passed on come
        // from the application. The given context is used only when getApplicationContext returns
        // null.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        String pkName = context.getPackageName();
        return getInstanceFor(context, pkName);
    }

    // One cached instance per package name
    public static ConfigManager getInstanceFor(Context context, String pkgName) {
        // The lookup and the insert share one lock. Two threads asking for the same package at
        // once therefore get the same instance, never two.
        synchronized (lock) {
            ConfigManager instance = instances.get(pkgName);
            if (instance == null) {
                instance = new com.huawei.agconnect.config.impl.AGConnectServicesConfigImpl(context, pkgName);
                instances.put(pkgName, instance);
            }
            return instance;
        }
    }

    public abstract void loadConfig(InputStream inputStream);

    public abstract void addSource(ConfigSource source);

    public abstract void putOption(String path, String value);

    public abstract void applyConfig(AGCRoutePolicy routePolicy);
}
