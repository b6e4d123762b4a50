/*
 * Offers static ways to inflate the view_empty_normal layout or to bind a view already inflated
 * from it, and holds no view fields. The short overloads add the library's default binding
 * component and forward to the deprecated ones. Those pass this layout's resource id to the data
 * binding library, which creates the concrete binding.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the view_empty_normal layout, which binds nothing besides its root.
 */
public abstract class ViewEmptyNormalBinding extends ViewDataBinding {

    /**
     * Only passes through to ViewDataBinding; the concrete subclass gives 0 local fields because
     * it observes nothing.
     */
    protected ViewEmptyNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and does not receive
        // the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root has no parent and no layout parameters until it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewEmptyNormalBinding bind(@NonNull View view) {
        // view has to be the root of a view_empty_normal inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class for this layout id.
        return ViewDataBinding.<ViewEmptyNormalBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_empty_normal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewEmptyNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewEmptyNormalBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_empty_normal, null, false, component);
    }

    @Deprecated
    public static ViewEmptyNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from view_empty_normal.
        return (ViewEmptyNormalBinding)bind(component, view, com.dorriza.base.R.layout.view_empty_normal);
    }
}
