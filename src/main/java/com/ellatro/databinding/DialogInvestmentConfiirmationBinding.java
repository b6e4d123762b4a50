/*
 * Abstract binding for the investment confirmation layout: it holds the close image and confirm
 * text views and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * No bindable variable is declared.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class DialogInvestmentConfiirmationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView confirm;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass will register.
     */
    protected DialogInvestmentConfiirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close
        , TextView confirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.confirm = confirm;
    }
    @NonNull
    public static DialogInvestmentConfiirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvestmentConfiirmationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInvestmentConfiirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DialogInvestmentConfiirmationBinding>inflateInternal(inflater, R.layout.dialog_investment_confiirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogInvestmentConfiirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInvestmentConfiirmationBinding>inflateInternal(inflater, R.layout.dialog_investment_confiirmation, null, false, component);
    }

    /**
     * Attaches to a view already inflated from dialog_investment_confiirmation instead of
     * inflating again.
     */
    public static DialogInvestmentConfiirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvestmentConfiirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInvestmentConfiirmationBinding)bind(component, view, R.layout.dialog_investment_confiirmation);
    }
}
