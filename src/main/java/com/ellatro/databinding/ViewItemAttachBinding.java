/*
 * Declares the binding contract for an attachment row: it holds the attach layout view and a
 * FileAttachment item, and provides factory methods that inflate or bind the view_item_attach
 * layout. A concrete subclass supplies setItem and fills attachLayout from the mapped views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.FileAttachment;

public abstract class ViewItemAttachBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped for the layout.
     */
    @NonNull
    public final LinearLayout attachLayout;
    /**
     * Bindable so observers can track it; stays null until setItem is called.
     */
    @Bindable
    protected FileAttachment mItem;

    /**
     * The local field count tells the base class how many observable fields the subclass tracks.
     */
    protected ViewItemAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout attachLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachLayout = attachLayout;
    }

    public abstract void setItem(@Nullable FileAttachment mItem);

    @Nullable
    public FileAttachment getItem() {
        return mItem;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static ViewItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends in inflateInternal with view_item_attach; the component chooses
     * the binding adapters.
     */
    @Deprecated
    @NonNull
    public static ViewItemAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewItemAttachBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_attach, null, false,
                component);
    }

    @NonNull
    public static ViewItemAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewItemAttachBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_attach, root,
                attachToRoot, component);
    }

    /**
     * Binds an already inflated view, which must come from view_item_attach because binding is
     * keyed by that layout id.
     */
    public static ViewItemAttachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAttachBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewItemAttachBinding) ViewDataBinding.bind(component, view, R.layout.view_item_attach);
    }
}
