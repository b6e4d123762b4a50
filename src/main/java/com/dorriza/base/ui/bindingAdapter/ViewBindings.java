/*
 * Data-binding adapters that turn booleans into View visibility, plus setters for a background
 * resource and a long-click listener. INVISIBLE keeps the view's layout space while GONE removes
 * it, so "invisible" and "visible" never collapse the layout, while "show" and "gone" can.
 */
package com.dorriza.base.ui.bindingAdapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewBindings {


    @BindingAdapter("invisible")
    public static void bindInvisible(View view, boolean hide) {
        view.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);

    }

    @BindingAdapter("show")
    public static void bindShow(View view, boolean hide) {
        // true makes the view visible, and false makes it GONE.
        view.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visible")
    public static void bindVisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("gone")
    public static void bindGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("background")
    public static void bindBackground(View view, int resId) {
        view.setBackgroundResource(resId);
    }


    @BindingAdapter("onLongClick")
    public static void bindOnLongClick(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

}
