/*
 * Declares the typed binding for the dialog_more_black layout: three public views and an
 * observable block value, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_more_black.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies setBlock and decides how block drives the views.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class DialogMoreBlackBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView blockView;
    @NonNull
    public final android.widget.TextView cancelView;
    @NonNull
    public final android.view.View lineView;
    // variables
    @Bindable
    protected androidx.databinding.ObservableInt block;

    /**
     * The subclass passes in views it has already found; _localFieldCount is how many observables
     * the base class can track.
     */
    protected DialogMoreBlackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelView, android.widget.TextView blockView, android.view.View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.blockView = blockView;
        this.lineView = lineView;
    }

    public abstract void setBlock(@Nullable androidx.databinding.ObservableInt block);


    @Nullable
    public androidx.databinding.ObservableInt getBlock() {
        return block;
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static DialogMoreBlackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMoreBlackBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMoreBlackBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogMoreBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more_black, root,
            attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogMoreBlackBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object component) {
        return (DialogMoreBlackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_more_black, null,
            false, component);
    }

    /**
     * Binds a view tree that has already been inflated; the cast assumes the view came from
     * dialog_more_black.
     */
    public static DialogMoreBlackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoreBlackBinding bind(@NonNull android.view.View view
        , @Nullable Object component) {
        return (DialogMoreBlackBinding) ViewDataBinding.bind(component, view, R.layout.dialog_more_black);
    }
}
