package com.dorriza.base.ui.bindingAdapter;

import android.widget.TextView;

/**
 * The html adapter under the name the bindings call: {@link TextBindings#bindHtml}.
 */
public class TextAdapters {

    public static void setHtml(TextView textView, String html) {
        TextBindings.bindHtml(textView, html);
    }
}
