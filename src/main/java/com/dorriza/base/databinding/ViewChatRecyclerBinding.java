/*
 * Exposes the views of the view_chat_recycler layout as final fields: top and bottom frames, a
 * frame named order, a pull-to-refresh container and a recycler view. It also offers static ways
 * to inflate that layout or to bind a view already inflated from it. The short overloads fill in
 * the library's default binding component and forward to the deprecated ones. Those pass this
 * layout's resource id to the data binding library. A concrete subclass finds the views and hands
 * them to the constructor.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the view_chat_recycler layout: the views it holds are found by id; it has no variables.
 */
public abstract class ViewChatRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flBottom;

    @NonNull
    public final android.widget.FrameLayout flTop;

    @NonNull
    public final android.widget.FrameLayout order;

    @NonNull
    public final com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found and cast by the subclass.
     */
    protected ViewChatRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBottom
        , android.widget.FrameLayout flTop
        , android.widget.FrameLayout order
        , com.chanven.lib.cptr.PtrClassicFrameLayout pullRefresh
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBottom = flBottom;
        this.flTop = flTop;
        this.order = order;
        this.pullRefresh = pullRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ViewChatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewChatRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters until it is added to
        // one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewChatRecyclerBinding bind(@NonNull View view) {
        // The view must come from view_chat_recycler, because the layout id passed further down
        // chooses the binding class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library chooses the binding class for this layout id, and the result is cast to this
        // type.
        return ViewDataBinding.<ViewChatRecyclerBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_chat_recycler, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewChatRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return ViewDataBinding.<ViewChatRecyclerBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_chat_recycler, null, false, component);
    }

    @Deprecated
    public static ViewChatRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_chat_recycler.
        return (ViewChatRecyclerBinding)bind(component, view, com.dorriza.base.R.layout.view_chat_recycler);
    }
}
