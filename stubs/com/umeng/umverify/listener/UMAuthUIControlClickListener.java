// Stand-in for Umeng's one-click login SDK, umverify (not served by any registry here): hears taps
// on the controls of the login page, by code.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
