/*
 * Declares the typed binding for the view_bottom_comment_detail layout, with static inflate and
 * bind factories that all end in ViewDataBinding.inflateInternal or bind for that layout id. The
 * overloads without a component pass DataBindingUtil's default component, while the deprecated
 * ones take it explicitly.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class ViewBottomCommentDetailBinding extends ViewDataBinding {

    /**
     * Subclasses pass their number of observed fields; this class declares no views or bindable
     * variables of its own.
     */
    protected ViewBottomCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewBottomCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBottomCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ViewBottomCommentDetailBinding>inflateInternal(inflater, R.layout.view_bottom_comment_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ViewBottomCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBottomCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBottomCommentDetailBinding>inflateInternal(inflater, R.layout.view_bottom_comment_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the view came from
     * view_bottom_comment_detail.
     */
    public static ViewBottomCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBottomCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBottomCommentDetailBinding)bind(component, view, R.layout.view_bottom_comment_detail);
    }

}
