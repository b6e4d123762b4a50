/*
 * Holds typed references to the five identified views of the fragment_ai_industry layout: a
 * RecyclerView, two TextViews and two ImageViews. It also holds one bindable IndustryModel
 * variable. The references are set once through the constructor, and setIndustryModel is left
 * abstract, while getIndustryModel only reads the protected field. The static inflate and bind
 * methods create an instance for that layout or attach one to it, and the deprecated variants take
 * an explicit binding component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.R;
import com.ellatro.ui.util.industry.IndustryModel;

public abstract class FragmentAiIndustryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView hotBlock;

  @NonNull
  public final TextView newBlock;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView share;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order.
   */
  protected FragmentAiIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content, TextView hotBlock, TextView newBlock, ImageView search,
      ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hotBlock = hotBlock;
    this.newBlock = newBlock;
    this.search = search;
    this.share = share;
  }

  public abstract void setIndustryModel(@Nullable IndustryModel industryModel);

  @Nullable
  public IndustryModel getIndustryModel() {
    return mIndustryModel;
  }

  @Bindable
  protected IndustryModel mIndustryModel;

  @NonNull
  public static FragmentAiIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout parameters are
    // applied.
    return ViewDataBinding.<FragmentAiIndustryBinding>inflateInternal(inflater, R.layout.fragment_ai_industry, null, false, component);
  }

  @NonNull
  public static FragmentAiIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiIndustryBinding>inflateInternal(inflater, R.layout.fragment_ai_industry, root, attachToRoot, component);
  }

  /**
   * Binds a view tree already inflated from fragment_ai_industry, using the default component, and
   * casts the result to this type.
   */
  public static FragmentAiIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiIndustryBinding)bind(component, view, R.layout.fragment_ai_industry);
  }
}
