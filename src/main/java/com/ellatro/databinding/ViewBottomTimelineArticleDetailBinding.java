/*
 * Declares the typed binding for the view_bottom_timeline_article_detail layout. It keeps the
 * three image buttons passed in by a subclass constructor, along with an ArticleDetailModel and a
 * handler as @Bindable fields. Subclasses implement setModel and setClickHandler to store those
 * fields, and the getters here return whatever was stored. Static inflate and bind factories
 * create or attach the binding for that layout id, using DataBindingUtil's default component
 * unless the deprecated overloads receive one.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.util.timeline.TimeLineDetailActivity;

/**
 * Holds the same three buttons as the article detail bar. mClickHandler here is typed as
 * TimeLineDetailActivity.ArticleClickHandler, so only that handler type can be set.
 */
public abstract class ViewBottomTimelineArticleDetailBinding extends ViewDataBinding {
    /**
     * The views are final and set once at construction, so each binding stays tied to the one
     * inflated hierarchy it was built for.
     */
    @NonNull
    public final ImageView collectButton;
    @NonNull
    public final ImageView commentButton;
    @NonNull
    public final ImageView shareButton;
    /**
     * Protected so the subclass can assign it in setModel; getModel reads it back and returns null
     * until a model is set.
     */
    @Bindable
    protected ArticleDetailModel mModel;
    @Bindable
    protected TimeLineDetailActivity.ArticleClickHandler mClickHandler;

    /**
     * The three views arrive already looked up by the subclass; this constructor stores them after
     * the base setup.
     */
    protected ViewBottomTimelineArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView collectButton, ImageView commentButton, ImageView shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
                this.collectButton = collectButton;
                this.commentButton = commentButton;
                this.shareButton = shareButton;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether root becomes the parent
     * or only supplies layout parameters.
     */
    @NonNull
    public static ViewBottomTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBottomTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ViewBottomTimelineArticleDetailBinding>inflateInternal(inflater, R.layout.view_bottom_timeline_article_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and leaves the result unattached.
     */
    @NonNull
    public static ViewBottomTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBottomTimelineArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBottomTimelineArticleDetailBinding>inflateInternal(inflater, R.layout.view_bottom_timeline_article_detail, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static ViewBottomTimelineArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBottomTimelineArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBottomTimelineArticleDetailBinding)bind(component, view, R.layout.view_bottom_timeline_article_detail);
    }
    /**
     * Abstract, so each subclass decides how the model is stored and when a rebind is requested.
     */
    public abstract void setModel(@Nullable ArticleDetailModel mModel);
    public @Nullable ArticleDetailModel getModel() { return this.mModel; }
    /**
     * Abstract like setModel; getClickHandler returns whatever the subclass stored, including
     * null.
     */
    public abstract void setClickHandler(@Nullable TimeLineDetailActivity.ArticleClickHandler mClickHandler);
    public @Nullable TimeLineDetailActivity.ArticleClickHandler getClickHandler() { return this.mClickHandler; }

}
