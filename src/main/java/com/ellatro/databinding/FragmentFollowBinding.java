/*
 * Declares the typed view fields of the fragment_follow layout and the static factories that bind
 * or inflate that layout. It also declares two bindable inputs: a FollowModel and a
 * FollowFragment.FollowActions click handler. The inputs are protected fields behind abstract
 * setters, so a subclass must implement setModel and setClickHandler to store the value and
 * schedule a rebind. The getters only return what was last stored. Factories without a component
 * argument use DataBindingUtil's default component and then call ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_follow.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ellatro.R;
import com.ellatro.ui.follow.FollowFragment;
import com.ellatro.ui.follow.FollowModel;

public abstract class FragmentFollowBinding extends ViewDataBinding {
    @NonNull
    public final TextView followStockTab;

    @NonNull
    public final TextView followUserTab;

    @NonNull
    public final RelativeLayout relTop;

    @NonNull
    public final View shadow;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected FollowModel model;

    @Bindable
    protected FollowFragment.FollowActions clickHandler;

    /**
     * Fields are assigned once, in argument order. Both tab arguments are TextViews, so a subclass
     * that passes them in swapped order still compiles but swaps the two tabs.
     */
    protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView kFollowStockEventId, TextView kFollowUserEventId, RelativeLayout relTopView, View shadowView, ViewPager viewPagerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followStockTab = kFollowStockEventId;
        this.followUserTab = kFollowUserEventId;
        this.relTop = relTopView;
        this.shadow = shadowView;
        this.viewPager = viewPagerView;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind; nothing in this
     * class refreshes the views by itself.
     */
    public abstract void setModel(@Nullable FollowModel model);

    /**
     * Returns the last value passed to setModel, or null before any call.
     */
    @Nullable
    public FollowModel getModel() {
        return model;
    }

    public abstract void setClickHandler(@Nullable FollowFragment.FollowActions clickHandler);

    @Nullable
    public FollowFragment.FollowActions getClickHandler() {
        return clickHandler;
    }

    /**
     * Wraps a fragment_follow view that is already inflated, using the default component.
     */
    public static FragmentFollowBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFollowBinding>bind(component, view, R.layout.fragment_follow);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false; the caller must add the root view
     * itself.
     */
    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFollowBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFollowBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
    }
}
