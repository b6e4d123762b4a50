/*
 * Offers static ways to inflate the view_item_empty layout or to bind a view already inflated from
 * it, and exposes no view fields. The short overloads add the library's default binding component
 * and forward to the deprecated ones. Those hand this layout's resource id to the data binding
 * library, which creates the concrete binding.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the view_item_empty layout, which binds nothing besides its root.
 */
public abstract class ViewItemEmptyBinding extends ViewDataBinding {

    /**
     * Passes straight to ViewDataBinding; the concrete subclass gives 0 local fields.
     */
    protected ViewItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and does not receive
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters until it is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemEmptyBinding bind(@NonNull View view) {
        // view has to be the root of a view_item_empty inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class for this layout id.
        return ViewDataBinding.<ViewItemEmptyBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_item_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewItemEmptyBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_item_empty, null, false, component);
    }

    @Deprecated
    public static ViewItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from view_item_empty.
        return (ViewItemEmptyBinding)bind(component, view, com.dorriza.base.R.layout.view_item_empty);
    }
}
