/*
 * Declares the typed binding for view_item_inv_info, exposing one TextView and a bindable
 * description string. Static inflate and bind helpers forward to ViewDataBinding with this
 * layout's id. The overloads without a component argument use DataBindingUtil's default component,
 * and the subclass implements setDescription.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

@SuppressWarnings("unchecked")
public abstract class ViewItemInvInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @Bindable
    protected String description;

    /**
     * The single view argument becomes descriptionText, the only view this binding exposes.
     */
    protected ViewItemInvInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = desc;
    }

    /**
     * Implementations decide how a new description reaches descriptionText; getDescription just
     * returns the stored string.
     */
    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return description;
    }

    @NonNull
    public static ViewItemInvInfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInvInfoBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent; the caller is responsible for attaching the root.
        return (ViewItemInvInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_inv_info, null, false, component);
    }

    @NonNull
    public static ViewItemInvInfoBinding inflateViewInRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemInvInfoBinding inflateViewInRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies the layout params.
        return (ViewItemInvInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_inv_info, root, attachToRoot, component);
    }

    public static ViewItemInvInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemInvInfoBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of view_item_inv_info.
        return (ViewItemInvInfoBinding)bind(component, view, R.layout.view_item_inv_info);
    }
}
