/*
 * Declares the typed binding for the opinion-empty layout, view_item_opinion_empty. It holds its
 * root FrameLayout, an empty-state LinearLayout and a DynamicLinearLayout of opinions, and it has
 * no bindable variable. The static inflate and bind helpers all resolve through the library with
 * this layout id and cast the result to this type.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.R;

/**
 * Gives callers direct access to the three views; there is no item to set.
 */
public abstract class ViewItemOpinionEmptyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final DynamicLinearLayout opinions;

    /**
     * content is the layout root, so it is the same view that getRoot returns.
     */
    protected ViewItemOpinionEmptyBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout content, LinearLayout empty, DynamicLinearLayout opinions) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.empty = empty;
        this.opinions = opinions;
    }
    @NonNull
    public static ViewItemOpinionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemOpinionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the new view.
        return (ViewItemOpinionEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_opinion_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ViewItemOpinionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemOpinionEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ViewItemOpinionEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_opinion_empty, null, false, component);
    }
    public static ViewItemOpinionEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemOpinionEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from view_item_opinion_empty; for any other layout the
        // cast fails.
        return (ViewItemOpinionEmptyBinding)bind(component, view, R.layout.view_item_opinion_empty);
    }
}
