/*
 * Holds the two views of the view_item_anno_empty layout, a FrameLayout container and a TextView
 * message, and provides inflate and bind factories for that layout. It declares no bindable
 * variables, so the factories only create or attach the binding. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewItemAnnoEmptyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final TextView messageView;

    /**
     * The views are stored in the order they are passed, container first and message second, and
     * the subclass must pass them in that order.
     */
    protected ViewItemAnnoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout emptyContainer, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.messageView = messageView;
    }

    @NonNull
    public static ViewItemAnnoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAnnoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached.
        return (ViewItemAnnoEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_anno_empty, null, false, component);
    }

    @NonNull
    public static ViewItemAnnoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAnnoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to the given parent.
        return (ViewItemAnnoEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_anno_empty, root, attachToRoot, component);
    }

    public static ViewItemAnnoEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAnnoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_item_anno_empty for the returned binding to match it.
        return (ViewItemAnnoEmptyBinding) ViewDataBinding.bind(component, view, R.layout.view_item_anno_empty);
    }
}
