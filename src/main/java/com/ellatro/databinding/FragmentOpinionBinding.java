/*
 * Holds typed references to the three views of the fragment_opinion layout: a ScrollView, a
 * RecyclerView and a FrameLayout. It offers static factories that inflate that layout or bind an
 * existing view tree to it. Each overload without a component fills in DataBindingUtil's default
 * component and delegates to the overload that takes one.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;

public abstract class FragmentOpinionBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final FrameLayout shareLayout;

    /**
     * The parameters layout and list land in scrollLayout and recyclerList, so callers must pass
     * the views in this order.
     */
    protected FragmentOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScrollView layout, RecyclerView list, FrameLayout shareLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollLayout = layout;
        this.recyclerList = list;
        this.shareLayout = shareLayout;
    }

    /**
     * Inflates with no parent and without attaching, through the deprecated overload that takes a
     * component.
     */
    @NonNull
    public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpinionBinding>inflateInternal(inflater, R.layout.fragment_opinion, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpinionBinding>inflateInternal(inflater, R.layout.fragment_opinion, null, false, component);
    }

    /**
     * The view is expected to be the root of a fragment_opinion tree, since the layout id is
     * passed along with it.
     */
    public static FragmentOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOpinionBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<FragmentOpinionBinding>bind(component, view, R.layout.fragment_opinion);
    }
}
