/*
 * Opens a stock in an external app through a custom-scheme deep link when that app's package is
 * installed. If the app is missing, or launching it throws, it opens a web page in the browser
 * instead. The link carries the market and the code twice: Base64-encoded inside the URI, and as a
 * JSON template extra.
 */
package com.ellatro.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TdxLauncher {

    public static void openStockInTdx(Context context, int market, String code) {
        // For markets 0 and 1, the code is reduced by EditUtils.findFirst with a digits pattern
        // before the empty check runs.
        if (market == 1 || market == 0) { code = EditUtils.findFirst("[0-9]+", code); }
        if (context == null || TextUtils.isEmpty(code)) { return; }
        boolean installed;
        try {
            // 设置包名，判断是否安装
            installed = context.getPackageManager().getApplicationInfo("com.tdx.AndroidNew", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            String scheme = "tdxandroidapp://";
            try {
                String orginURL = String.format(Locale.getDefault(), "origin?&setcode=%d&code=%s&fromCh=19", market, code);
                // The origin string is URL-encoded as UTF-8 and its bytes are then Base64-encoded;
                // market 1 with code 600000 gives "origin?&setcode=1&code=600000&fromCh=19".
                String stockDetail = "MSGTYPE=" + "_tdxOpenPushMsg" + "&fromCh=" + "19" + "&orginURL=" + android.util.Base64.encodeToString(URLEncoder.encode(orginURL, "utf-8").getBytes(), Base64.DEFAULT);
                scheme = "tdxandroidapp://?" + stockDetail;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // 唤起通达信，查看详情
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            intent.putExtra("tdxmsg_msgID", "1");
            intent.putExtra("tdxmsg_msgtype", "99");
            JSONObject templateJson = new JSONObject();
            JSONObject templatePushInfo = new JSONObject();
            try {
                templatePushInfo.put("type", "yj"); // type 类型
                // The market and code are joined with a comma, for example "1,600000".
                templatePushInfo.put("param", String.format("%d,%s", market, code));// param 参数
                templateJson.put("template", templatePushInfo); // template
            } catch (JSONException e) {
                e.printStackTrace();
            }
            intent.putExtra("tdxmsg_rawdata", templateJson.toString());// 源模板

            // This flag lets the launch work from a context that is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                // 唤起失败时改为打开开户页面
            }
        }
        // Reached when the app is not installed or its launch threw.
        Intent openAccountIntent = new Intent();
        openAccountIntent.setAction("android.intent.action.VIEW");
        openAccountIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openAccountIntent.setData(Uri.parse("https://vip.tdx.com.cn/site/app/publish/mobile-open-account/qrcode-open-account.html?fromCh=19"));
        context.startActivity(openAccountIntent);
    }


}
