/*
 * Declares the binding type for the about screen layout. It keeps the WebView with id web and two
 * bindable variables, a click handler and a version string, whose setters are left abstract for
 * the implementation to store and rebind. The static factories either inflate
 * R.layout.activity_about or wrap an existing view. The short forms pass DataBindingUtil's default
 * component to the deprecated component-taking forms, which call inflateInternal or bind.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.mine.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @Bindable
    protected AboutActivity.ClickHandler mClickHandler;
    @Bindable
    protected String mVersion;
    @NonNull
    public final WebView web;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and the about
     * implementation passes 0.
     */
    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount, WebView web) {
        super(bindingComponent, root, localFieldCount);
        this.web = web;
    }

    public abstract void setClickHandler(@Nullable AboutActivity.ClickHandler clickHandler);

    public abstract void setVersion(@Nullable String version);

    @Nullable
    public AboutActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @NonNull
    public static ActivityAboutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from a container and is
        // not attached to one.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutBinding) inflateInternal(inflater, R.layout.activity_about, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAboutBinding) inflateInternal(inflater, R.layout.activity_about,
                null, false, component);
    }

    /**
     * Expects a view that was already inflated from activity_about, and casts the result to this
     * type.
     */
    public static ActivityAboutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }
}
