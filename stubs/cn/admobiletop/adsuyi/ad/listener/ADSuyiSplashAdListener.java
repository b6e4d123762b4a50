// Stand-in for the ADSuyi ad SDK (not served by any registry here): what a splash ad reports to the
// app, from loading to closing.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiSplashAdListener {
    void onAdReceive(ADSuyiAdInfo info);

    void onAdExpose(ADSuyiAdInfo info);

    void onAdClick(ADSuyiAdInfo info);

    void onADTick(long millisUntilFinished);

    void onAdSkip(ADSuyiAdInfo info);

    void onAdClose(ADSuyiAdInfo info);

    void onReward(ADSuyiAdInfo info);

    void onAdFailed(ADSuyiError error);
}
