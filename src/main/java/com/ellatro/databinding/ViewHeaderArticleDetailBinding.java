/*
 * Declares a typed binding for the article detail header layout. It holds final references to the
 * layout's views and to the nested ViewLayoutUserBinding and ViewLimitBinding instances, plus
 * three bindable variables: a click handler, an enabled flag and the article model. The static
 * factories inflate view_header_article_detail or bind an already inflated view through
 * ViewDataBinding, passing DataBindingUtil's default component unless one is supplied. The
 * protected constructor receives every view already located, so the subclass that locates them and
 * implements the three abstract setters decides how the variables reach the views.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.article.ArticleDetailWebView;

public abstract class ViewHeaderArticleDetailBinding extends ViewDataBinding {
    /**
     * Every public view field is final and set once in the constructor, so callers can read them
     * directly but cannot replace them.
     */
    @NonNull
    public final DynamicLinearLayout attaches;
    @NonNull
    public final FlowLayout stockFlow;
    @NonNull
    public final TextView payButton;
    /**
     * userLayout, limitFirst and limitSecond are bindings rather than views. Their inner views are reached
     * through those bindings.
     */
    @NonNull
    public final ViewLayoutUserBinding userLayout;
    /**
     * limitView is a plain View and is a different field from the ViewLimitBinding fields limitFirst and
     * limitSecond.
     */
    @NonNull
    public final View limitView;
    @NonNull
    public final ViewLimitBinding limitFirst;
    @NonNull
    public final ViewLimitBinding limitSecond;
    @NonNull
    public final FrameLayout limitActionSecond;
    @NonNull
    public final FrameLayout limitActionFirst;
    @NonNull
    public final ConstraintLayout limitLayout;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final Switch ownerSwitch;
    @NonNull
    public final TextView readText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ArticleDetailWebView webView;
    /**
     * The three variables start as null and change only through the abstract setters. The getters
     * return the stored reference as it is.
     */
    @Bindable
    protected ArticleDetailActivity.ArticleClickHandler mHandler;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected ArticleDetailModel mModel;

    @NonNull
    public static ViewHeaderArticleDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderArticleDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHeaderArticleDetailBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHeaderArticleDetailBinding) inflateInternal(inflater, R.layout.view_header_article_detail, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewHeaderArticleDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means the header's root view gets no layout parameters until a parent adds
        // it.
        return (ViewHeaderArticleDetailBinding) inflateInternal(inflater, R.layout.view_header_article_detail, null,
                false, component);
    }

    public static ViewHeaderArticleDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeaderArticleDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from view_header_article_detail, because the layout id decides which
        // binding class is built for it.
        return (ViewHeaderArticleDetailBinding) bind(component, view, R.layout.view_header_article_detail);
    }

    protected ViewHeaderArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DynamicLinearLayout attaches, FlowLayout stockFlow, TextView payButton,
            ViewLayoutUserBinding userLayout, View limitView, ViewLimitBinding limitFirst, ViewLimitBinding limitSecond,
            FrameLayout limitActionSecond, FrameLayout limitActionFirst, ConstraintLayout limitLayout,
            TextView limitText, LinearLayout linearLayout, LinearLayout llLayout, Switch ownerSwitch,
            TextView readText, LinearLayout topLayout, ArticleDetailWebView webView) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track, and it sizes its listener storage from that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.attaches = attaches;
        this.stockFlow = stockFlow;
        this.payButton = payButton;
        this.userLayout = userLayout;
        this.limitView = limitView;
        this.limitFirst = limitFirst;
        this.limitSecond = limitSecond;
        this.limitActionSecond = limitActionSecond;
        this.limitActionFirst = limitActionFirst;
        this.limitLayout = limitLayout;
        this.limitText = limitText;
        this.linearLayout = linearLayout;
        this.llLayout = llLayout;
        this.ownerSwitch = ownerSwitch;
        this.readText = readText;
        this.topLayout = topLayout;
        this.webView = webView;
    }

    /**
     * Each setter is abstract, so the base class never stores these values itself: mHandler,
     * mEnabled and mModel are written only by the subclass.
     */
    public abstract void setHandler(@Nullable ArticleDetailActivity.ArticleClickHandler handler);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setModel(@Nullable ArticleDetailModel model);

    @Nullable
    public ArticleDetailActivity.ArticleClickHandler getHandler() {
        return this.mHandler;
    }

    @Nullable
    public Boolean getEnabled() {
        return this.mEnabled;
    }

    @Nullable
    public ArticleDetailModel getModel() {
        // Returns null until a model has been stored.
        return this.mModel;
    }
}
