package com.ellatro.model;

import com.google.gson.Gson;

public class PushExtras {
    public String form;

    /**
     * Returns null when form does not parse as a PushMessage2. Gson also returns null for a null
     * form.
     */
    public PushMessage2 getPushMessage(){
        try {
            Gson gson = new Gson();
            PushMessage2 pushMessage = gson.fromJson(form, PushMessage2.class);
            return pushMessage;
        }catch (Exception e){
            return null;
        }
    }
}
