/*
 * Declares the abstract binding for hover_recycler_fragment, giving typed access to an app bar, a
 * push layout, a recycler view and four frame containers for the top, header, content and bottom
 * areas. The fields are final and are set once by a subclass that resolves them from the inflated
 * tree. Static factories inflate the layout, optionally into a parent, or bind a view inflated
 * elsewhere. Overloads without a component supply the default one and delegate to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.R;
import com.dorriza.base.ui.widget.PushLayout;

public abstract class HoverRecyclerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final PushLayout pushLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Four of the seven view parameters are FrameLayout, so the compiler cannot catch a mix-up of
   * the containers, and the caller must pass them in the declared order.
   */
  protected HoverRecyclerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout topContainer,
      FrameLayout headerContainer, FrameLayout contentContainer, PushLayout pushLayout,
      RecyclerView recyclerView, FrameLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topContainer = topContainer;
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.pushLayout = pushLayout;
    this.recyclerView = recyclerView;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public static HoverRecyclerFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HoverRecyclerFragmentBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent during inflation.
    return inflateLayoutWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HoverRecyclerFragmentBinding inflateLayoutWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<HoverRecyclerFragmentBinding>inflateInternal(inflater, com.dorriza.base.R.layout.hover_recycler_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HoverRecyclerFragmentBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until it is added
    // to a container.
    return ViewDataBinding.<HoverRecyclerFragmentBinding>inflateInternal(inflater, com.dorriza.base.R.layout.hover_recycler_fragment, null, false, component);
  }

  public static HoverRecyclerFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoverRecyclerFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from hover_recycler_fragment.
    return bind(component, view, com.dorriza.base.R.layout.hover_recycler_fragment);
  }
}
