/*
 * Wraps one form string parsed from JSON; obtain logs the input and returns null when Gson throws.
 */
package com.ellatro.model;

import android.util.Log;

import com.google.gson.Gson;

public class FormPayload {
    public String  form;


    public static FormPayload obtain(String json){
        try {
            Gson gson = new Gson();
            return gson.fromJson(json,FormPayload.class);
        } catch (Exception e){
            Log.e("json解析失败：",json);
            return null;
        }
    }
}
