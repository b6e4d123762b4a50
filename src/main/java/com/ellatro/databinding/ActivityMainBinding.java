/*
 * Base binding for the activity_main layout, holding the tab frame, pager, publish image, shadow
 * and tab layout found in the inflated view, plus the MainModel variable. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main, and the shorter forms pass DataBindingUtil's default component. setModel
 * is left to subclasses, while getModel returns the stored field.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;
import com.ellatro.ui.MainModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTab;
    @NonNull
    public final FixedViewPager pager;
    @NonNull
    public final ImageView publish;
    @NonNull
    public final View shadow;
    @NonNull
    public final TabLayout tabs;

    @Bindable
    protected MainModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTab, FixedViewPager pager, ImageView publish, View shadow, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTab = flTab;
        this.pager = pager;
        this.publish = publish;
        this.shadow = shadow;
        this.tabs = tabs;
    }

    public abstract void setModel(@Nullable MainModel model);

    @Nullable
    public MainModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container's layout parameters are applied.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that has already been inflated, instead of inflating a new
        // one.
        return (ActivityMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
}
