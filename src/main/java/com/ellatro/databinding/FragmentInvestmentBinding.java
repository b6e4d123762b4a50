/*
 * Declares the investment screen's binding: a nullable InvestmentModel variable plus back and
 * image ImageViews, a ProgressBar, a title TextView and a WebView. Subclasses supply the located
 * views through the constructor and implement setModel. Static factories inflate
 * fragment_investment or bind an existing view; the short forms pass DataBindingUtil's default
 * component to the component-taking ones.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.investment.InvestmentModel;

public abstract class FragmentInvestmentBinding extends ViewDataBinding {

    // Variables
    @Bindable
    protected InvestmentModel mModel;

    // Views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.webkit.WebView web;
    // Variable Setters

    public abstract void setModel(@Nullable InvestmentModel model);

    /**
     * The index argument is the number of observable fields the subclass will track.
     */
    protected FragmentInvestmentBinding(Object component, View root, int index, android.widget.ImageView btnBack, android.widget.ImageView imgImage, android.widget.ProgressBar pbProgress, android.widget.TextView tvTitle, android.webkit.WebView wvWeb) {
        super(component, root, index);
        back = btnBack;
        image = imgImage;
        progress = pbProgress;
        title = tvTitle;
        web = wvWeb;
    }

    // Inflate & Bind
    @NonNull
    public static FragmentInvestmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvestmentBinding inflateViewAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; when attachToRoot is false, the inflated view is not
        // added to it.
        return inflateViewAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentInvestmentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    // Component APIs
    @Deprecated
    @NonNull
    public static FragmentInvestmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentInvestmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_investment, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInvestmentBinding inflateViewAttachWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentInvestmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_investment, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentInvestmentBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (FragmentInvestmentBinding)bind(component, view, R.layout.fragment_investment);
    }

    @Nullable
    public InvestmentModel getModel() {
        // Returns whatever setModel last stored, or null before any model has been set.
        return mModel;
    }


}
