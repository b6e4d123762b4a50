/*
 * Exposes the views of the fragment_community layout as final fields and holds two bindable
 * variables, a CommunityModel and a CommunityFragment.ClickHandler. Subclasses implement the
 * setters for these variables, and each setter schedules a rebind. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_community, so
 * callers get a typed binding whether they inflate the layout fresh or wrap a root view that is
 * already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorriza.base.ui.components.FixedViewPager;
import com.ellatro.R;
import com.ellatro.ui.community.CommunityFragment;
import com.ellatro.ui.community.CommunityModel;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final TextView buy;
    @NonNull
    public final TextView searchNormalEvent;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ConstraintLayout productLayout;
    @NonNull
    public final ImageView search;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ImageView temp;
    @NonNull
    public final LinearLayout topBottom;
    @NonNull
    public final TextView trialReading;
    @NonNull
    public final TextView type;
    @NonNull
    public final FixedViewPager viewPager;
    /**
     * Holds the last model passed to setModel. The subclass reads it while binding, and getModel
     * returns it unchanged; it stays null until a model is set.
     */
    @Bindable
    protected CommunityModel mModel;
    /**
     * Holds the handler whose onSearchClick, onRedBookClick and onTypeClick methods the subclass
     * wires to view clicks. While it is null, the subclass gives those views no click listeners.
     */
    @Bindable
    protected CommunityFragment.ClickHandler mClickHandler;

    /**
     * Passes the component, the root and the count of observed fields up to ViewDataBinding. It
     * then keeps each view so callers can reach it without findViewById; the subclass supplies the
     * views in the order of this parameter list.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buy, TextView searchNormalEvent, LinearLayout llTop,
        ConstraintLayout productLayout, ImageView search, TabLayout tabs, ImageView temp,
        LinearLayout topBottom, TextView trialReading, TextView type, FixedViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.searchNormalEvent = searchNormalEvent;
        this.llTop = llTop;
        this.productLayout = productLayout;
        this.search = search;
        this.tabs = tabs;
        this.temp = temp;
        this.topBottom = topBottom;
        this.trialReading = trialReading;
        this.type = type;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable CommunityModel model);

    @Nullable
    public CommunityModel getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable CommunityFragment.ClickHandler clickHandler);

    @Nullable
    public CommunityFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_community through the data binding machinery, which builds the binding
        // that matches the layout's root; the cast narrows that binding to this type.
        return (FragmentCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }

    /**
     * Wraps a root view that already holds the fragment_community hierarchy instead of inflating a
     * new one, using the default component.
     */
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}
