/*
 * Exposes typed, final references to three views of the view_network_error layout: two TextViews,
 * back and refresh, and one ImageView, icon. The protected constructor assigns each field once
 * from the values the subclass casts out of its slot array. The static factories follow the shared
 * pattern. The short forms add DataBindingUtil's default component, and the overloads that take a
 * component call inflateInternal to inflate view_network_error, or ViewDataBinding.bind to wrap an
 * existing tree, then cast the result to this type.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView back;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView refresh;

    /**
     * The subclass supplies slots 2, 1, 3 in this order; back and refresh share a type, so
     * swapping them would compile but bind the wrong text.
     */
    protected ViewNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView back
        , android.widget.ImageView icon
        , android.widget.TextView refresh
    ) {
        // Runs before the three final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.icon = icon;
        this.refresh = refresh;
    }

    @NonNull
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot true adds the view to root, false only uses
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNetworkErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // view_network_error decides both what is inflated and which binding class the cast
        // receives.
        return (ViewNetworkErrorBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_network_error, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNetworkErrorBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_network_error, null, false, component);
    }
    @Deprecated
    public static ViewNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of making a new one.
        return (ViewNetworkErrorBinding)bind(component, view, com.dorriza.base.R.layout.view_network_error);
    }
}
