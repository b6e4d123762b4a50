package com.ellatro.model;

import com.google.gson.Gson;

public class PushExtras {
    public String form;

    /**
     * Parses a notification's extras JSON; null when it does not parse (Gson also gives null for
     * null or empty input).
     */
    public static PushExtras obtain(String json) {
        try {
            return new Gson().fromJson(json, PushExtras.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when form does not parse as a PushMessage2. Gson also returns null for a null
     * form.
     */
    public PushMessage2 getPushMessage(){
        try {
            Gson gson = new Gson();
            return gson.fromJson(form, PushMessage2.class);
        }catch (Exception e){
            return null;
        }
    }
}
