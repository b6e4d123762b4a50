/*
 * Push payload with a type, target, text and category. obtain builds one from JSON with a new Gson
 * and, when parsing throws, logs the raw JSON and returns null.
 */
package com.ellatro.model;

import base.BaseModel;

import android.util.Log;

import com.google.gson.Gson;

public class PushMessage2 extends BaseModel {

    public int type;
    public String targetId;
    public String title;
    public String content;
    public String pushCategory;


    public static PushMessage2 obtain(String json){
        try {
            Gson gson = new Gson();
            return gson.fromJson(json,PushMessage2.class);
        } catch (Exception e){
            Log.e("json解析失败：",json);
            return null;
        }
    }
}
