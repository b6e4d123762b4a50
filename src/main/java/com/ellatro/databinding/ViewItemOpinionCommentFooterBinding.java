/*
 * Declares the typed binding for the comment-footer layout, view_item_opinion_comment_footer. It
 * exposes the two footer text views and the bindable footer item, and it provides static inflate
 * and bind helpers. Every helper passes the same layout id to the data binding library and casts
 * the result, which comes from ViewItemOpinionCommentFooterBindingImpl.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.OpinionCommentFooter;

/**
 * Holds the views of view_item_opinion_comment_footer, loadMore and push, together with the
 * bindable OpinionCommentFooter item.
 */
public abstract class ViewItemOpinionCommentFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadMore;
    @NonNull
    public final TextView push;

    @Bindable
    protected OpinionCommentFooter item;

    protected ViewItemOpinionCommentFooterBinding(Object bindingComponent, View root, int localFieldCount
        , TextView loadMore, TextView push
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadMore = loadMore;
        this.push = push;
    }
    /**
     * Implemented by the subclass; setVariable with BR.item also routes here.
     */
    public abstract void setItem(@Nullable OpinionCommentFooter Item);
    @Nullable
    public OpinionCommentFooter getItem() {
        return item;
    }

    @NonNull
    public static ViewItemOpinionCommentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the overload that takes a component
        // parameter is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemOpinionCommentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ViewItemOpinionCommentFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_opinion_comment_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemOpinionCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemOpinionCommentFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters.
        return (ViewItemOpinionCommentFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_opinion_comment_footer, null, false, component);
    }
    public static ViewItemOpinionCommentFooterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemOpinionCommentFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout; the cast holds only for that
        // layout.
        return (ViewItemOpinionCommentFooterBinding)bind(component, view, R.layout.view_item_opinion_comment_footer);
    }
}
