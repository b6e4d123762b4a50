// Stand-in for the ADSuyi ad SDK (not served by any registry here): its entry point. init keeps the
// app's configuration; no ad network is reachable from here, so ads loaded afterwards report that
// none came.
package cn.admobiletop.adsuyi;

import android.content.Context;
import android.util.Log;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();
    private volatile ADSuyiInitConfig config;

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADSuyiInitConfig config) {
        this.config = config;
        Log.i("ADSuyiSdk", "initialised for app " + config.getAppId());
    }

    public boolean isInitialised() {
        return config != null;
    }
}
