/*
 * Holds the three views of the interaction layout (a FixedViewPager, a search ImageView and a
 * TabLayout) and provides static factories that inflate that layout or bind a view already
 * inflated from it. The short factories pass DataBindingUtil's default component to their
 * component-taking counterparts. Those counterparts hand the layout id to ViewDataBinding's
 * inflate or bind routines and cast the result.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;

public abstract class FragmentInteractionBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final FixedViewPager pager;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * Called by the concrete binding with views it has already located and cast; the fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected FragmentInteractionBinding(Object component, View root, int index, FixedViewPager vgPager, android.widget.ImageView imgSearch, com.google.android.material.tabs.TabLayout tabLayout) {
        super(component, root, index);
        pager = vgPager;
        search = imgSearch;
        tabs = tabLayout;
    }

    // Inflate & Bind
    @NonNull
    public static FragmentInteractionBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInteractionBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_interaction; the cast assumes bind produces this
     * layout's binding.
     */
    public static FragmentInteractionBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    // Component APIs
    @Deprecated
    @NonNull
    public static FragmentInteractionBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interaction, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInteractionBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInteractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interaction, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentInteractionBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (FragmentInteractionBinding)bind(component, view, R.layout.fragment_interaction);
    }

}
