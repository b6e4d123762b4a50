/*
 * Receives requests sent from WeChat and lets the base callback activity handle each one first. A
 * show-message request then has its extension string parsed as JSON into a JumpInfo, which opens
 * the strategy gate screen.
 */
package com.ellatro.dev.wxapi;

import android.util.Log;

import com.google.gson.Gson;
import com.ellatro.model.JumpInfo;
import com.ellatro.ui.StrategyGateActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity{

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            // The type constant alone does not fix the class, so the cast is guarded; every other
            // request gets only the base handling.
            if (req instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                String extInfo = showReq.message.messageExt;
                Log.e("TAG", "onReq: "+extInfo );
                Gson gson = new Gson();
                // Gson gives null for a null or empty extension string, and that null is passed to
                // start as is.
                JumpInfo jumpInfo = gson.fromJson(extInfo, JumpInfo.class);
                StrategyGateActivity.Companion.start(this,jumpInfo);
            }
        }
    }

}
