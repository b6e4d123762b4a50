/*
 * Declares the binding for the product list header. It exposes the header's image, layout, text
 * and WebView fields, and holds two bindable variables: a ProductListModel and a ProductInfo. The
 * concrete binding implements the abstract setters, which store the value, mark it dirty and
 * request a rebind. The getters return whatever was last stored. Every static inflate and bind
 * method resolves R.layout.view_item_product_list_header through ViewDataBinding, using the
 * default DataBindingComponent when no component is passed.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.ProductInfo;
import com.ellatro.ui.product.list.ProductListModel;

public abstract class ViewItemProductListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBgView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView operateView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final WebView webView;

  /**
   * This is written only by the concrete setListModel. The bind reads its empty-state observable
   * to decide whether the content is shown.
   */
  @Bindable
  protected ProductListModel listModel;

  /**
   * This supplies the subtitle text and the title image URL. It stays null until setHeaderItem is
   * called.
   */
  @Bindable
  protected ProductInfo headerItem;

  /**
   * The view arguments come from the implementation's slot array in this order: app background,
   * content layout, container, operate text, subtitle, title image and WebView.
   */
  protected ViewItemProductListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appBgView, ConstraintLayout contentLayout,
      ConstraintLayout layoutContainer, TextView operateView, TextView subTitleView,
      ImageView titleImage, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBgView = appBgView;
    this.contentLayout = contentLayout;
    this.layoutContainer = layoutContainer;
    this.operateView = operateView;
    this.subTitleView = subTitleView;
    this.titleImage = titleImage;
    this.webView = webView;
  }

  public abstract void setListModel(@Nullable ProductListModel listModel);

  @Nullable
  public ProductListModel getListModel() {
    // This returns null until a list model has been set.
    return listModel;
  }

  public abstract void setHeaderItem(@Nullable ProductInfo headerItem);

  @Nullable
  public ProductInfo getHeaderItem() {
    return headerItem;
  }

  @NonNull
  public static ViewItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemProductListHeaderBinding>inflateInternal(inflater, R.layout.view_item_product_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemProductListHeaderBinding>inflateInternal(inflater, R.layout.view_item_product_list_header, null, false, component);
  }

  /**
   * The view must be the root of a view_item_product_list_header layout so that the cast to this
   * binding type holds.
   */
  public static ViewItemProductListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemProductListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemProductListHeaderBinding)bind(component, view, R.layout.view_item_product_list_header);
  }
}
