/*
 * Abstract binding for the investment reset layout: it exposes title, label, close and submit text
 * views, three EditText fields for name, company and position, and an InvestmentModel variable.
 * The static inflate and bind overloads mirror each other, with the shorter ones supplying
 * DataBindingUtil.getDefaultComponent(). setModel is left to a subclass, while getModel just
 * returns mModel, so it reflects whatever that implementation stores there.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.investment.InvestmentModel;

public abstract class DialogInvestmentResetBinding extends ViewDataBinding {
    @Bindable
    protected InvestmentModel mModel;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView company;
    @NonNull
    public final EditText companyValue;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final TextView name;
    @NonNull
    public final EditText nameValue;
    @NonNull
    public final TextView position;
    @NonNull
    public final EditText positionValue;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView title;

    /**
     * View references arrive in parameter order from the subclass; swapping two arguments of the
     * same type would still compile but bind the wrong view.
     */
    protected DialogInvestmentResetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView close
        , TextView company
        , EditText companyValue
        , TextView infoTitle
        , TextView name
        , EditText nameValue
        , TextView position
        , EditText positionValue
        , TextView subTitle
        , TextView submit
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.company = company;
        this.companyValue = companyValue;
        this.infoTitle = infoTitle;
        this.name = name;
        this.nameValue = nameValue;
        this.position = position;
        this.positionValue = positionValue;
        this.subTitle = subTitle;
        this.submit = submit;
        this.title = title;
    }
    @NonNull
    public static DialogInvestmentResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvestmentResetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInvestmentResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DialogInvestmentResetBinding>inflateInternal(inflater, R.layout.dialog_investment_reset, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogInvestmentResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInvestmentResetBinding>inflateInternal(inflater, R.layout.dialog_investment_reset, null, false, component);
    }

    /**
     * Attaches to a view already inflated from dialog_investment_reset instead of inflating again.
     */
    public static DialogInvestmentResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvestmentResetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInvestmentResetBinding)bind(component, view, R.layout.dialog_investment_reset);
    }

    /**
     * Implementations set the model that the layout's expressions read; null is allowed.
     */
    public abstract void setModel(@Nullable InvestmentModel model);
    @Nullable
    public InvestmentModel getModel() {
        return mModel;
    }

}
