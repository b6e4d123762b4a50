/*
 * Declares R.layout.fragment_product's two FrameLayouts, a header and a content area, plus the
 * factories that build or attach its binding. Short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated forms. Those pass the layout
 * id to ViewDataBinding and cast. The subclass constructor sets both final fields once.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Base binding for R.layout.fragment_product: the product header above the article list container.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout content;

  @NonNull
  public final android.widget.FrameLayout header;

  /**
   * Receives the two containers from the subclass; _localFieldCount goes to ViewDataBinding as is.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout content,
      android.widget.FrameLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
  }

  /**
   * attachToRoot controls whether the inflated layout is added to root.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casting is valid because the binding built for fragment_product extends this class.
    return (FragmentProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that was already inflated from fragment_product.
   */
  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Same layout id as inflate, so both return the same binding type.
    return (FragmentProductBinding)bind(bindingComponent, view, R.layout.fragment_product);
  }
}
