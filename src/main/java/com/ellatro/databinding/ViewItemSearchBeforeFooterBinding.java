/*
 * Declares the single footer text view of view_item_search_before_footer and the static ways to
 * inflate that layout or attach to an existing view; it has no data variable. The short inflate
 * and bind overloads add DataBindingUtil's default component and delegate to deprecated overloads.
 * Those overloads ask ViewDataBinding for a binding of R.layout.view_item_search_before_footer and
 * cast it to this type.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Only the view field exists; with no item variable or setter, nothing here fills the footer text
 * from data.
 */
public abstract class ViewItemSearchBeforeFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;

    protected ViewItemSearchBeforeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
    }

    @NonNull
    public static ViewItemSearchBeforeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSearchBeforeFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated detached, so the caller must attach it to a parent.
        return (ViewItemSearchBeforeFooterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_item_search_before_footer, null, false, component);
    }

    public static ViewItemSearchBeforeFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemSearchBeforeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The parent, when given, supplies layout parameters; attachToRoot decides whether the
        // root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSearchBeforeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ViewItemSearchBeforeFooterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_item_search_before_footer, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewItemSearchBeforeFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from any other layout cannot be bound as this type.
        return (ViewItemSearchBeforeFooterBinding) ViewDataBinding.bind(component, view,
            R.layout.view_item_search_before_footer);
    }
}
