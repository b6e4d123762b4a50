/*
 * Declares the binding type for the comment screen layout. It keeps three views from it, the
 * commentLayout frame, guideline2 and the ConstraintLayout root named layout, and one bindable
 * Article whose setter is left abstract. The static factories inflate
 * R.layout.activity_action_comment or wrap an existing view. The short forms supply
 * DataBindingUtil's default component to the deprecated component-taking forms, which call
 * inflateInternal or bind and cast the result.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.Article;

public abstract class ActivityActionCommentBinding extends ViewDataBinding {
    @Bindable
    protected Article mArticle;
    @NonNull
    public final FrameLayout commentLayout;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ConstraintLayout layout;

    /**
     * The fields are final and set only here, so each view reference stays fixed for the life of
     * the binding.
     */
    protected ActivityActionCommentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout commentLayout, Guideline guideline2, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.commentLayout = commentLayout;
        this.guideline2 = guideline2;
        this.layout = layout;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        // Returns whatever the implementation's setArticle last stored, or null before any call.
        return mArticle;
    }

    @NonNull
    public static ActivityActionCommentBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActionCommentBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityActionCommentBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityActionCommentBinding) inflateInternal(inflater, R.layout.activity_action_comment, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityActionCommentBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false creates a detached root, which inflateLayout relies on.
        return (ActivityActionCommentBinding) inflateInternal(inflater, R.layout.activity_action_comment,
                null, false, component);
    }

    public static ActivityActionCommentBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActionCommentBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The view must come from activity_action_comment for the cast to this type to hold.
        return (ActivityActionCommentBinding) bind(component, view, R.layout.activity_action_comment);
    }
}
