/*
 * Exposes the views of the view_expandable layout as final fields. They are a relative-layout
 * root, top, bottom and order frames, a content order frame, a pull-to-refresh container, an
 * expandable list and a content frame. Unlike the other layouts here, the root itself is a field,
 * rootLayout. Static methods inflate the layout or bind an inflated view. The short overloads
 * supply the default binding component and forward to the deprecated ones, which pass this
 * layout's id to the data binding library.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the view_expandable layout: the views it holds are found by id; it has no variables.
 */
public abstract class ViewExpandableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout bottomLayout;

    @NonNull
    public final android.widget.FrameLayout contentLayout1;

    @NonNull
    public final android.widget.FrameLayout contentOrder;

    @NonNull
    public final android.widget.ExpandableListView listView;

    @NonNull
    public final android.widget.FrameLayout orderLayout;

    @NonNull
    public final com.chanven.lib.cptr.PtrClassicFrameLayout refreshLayout;

    /**
     * The layout's root view, filled from slot 0 of the subclass's bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.FrameLayout topLayout;

    /**
     * Parameters follow the field order, and the subclass reorders its bindings slots to match.
     */
    protected ViewExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomLayout
        , android.widget.FrameLayout contentLayout1
        , android.widget.FrameLayout contentOrder
        , android.widget.ExpandableListView listView
        , android.widget.FrameLayout orderLayout
        , com.chanven.lib.cptr.PtrClassicFrameLayout refreshLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.FrameLayout topLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout1 = contentLayout1;
        this.contentOrder = contentOrder;
        this.listView = listView;
        this.orderLayout = orderLayout;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves exactly like the three-argument inflate; only the name differs.
     */
    @NonNull
    public static ViewExpandableBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot);
    }

    @NonNull
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters until it is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewExpandableBinding bind(@NonNull View view) {
        // view has to be the root of a view_expandable inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class for this layout id and the result is cast to this
        // type.
        return ViewDataBinding.<ViewExpandableBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_expandable, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewExpandableBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_expandable, null, false, component);
    }

    @Deprecated
    public static ViewExpandableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_expandable.
        return (ViewExpandableBinding)bind(component, view, com.dorriza.base.R.layout.view_expandable);
    }
}
