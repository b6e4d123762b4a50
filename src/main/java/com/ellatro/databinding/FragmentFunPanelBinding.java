/*
 * Exposes a FrameLayout, a ViewPagerIndicator and a ViewPager from the fragment_fun_panel layout
 * as public final fields. It also offers static factories that bind an existing view or inflate
 * R.layout.fragment_fun_panel, using DataBindingUtil's default component when none is passed.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellatro.R;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

public abstract class FragmentFunPanelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout funContainer;

    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final ViewPager pager;

    /**
     * Assigned once and never changed. In the implementation, funContainer is the layout's root
     * view itself.
     */
    protected FragmentFunPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fun, ViewPagerIndicator indicatorView, ViewPager pagerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funContainer = fun;
        this.indicator = indicatorView;
        this.pager = pagerView;
    }

    /**
     * Wraps a fragment_fun_panel view that is already inflated, using the default component.
     */
    public static FragmentFunPanelBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFunPanelBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFunPanelBinding>bind(component, view, R.layout.fragment_fun_panel);
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller must attach the returned root
     * view.
     */
    @NonNull
    public static FragmentFunPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is added to root. When it is false, a non-null
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentFunPanelBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFunPanelBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFunPanelBinding>inflateInternal(inflater, R.layout.fragment_fun_panel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFunPanelBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFunPanelBinding>inflateInternal(inflater, R.layout.fragment_fun_panel, null, false, component);
    }
}
