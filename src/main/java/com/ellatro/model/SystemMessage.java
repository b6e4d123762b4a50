/*
 * System message whose HTML content is rendered as styled text; empty or null content yields an
 * empty SpannedString and Html.fromHtml is not called.
 */
package com.ellatro.model;

import base.BaseModel;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

public class SystemMessage extends BaseModel {
    public String content;
    public String title;
    public int unreadCount;
    public int type;

    public Spanned getMsgContent() {
        if (TextUtils.isEmpty(content)) return new SpannedString("");
        return Html.fromHtml(content);
    }
}
