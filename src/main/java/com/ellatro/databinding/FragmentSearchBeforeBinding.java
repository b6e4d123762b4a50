/*
 * Declares the binding type for fragment_search_before: it exposes the FrameLayout other and the
 * RecyclerView recycler as fields and provides static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;

public abstract class FragmentSearchBeforeBinding extends ViewDataBinding {
    @NonNull public final FrameLayout other;
    @NonNull public final RecyclerView recycler;

    /**
     * Only a subclass can call this, passing views already located in the inflated tree.
     */
    protected FragmentSearchBeforeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout other,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.other = other;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is neither attached to a container nor
        // given layout params by one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBeforeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBeforeBinding>inflateInternal(
                inflater, R.layout.fragment_search_before, null, false, component);
    }

    @NonNull
    public static FragmentSearchBeforeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBeforeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBeforeBinding>inflateInternal(
                inflater, R.layout.fragment_search_before, root, attachToRoot, component);
    }

    public static FragmentSearchBeforeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBeforeBinding bind(
            @NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of fragment_search_before on view, then casts the
        // result to this type.
        return (FragmentSearchBeforeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_before);
    }
}
