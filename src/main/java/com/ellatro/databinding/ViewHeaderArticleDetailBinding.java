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

/**
 * Binding for view_header_article_detail. It exposes the layout's views with ids as final,
 * non-null fields, plus three variables: handler, enabled and model.
 */
public abstract class ViewHeaderArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final DynamicLinearLayout attaches;
    @NonNull
    public final FlowLayout flStock;
    @NonNull
    public final TextView kCommunityPayIntegralToReadEventId;
    /**
     * layoutUser, limit1 and limit2 are bindings rather than views. Their inner views are reached
     * through those bindings.
     */
    @NonNull
    public final ViewLayoutUserBinding layoutUser;
    /**
     * limit is a plain View and is a different field from the ViewLimitBinding fields limit1 and
     * limit2.
     */
    @NonNull
    public final View limit;
    @NonNull
    public final ViewLimitBinding limit1;
    @NonNull
    public final ViewLimitBinding limit2;
    @NonNull
    public final FrameLayout limitAction1;
    @NonNull
    public final FrameLayout limitAction2;
    @NonNull
    public final ConstraintLayout limitLayout;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final Switch onlyOwner;
    @NonNull
    public final TextView readText;
    @NonNull
    public final LinearLayout top;
    @NonNull
    public final ArticleDetailWebView webView;
    /**
     * All three variables are nullable. Set them only through the abstract setters below, so the
     * implementation can mark them dirty and rebind.
     */
    @Bindable
    protected ArticleDetailActivity.ArticleClickHandler mHandler;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected ArticleDetailModel mModel;

    @NonNull
    public static ViewHeaderArticleDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root has no container layout params
        // until it is added somewhere.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeaderArticleDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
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
        return (ViewHeaderArticleDetailBinding) inflateInternal(inflater, R.layout.view_header_article_detail, null,
                false, component);
    }

    /**
     * The view must be the root of a view_header_article_detail inflation.
     */
    public static ViewHeaderArticleDetailBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHeaderArticleDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ViewHeaderArticleDetailBinding) bind(component, view, R.layout.view_header_article_detail);
    }

    /**
     * The views are passed positionally, in the same order as the fields are declared. Adding,
     * removing or renaming a view with an id changes this signature, and every caller has to
     * follow.
     */
    protected ViewHeaderArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DynamicLinearLayout attaches, FlowLayout flStock, TextView kCommunityPayIntegralToReadEventId,
            ViewLayoutUserBinding layoutUser, View limit, ViewLimitBinding limit1, ViewLimitBinding limit2,
            FrameLayout limitAction1, FrameLayout limitAction2, ConstraintLayout limitLayout,
            TextView limitText, LinearLayout linearLayout, LinearLayout llLayout, Switch onlyOwner,
            TextView readText, LinearLayout top, ArticleDetailWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attaches = attaches;
        this.flStock = flStock;
        this.kCommunityPayIntegralToReadEventId = kCommunityPayIntegralToReadEventId;
        this.layoutUser = layoutUser;
        this.limit = limit;
        this.limit1 = limit1;
        this.limit2 = limit2;
        this.limitAction1 = limitAction1;
        this.limitAction2 = limitAction2;
        this.limitLayout = limitLayout;
        this.limitText = limitText;
        this.linearLayout = linearLayout;
        this.llLayout = llLayout;
        this.onlyOwner = onlyOwner;
        this.readText = readText;
        this.top = top;
        this.webView = webView;
    }

    /**
     * Accepts null, in which case no click handler is bound.
     */
    public abstract void setHandler(@Nullable ArticleDetailActivity.ArticleClickHandler handler);

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Accepts null. Reading the model is left to the implementation.
     */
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
        return this.mModel;
    }
}
