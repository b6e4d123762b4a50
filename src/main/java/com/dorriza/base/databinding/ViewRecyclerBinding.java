/*
 * Declares typed, final references to seven views of the view_recycler layout. Three FrameLayout
 * containers sit at the top, middle and bottom, two RelativeLayouts serve as header and
 * empty-state areas, a PtrClassicFrameLayout handles pull-to-refresh and a RecyclerView shows the
 * list. The protected constructor sets each field once from the matching argument. Callers get
 * instances only through the static factories: the short forms add DataBindingUtil's default
 * component and forward to overloads that inflate view_recycler through inflateInternal or wrap an
 * existing tree through ViewDataBinding.bind, then cast the result.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bottomContainer;
    @NonNull
    public final android.widget.FrameLayout middleContainer;
    @NonNull
    public final android.widget.FrameLayout topContainer;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    /**
     * The pull-to-refresh frame, typed as PtrClassicFrameLayout, the same class ViewListBinding
     * uses for pullRefresh.
     */
    @NonNull
    public final com.chanven.lib.cptr.PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The order of parameters is the contract with whatever subclass supplies the views. The first
     * five are FrameLayouts or RelativeLayouts with matching types, so passing them in the wrong
     * order would compile but assign the wrong containers.
     */
    protected ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomContainer
        , android.widget.FrameLayout middleContainer
        , android.widget.FrameLayout topContainer
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout emptyLayout
        , com.chanven.lib.cptr.PtrClassicFrameLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Runs before the seven final fields are assigned; each is written exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.middleContainer = middleContainer;
        this.topContainer = topContainer;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component; attachToRoot true attaches the inflated tree to root, false
        // only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view is returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecyclerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the file to inflate and the binding class for the cast, so it
        // must match this type.
        return (ViewRecyclerBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_recycler, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout parameters are applied to
        // the root.
        return (ViewRecyclerBinding) ViewDataBinding.inflateInternal(inflater, com.dorriza.base.R.layout.view_recycler, null, false, component);
    }
    @Deprecated
    public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated instead of creating a new one.
        return (ViewRecyclerBinding)bind(component, view, com.dorriza.base.R.layout.view_recycler);
    }
}
