/*
 * Gives typed access to the view_empty_temp layout. Its static factories either inflate the layout
 * or attach to a view already inflated from it, and all of them funnel into ViewDataBinding's
 * inflateInternal or bind with that one layout id. The overloads without a component pass
 * DataBindingUtil's default component, so callers normally use inflateView, inflateViewWithRoot or
 * bindView. The concrete behaviour lives in ViewEmptyTempBindingImpl.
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

public abstract class ViewEmptyTempBinding extends ViewDataBinding {
    @NonNull
    public static ViewEmptyTempBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container until one adds it.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyTempBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEmptyTempBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewEmptyTempBinding) inflateInternal(inflater, R.layout.view_empty_temp, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ViewEmptyTempBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewEmptyTempBinding) inflateInternal(inflater, R.layout.view_empty_temp, null, false, component);
    }

    public static ViewEmptyTempBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmptyTempBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from view_empty_temp, because the layout id tells the library which
        // binding class to build for it.
        return (ViewEmptyTempBinding) bind(component, view, R.layout.view_empty_temp);
    }

    protected ViewEmptyTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
