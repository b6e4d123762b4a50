/*
 * Exposes every named view of the investment subscription dialog as a final field and keeps the
 * bindable InvestmentModel that the layout works with. The static inflate and bind methods pass
 * the layout id to the data binding runtime. The runtime returns an instance of a concrete
 * subclass, which passes each located view to the protected constructor and implements setModel.
 * The public fields give direct access to the name, company, position and invite code inputs and
 * to the pay type, agreement and submit views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.R;
import com.ellatro.ui.investment.InvestmentModel;

/**
 * Base binding for R.layout.dialog_investment, the subscription form of the investment tab:
 * packages, the applicant's name, company and position, an invite code, the pay type and the
 * agreement.
 */
public abstract class DialogInvestmentBinding extends ViewDataBinding {
  /**
   * Pairs with payTypeOneLayout, the last field. Both are FrameLayouts, so swapping them still
   * compiles but exchanges the two layouts.
   */
  @NonNull
  public final FrameLayout payTypeTwoLayout;
  @NonNull
  public final TextView check;
  @NonNull
  public final TextView close;
  @NonNull
  public final ImageView codeTips;
  @NonNull
  public final TextView company;
  @NonNull
  public final EditText companyValue;
  @NonNull
  public final TextView infoTitle;
  @NonNull
  public final EditText inviteCode;
  @NonNull
  public final TextView inviteSubtitle;
  @NonNull
  public final ImageView inviteTips;
  @NonNull
  public final View line;
  @NonNull
  public final TextView name;
  @NonNull
  public final EditText nameValue;
  /**
   * This class only holds the reference and adds no children to it.
   */
  @NonNull
  public final DynamicLinearLayout plans;
  @NonNull
  public final TextView position;
  @NonNull
  public final EditText positionValue;
  @NonNull
  public final TextView protocol;
  @NonNull
  public final ImageView selectProtocolImage;
  @NonNull
  public final TextView subTitle;
  @NonNull
  public final TextView submit;
  @NonNull
  public final TextView investTips;
  @NonNull
  public final TextView title;
  @NonNull
  public final FrameLayout payTypeOneLayout;

  @Bindable
  protected InvestmentModel model;

  /**
   * Arguments are stored by position, and many share a type (TextView, EditText, ImageView,
   * FrameLayout). The subclass must pass the views in exactly this order. A mismatch still
   * compiles but wires the wrong view to a field.
   */
  protected DialogInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout payTypeTwoLayout, TextView check, TextView close, ImageView codeTips,
      TextView company, EditText companyValue, TextView infoTitle, EditText inviteCode,
      TextView inviteSubtitle, ImageView inviteTips, View line, TextView name, EditText nameValue,
      DynamicLinearLayout plans, TextView position, EditText positionValue, TextView protocol,
      ImageView selectProtocolImage, TextView subTitle, TextView submit, TextView investTips,
      TextView title, FrameLayout payTypeOneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTypeTwoLayout = payTypeTwoLayout;
    this.check = check;
    this.close = close;
    this.codeTips = codeTips;
    this.company = company;
    this.companyValue = companyValue;
    this.infoTitle = infoTitle;
    this.inviteCode = inviteCode;
    this.inviteSubtitle = inviteSubtitle;
    this.inviteTips = inviteTips;
    this.line = line;
    this.name = name;
    this.nameValue = nameValue;
    this.plans = plans;
    this.position = position;
    this.positionValue = positionValue;
    this.protocol = protocol;
    this.selectProtocolImage = selectProtocolImage;
    this.subTitle = subTitle;
    this.submit = submit;
    this.investTips = investTips;
    this.title = title;
    this.payTypeOneLayout = payTypeOneLayout;
  }

  /**
   * Left abstract, so a concrete subclass decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable InvestmentModel model);

  @Nullable
  public InvestmentModel getModel() {
    // Returns the protected field as it stands, which is null until a subclass stores a model.
    return model;
  }

  @NonNull
  public static DialogInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the dialog content is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogInvestmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_investment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is left detached.
    return (DialogInvestmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_investment, null, false, bindingComponent);
  }

  public static DialogInvestmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvestmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for an existing dialog_investment view instead of inflating. The cast
    // expects that layout.
    return (DialogInvestmentBinding)bind(bindingComponent, view, R.layout.dialog_investment);
  }
}
