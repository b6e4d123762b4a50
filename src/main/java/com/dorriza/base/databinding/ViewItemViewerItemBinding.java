/*
 * Declares the typed binding for the view_item_viewer_item layout, carrying one bindable string,
 * mText, that subclasses set through setText and callers read with getText. The static factories
 * come in pairs. Each short form fills in DataBindingUtil's default component and forwards to the
 * overload that takes a component. That overload hands the layout id to inflateInternal for a new
 * view, or to ViewDataBinding.bind for an existing one, and casts the result to this type.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewItemViewerItemBinding extends ViewDataBinding {
    /**
     * Protected so the implementing subclass can write it directly in setText; getText reads it
     * back, and it is null until set.
     */
    @Bindable
    protected String mText;

    protected ViewItemViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations decide whether storing a new value also schedules a view refresh.
     */
    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: true adds the new view to root, false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemViewerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding class inflateInternal builds, and the cast expects
        // that class to be this type.
        return (ViewItemViewerItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_item_viewer_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewItemViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent with attachToRoot false leaves the view detached and without
        // parent layout parameters.
        return (ViewItemViewerItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_item_viewer_item, null, false, component);
    }
    @Deprecated
    public static ViewItemViewerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one; the same layout id
        // selects the binding class.
        return (ViewItemViewerItemBinding)bind(component, view, com.dorriza.base.R.layout.view_item_viewer_item);
    }
}
