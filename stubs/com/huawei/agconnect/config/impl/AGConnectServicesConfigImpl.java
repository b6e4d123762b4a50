// Stand-in for Huawei's AGConnect core (not served by any registry here): its services
// configuration. It extends the tree's app.config.ConfigManager, which creates it. It reads the
// app's assets/agconnect-services.json when there is one, then whatever streams, sources and
// options the app adds; values are kept by their slash path.
package com.huawei.agconnect.config.impl;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.AGCRoutePolicy;

import app.config.ConfigManager;
import app.config.ConfigSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AGConnectServicesConfigImpl extends ConfigManager {
    private static final String TAG = "AGConnectConfig";
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final String packageName;
    private AGCRoutePolicy route;

    public AGConnectServicesConfigImpl(Context context, String packageName) {
        this.packageName = packageName;
        try (InputStream stream = context.getAssets().open("agconnect-services.json")) {
            loadConfig(stream);
        } catch (IOException e) {
            Log.i(TAG, "no agconnect-services.json for " + packageName);
        }
    }

    @Override
    public void loadConfig(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = inputStream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            flatten("", new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "unreadable configuration for " + packageName, e);
        }
    }

    @Override
    public void addSource(ConfigSource source) {
        try {
            loadConfig(source.getStream());
        } finally {
            source.close();
        }
    }

    @Override
    public void putOption(String path, String value) {
        values.put(path, value);
    }

    @Override
    public void applyConfig(AGCRoutePolicy route) {
        this.route = route;
    }

    @Override
    public String getString(String path) {
        return values.get(path);
    }

    private void flatten(String prefix, JSONObject json) throws JSONException {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                flatten(prefix + key + "/", (JSONObject) value);
            } else {
                values.put(prefix + key, String.valueOf(value));
            }
        }
    }
}
