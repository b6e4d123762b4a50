/*
 * Base binding class that exposes the community filter popup's five views as public final fields,
 * plus static factories that inflate or bind R.layout.popup_filter_community_type. The inflate
 * overloads without a component add the default one and fall through to the deprecated overloads,
 * which call inflateInternal to build the concrete binding. bind does the same for a view that is
 * already inflated. The Impl subclass looks the views up by id and passes them to the protected
 * constructor, which only stores them.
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
 * Base binding for R.layout.popup_filter_community_type: the community filter popup (post types and categories, each a grid under its title); a tap on the backdrop closes it.
 */
public abstract class PopupFilterCommunityTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView category;

  @NonNull
  public final com.dorriza.base.ui.components.OpenGridView categoryGrid;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.TextView type;

  @NonNull
  public final com.dorriza.base.ui.components.OpenGridView typeGrid;

  protected PopupFilterCommunityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView category,
      com.dorriza.base.ui.components.OpenGridView categoryGrid,
      android.widget.FrameLayout contentLayout,
      android.widget.TextView type,
      com.dorriza.base.ui.components.OpenGridView typeGrid) {
    // The views are stored exactly as passed, in the order category, categoryGrid, contentLayout,
    // type, typeGrid. This is not the order of their binding slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.categoryGrid = categoryGrid;
    // contentLayout receives the root frame, which is slot 0 in the subclass's bindings array.
    this.contentLayout = contentLayout;
    this.type = type;
    this.typeGrid = typeGrid;
  }

  @NonNull
  public static PopupFilterCommunityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFilterCommunityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterCommunityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot true, the new views are also added to root.
    return (PopupFilterCommunityTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_filter_community_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopupFilterCommunityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parentless inflate, so layout parameters that depend on a parent are not applied to the
    // root.
    return (PopupFilterCommunityTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_filter_community_type, null, false, bindingComponent);
  }

  public static PopupFilterCommunityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterCommunityTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to build for the given view.
    return (PopupFilterCommunityTypeBinding)bind(bindingComponent, view, R.layout.popup_filter_community_type);
  }
}
