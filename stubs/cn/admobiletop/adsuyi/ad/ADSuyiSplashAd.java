// Stand-in for the ADSuyi ad SDK (not served by any registry here): the splash ad. No ad network is
// reachable from here, so a load reports, on the main thread, that no ad came (or that the SDK was
// never initialised); there is then nothing to show.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd {
    public static final int ERROR_NOT_INITIALISED = -1;
    public static final int ERROR_NO_AD = -2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private ViewGroup container;
    private ADSuyiExtraParams extraParams;
    private ADSuyiSplashAdListener listener;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setLocalExtraParams(ADSuyiExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setListener(ADSuyiSplashAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the placement without showing it; the listener hears the outcome. */
    public void loadOnly(String posId) {
        ADSuyiError error = ADSuyiSdk.getInstance().isInitialised()
                ? new ADSuyiError(ERROR_NO_AD, "no ad for placement " + posId)
                : new ADSuyiError(ERROR_NOT_INITIALISED, "ADSuyiSdk not initialised");
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdFailed(error);
            }
        });
    }

    /** Shows the loaded ad in the container; with no ad loaded there is nothing to show. */
    public void showSplash() {
    }

    public void release() {
        listener = null;
        activity = null;
        container = null;
    }
}
