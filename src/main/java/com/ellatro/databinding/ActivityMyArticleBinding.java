/*
 * Abstract binding for the my-article layout. It holds three of the layout's views, two bindable
 * variables (a TabSelector click handler and a MyArticleModel) and the static factories that
 * inflate the layout or map an inflated view. The subclass supplies the setters, which record
 * changes and request rebinds; the getters here only read the protected fields. Every factory
 * overload without a component passes DataBindingUtil's default component on to the fuller
 * overload.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ActivityMyArticleBinding extends ViewDataBinding {
    @NonNull
    public final com.lwj.widget.viewpagerindicator.ViewPagerIndicator indicator;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final com.dorriza.base.ui.components.FixedViewPager viewPager;

    @Bindable
    protected com.ellatro.ui.mine.myArticle.MyArticleActivity.TabSelector mClickHandler;
    @Bindable
    protected com.ellatro.ui.mine.myArticle.MyArticleModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already picked out of the mapped array.
     */
    protected ActivityMyArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lwj.widget.viewpagerindicator.ViewPagerIndicator indicator
        , android.widget.LinearLayout llTab
        , com.dorriza.base.ui.components.FixedViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.llTab = llTab;
        this.viewPager = viewPager;
    }
    public abstract void setClickHandler(@Nullable com.ellatro.ui.mine.myArticle.MyArticleActivity.TabSelector ClickHandler);
    @Nullable
    public com.ellatro.ui.mine.myArticle.MyArticleActivity.TabSelector getClickHandler() {
        return mClickHandler;
    }
    public abstract void setModel(@Nullable com.ellatro.ui.mine.myArticle.MyArticleModel Model);
    @Nullable
    public com.ellatro.ui.mine.myArticle.MyArticleModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given, it supplies layout params, and attachToRoot decides whether the new
        // view is added to it.
        return (ActivityMyArticleBinding)inflateInternal(inflater, R.layout.activity_my_article, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMyArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ActivityMyArticleBinding) inflateInternal(inflater, R.layout.activity_my_article, null, false, bindingComponent);
    }

    public static ActivityMyArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an already inflated view against activity_my_article; the view must come from that
        // layout.
        return (ActivityMyArticleBinding)bind(bindingComponent, view, R.layout.activity_my_article);
    }
}
