/*
 * Exposes the view_footer_invitation layout as a binding with one nullable Boolean variable,
 * isEmpty, which subclasses apply to the views. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given. ViewFooterInvitationBindingImpl implements the setter, which marks the variable dirty and
 * schedules a rebind.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewFooterInvitationBinding extends ViewDataBinding {
    /**
     * Read by the subclass during a rebind. There null counts the same as false, because the value
     * is unboxed with safeUnbox.
     */
    @Bindable
    protected Boolean mIsEmpty;

    @NonNull
    public static ViewFooterInvitationBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFooterInvitationBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFooterInvitationBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFooterInvitationBinding) inflateInternal(inflater, R.layout.view_footer_invitation, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewFooterInvitationBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewFooterInvitationBinding) inflateInternal(inflater, R.layout.view_footer_invitation, null, false,
                component);
    }

    public static ViewFooterInvitationBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFooterInvitationBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewFooterInvitationBinding) bind(component, view, R.layout.view_footer_invitation);
    }

    protected ViewFooterInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind instead of updating
     * views at once, so the views change only on the next executeBindings pass.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        // Returns the value last set, including null, or null if the setter was never called.
        return this.mIsEmpty;
    }
}
