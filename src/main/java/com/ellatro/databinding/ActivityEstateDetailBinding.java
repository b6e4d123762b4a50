/*
 * Declares the typed view handles and the bindable EstateDetailModel for the estate-detail layout.
 * Static factories inflate R.layout.activity_estate_detail or wrap an existing root of it. All the
 * inflate overloads reach ViewDataBinding.inflateInternal, and those without a component use
 * DataBindingUtil's default one. ActivityEstateDetailBindingImpl fills the view handles and
 * implements setModel, which is how model data reaches the texts.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.util.estate.EstateDetailModel;

public abstract class ActivityEstateDetailBinding extends ViewDataBinding {
  /**
   * Nullable; when it is null, the subclass binds empty detail texts and the show-more label.
   */
  @Bindable
  protected EstateDetailModel model;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  /**
   * images, tips, save, share, shareImg and other are only looked up by id; the subclass writes no
   * values to them.
   */
  @NonNull
  public final WebView images;

  @NonNull
  public final TextView more;

  @NonNull
  public final FrameLayout other;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shareImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  /**
   * The subclass passes 2 for _localFieldCount, one observer slot each for the model's detail
   * LiveData and its loading LiveData.
   */
  protected ActivityEstateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView desc, WebView images, TextView more, FrameLayout other,
      TextView save, TextView share, TextView shareImg, TextView subTitle, TextView tips,
      TextView title, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.desc = desc;
    this.images = images;
    this.more = more;
    this.other = other;
    this.save = save;
    this.share = share;
    this.shareImg = shareImg;
    this.subTitle = subTitle;
    this.tips = tips;
    this.title = title;
    this.user = user;
  }

  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEstateDetailBinding>inflateInternal(inflater, R.layout.activity_estate_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEstateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEstateDetailBinding>inflateInternal(inflater, R.layout.activity_estate_detail, null, false, component);
  }

  public static ActivityEstateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_estate_detail layout, given the cast.
    return (ActivityEstateDetailBinding)bind(component, view, R.layout.activity_estate_detail);
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind that
   * re-registers observers on the model's detail and loading LiveData.
   */
  public abstract void setModel(@Nullable EstateDetailModel Model);

  @Nullable
  public EstateDetailModel getModel() {
    return model;
  }
}
