package com.dorriza.base.ui.bindingAdapter;

import android.view.View;

/**
 * Visibility adapters under the names the bindings call: {@link ViewBindings#bindGone} and
 * {@link ViewBindings#bindVisible}.
 */
public class ViewAdapters {

    public static void setGone(View view, boolean gone) {
        ViewBindings.bindGone(view, gone);
    }

    public static void setVisible(View view, boolean visible) {
        ViewBindings.bindVisible(view, visible);
    }
}
