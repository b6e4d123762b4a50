/*
 * Holds the views of the dialog_push_product layout (tvTitle, tvCancel, tvSubmit, line and the
 * FrameLayout root) and provides static factories to inflate that layout or bind a view already
 * inflated from it. The class declares no bindable variables, so it only offers typed view access.
 * Overloads without a component fall back to DataBindingUtil's default component, and every
 * factory casts the runtime's result to this type.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.R;

public abstract class DialogPushProductBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View line;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    /**
     * _root goes to ViewDataBinding as the layout root; the root field is the FrameLayout, and the
     * concrete class takes both from slot 0.
     */
    protected DialogPushProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , android.widget.FrameLayout root
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogPushProductBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the layout are not resolved against
        // a container.
        return inflateForComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPushProductBinding inflateForComponent(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (DialogPushProductBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_push_product, null, false, bindingComponent);
    }

    @NonNull
    public static DialogPushProductBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateForComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPushProductBinding inflateForComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (DialogPushProductBinding)androidx.databinding.ViewDataBinding.<DialogPushProductBinding>inflateInternal(inflater, R.layout.dialog_push_product, root, attachToRoot, bindingComponent);
    }

    public static DialogPushProductBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from dialog_push_product, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPushProductBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The layout id tells the runtime which binding class belongs to the view; the returned
        // binding is cast to this type.
        return (DialogPushProductBinding)bind(bindingComponent, view, R.layout.dialog_push_product);
    }

}
