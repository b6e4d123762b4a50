/*
 * Typed entry points to the activity_viewpager layout. Inflate with a parent, inflate without one,
 * and bind(View) all supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those hand R.layout.activity_viewpager to ViewDataBinding and return the binding it
 * builds. The pager and tab strip come in through the constructor and stay fixed.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ellatro.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_viewpager: a tab strip over a view pager; it binds no variable.
 */
public abstract class ActivityViewpagerBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass fills it from the view mapped by id pager.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabBar;

  /**
   * Parameters take pager before tabBar, so the subclass passes its mapped slots 2 and 1 in that
   * order.
   */
  protected ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager,
      TabLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabBar = tabBar;
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument stands in for a cast; the result is the binding the mapper built
    // for this layout id.
    return ViewDataBinding.<ActivityViewpagerBinding>inflateInternal(inflater, R.layout.activity_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivityViewpagerBinding>inflateInternal(inflater, R.layout.activity_viewpager, null, false, component);
  }

  public static ActivityViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewpagerBinding)bind(component, view, R.layout.activity_viewpager);
  }
}
