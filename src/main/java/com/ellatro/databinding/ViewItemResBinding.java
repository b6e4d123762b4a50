/*
 * Declares the bound views and the ResItem variable of the view_item_res layout, along with static
 * entry points that inflate that layout or attach to an existing view. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding to build the binding for R.layout.view_item_res
 * and cast the result to this type. A concrete subclass maps the views and implements setItem.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.ResItem;

/**
 * The view fields are fixed in the constructor and never reassigned; mItem holds whatever the
 * subclass's setItem stored and is read back by getItem.
 */
public abstract class ViewItemResBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutView;
    @Bindable
    protected ResItem mItem;

    protected ViewItemResBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteView,
        ImageView imageView, LinearLayout layoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.imageView = imageView;
        this.layoutView = layoutView;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind; getItem then
     * returns that item, which may be null.
     */
    public abstract void setItem(@Nullable ResItem item);

    @Nullable
    public ResItem getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemResBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemResBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root is inflated detached, so the caller must add it to a parent
        // itself.
        return (ViewItemResBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_res, null, false,
            component);
    }

    public static ViewItemResBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ViewItemResBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_res, root,
            attachToRoot, component);
    }

    @Deprecated
    public static ViewItemResBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from view_item_res.
        return (ViewItemResBinding) ViewDataBinding.bind(component, view, R.layout.view_item_res);
    }
}
