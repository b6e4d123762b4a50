/*
 * Declares the views and the WorkDraft variable of the view_item_search_before layout, along with
 * static helpers that inflate the layout or attach to an existing view. Each short overload passes
 * DataBindingUtil's default component to a longer deprecated overload. That overload asks
 * ViewDataBinding to build the binding for R.layout.view_item_search_before and casts it to this
 * type. A concrete subclass maps the views in its constructor and implements setItem.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.LabelLayout;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.model.WorkDraft;

/**
 * Five views are exposed as final fields set once in the constructor; mItem is the Bindable item
 * field that getItem reads and the subclass writes.
 */
public abstract class ViewItemSearchBeforeBinding extends ViewDataBinding {
    @NonNull
    public final OpenGridView gridView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LabelLayout labelLayout;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected WorkDraft mItem;

    /**
     * Arguments are stored in the order given; the subclass passes them straight from its mapped
     * view array.
     */
    protected ViewItemSearchBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OpenGridView gridView, ImageView iconView, LabelLayout labelLayout, LinearLayout moreLayout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.iconView = iconView;
        this.labelLayout = labelLayout;
        this.moreLayout = moreLayout;
        this.titleText = titleText;
    }

    /**
     * The implementation stores the draft, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable WorkDraft item);

    @Nullable
    public WorkDraft getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemSearchBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a parent itself.
        return (ViewItemSearchBeforeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_before,
            null, false, component);
    }

    public static ViewItemSearchBeforeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemSearchBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root take that parent's layout
        // parameters without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSearchBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ViewItemSearchBeforeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_search_before,
            root, attachToRoot, component);
    }

    @Deprecated
    public static ViewItemSearchBeforeBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view from view_item_search_before can be bound, since the result is cast to this
        // type.
        return (ViewItemSearchBeforeBinding) ViewDataBinding.bind(component, view, R.layout.view_item_search_before);
    }
}
