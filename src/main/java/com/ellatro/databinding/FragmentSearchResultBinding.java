/*
 * Declares the binding type for fragment_search_result, which holds a ViewPagerIndicator, a
 * TabLayout and a FixedViewPager plus two bindable variables: a SearchResultFragment.TabHandler
 * and a SearchModel. The two setters are abstract and implemented by the concrete binding. The
 * getters return the protected fields, which stay null until something assigns them. The static
 * inflate and bind overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout, using DataBindingUtil's default component unless one is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;
import com.ellatro.ui.search.SearchModel;
import com.ellatro.ui.search.SearchResultFragment;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    @NonNull public final ViewPagerIndicator indicator;
    @NonNull public final TabLayout tabs;
    @NonNull public final FixedViewPager viewPager;
  // variables
    @Bindable protected SearchResultFragment.TabHandler mSearchResultListener;
    @Bindable protected SearchModel mSearchModel;

    /**
     * The views arrive in the order indicator, tabs, viewPager, and the caller must pass them in
     * that order.
     */
    protected FragmentSearchResultBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ViewPagerIndicator indicator,
            TabLayout tabs,
            FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding decides how a new listener is stored and whether the views are
     * refreshed.
     */
    public abstract void setSearchResultListener(@Nullable SearchResultFragment.TabHandler searchResultListener);

    @Nullable
    public SearchResultFragment.TabHandler getSearchResultListener() {
        return mSearchResultListener;
    }

    public abstract void setSearchModel(@Nullable SearchModel searchModel);

    @Nullable
    public SearchModel getSearchModel() {
        return mSearchModel;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(
                inflater, R.layout.fragment_search_result, null, false, component);
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, and the call then goes through the deprecated
        // overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params; when it is true, the
        // inflated view is also added to root.
        return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(
                inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(
            @NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of fragment_search_result on view, then casts the
        // result to this type.
        return (FragmentSearchResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_result);
    }
}
