/*
 * Declares the typed views of the fragment_industry layout (two TextViews and two FrameLayouts)
 * and one bindable IndustryModel input. It also offers static factories that bind an existing view
 * or inflate R.layout.fragment_industry. setModel is abstract, so a concrete subclass is
 * responsible for storing the model and refreshing the views; getModel only returns the stored
 * field. Factories without a component argument use DataBindingUtil's default component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.util.industry.IndustryModel;

public abstract class FragmentIndustryBinding extends ViewDataBinding {
    @NonNull
    public final TextView aiLabel;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView normalText;

    @NonNull
    public final FrameLayout topContainer;

    @Bindable
    protected IndustryModel model;

    /**
     * Views are assigned once, in argument order. The arguments come in pairs of the same type, so
     * a subclass that passes a pair in swapped order still compiles but swaps those views.
     */
    protected FragmentIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ai, FrameLayout content, TextView normal, FrameLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiLabel = ai;
        this.contentContainer = content;
        this.normalText = normal;
        this.topContainer = top;
    }

    public abstract void setModel(@Nullable IndustryModel model);

    @Nullable
    public IndustryModel getModel() {
        return model;
    }

    /**
     * Wraps a fragment_industry view that is already inflated, using the default component.
     */
    public static FragmentIndustryBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndustryBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentIndustryBinding>bind(component, view, R.layout.fragment_industry);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false; the caller adds the root view.
     */
    @NonNull
    public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIndustryBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndustryBinding inflateWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentIndustryBinding>inflateInternal(inflater, R.layout.fragment_industry, root, attachToRoot, component);
    }

    /**
     * With a null parent, the root element's layout_ attributes are not turned into layout
     * parameters, so the container that later receives the view decides its size.
     */
    @Deprecated
    @NonNull
    public static FragmentIndustryBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentIndustryBinding>inflateInternal(inflater, R.layout.fragment_industry, null, false, component);
    }
}
