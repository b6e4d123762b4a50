/*
 * Declares typed, final references to five views of the view_nav layout: left and right
 * ImageViews, left and right TextViews, and the navBar FrameLayout. The protected constructor
 * copies each argument into its field once, in the order the subclass supplies them. The static
 * factories mirror the other bindings. Short forms use DataBindingUtil's default component, then
 * the component-taking overloads call inflateInternal or ViewDataBinding.bind with view_nav and
 * cast the result.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNavBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLeftIcon;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    /**
     * The subclass fills this from slot 2 and clears its plain tag after super returns.
     */
    @NonNull
    public final android.widget.FrameLayout navBar;
    @NonNull
    public final android.widget.TextView tvLeftText;
    @NonNull
    public final android.widget.TextView tvRightText;

    /**
     * The subclass passes slots 1, 4, 2, 0, 5 in this parameter order; reordering the two
     * ImageViews or the two TextViews would still compile but swap the views.
     */
    protected ViewNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLeftIcon
        , android.widget.ImageView ivRightIcon
        , android.widget.FrameLayout navBar
        , android.widget.TextView tvLeftText
        , android.widget.TextView tvRightText
    ) {
        // The super call is first; the five final fields are assigned once afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.navBar = navBar;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
    }

    @NonNull
    public static ViewNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNavBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the file to inflate and the binding class behind the cast.
        return (ViewNavBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_nav, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNavBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_nav, null, false, component);
    }
    @Deprecated
    public static ViewNavBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that already exist instead of inflating new ones.
        return (ViewNavBinding)bind(component, view, com.dorriza.base.R.layout.view_nav);
    }
}
