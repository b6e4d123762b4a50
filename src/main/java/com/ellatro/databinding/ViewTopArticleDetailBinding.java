/*
 * Declares the binding base for the view_top_article_detail layout, holding seven views from that
 * layout and two @Bindable variables, an ArticleClickHandler and an ArticleDetailModel. Concrete
 * subclasses implement the two setters, where a value change is turned into a rebind, and the
 * getters just return the stored fields. The static inflate and bind methods create or attach an
 * instance by delegating to ViewDataBinding with this layout's resource id. The non-deprecated
 * overloads supply the default binding component.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;

public abstract class ViewTopArticleDetailBinding extends ViewDataBinding {
    @Bindable
    protected ArticleDetailActivity.ArticleClickHandler mClickHandler;
    @Bindable
    protected ArticleDetailModel mDetailModel;

    /**
     * Parameter names differ from field names: ivAvatar is stored as avatarLayout, ivLeft as
     * leftIcon, and so on in declaration order. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewTopArticleDetailBinding(Object bindingComponent,
            View root, int localFieldCount, FrameLayout ivAvatar, ImageView ivLeft,
            ImageView ivMore, EditText keyword, RelativeLayout llUser,
            TextView tvDetail, TextView tvName){
        super(bindingComponent, root, localFieldCount);
        this.avatarLayout = ivAvatar;
        this.leftIcon = ivLeft;
        this.moreIcon = ivMore;
        this.keywordInput = keyword;
        this.userLayout = llUser;
        this.detailText = tvDetail;
        this.nameText = tvName;
    }
    public abstract void setClickHandler(@Nullable ArticleDetailActivity.ArticleClickHandler mClickHandler);
    @Nullable
    public ArticleDetailActivity.ArticleClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setDetailModel(@Nullable ArticleDetailModel mDetailModel);
    @Nullable
    public ArticleDetailModel getDetailModel() {
        return mDetailModel;
    }

    @NonNull
    public final FrameLayout avatarLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final RelativeLayout userLayout;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView nameText;

    @NonNull
    public static ViewTopArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTopArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id.
        return (ViewTopArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_top_article_detail,
                null, false, component);
    }
    @NonNull
    public static ViewTopArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still lets the root supply layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTopArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewTopArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_top_article_detail,
                root, attachToRoot, component);
    }
    public static ViewTopArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTopArticleDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ViewTopArticleDetailBinding) ViewDataBinding.bind(component, view, R.layout.view_top_article_detail);
    }
}
