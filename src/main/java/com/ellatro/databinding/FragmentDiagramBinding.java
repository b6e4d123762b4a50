/*
 * Exposes the diagram image, the empty-state container and the save and share text views of the
 * fragment_diagram layout as final fields. The layout has no bindable variables, so this class
 * only holds views. The static inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated.
 * DataBindingUtil's default component is used when none is given.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

public abstract class FragmentDiagramBinding extends ViewDataBinding {
    @NonNull
    public final ImageView diagram;
    @NonNull
    public final FrameLayout emptyView;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView share;

    protected FragmentDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView diagram, FrameLayout emptyView, TextView save, TextView share) {
        // The subclass passes 0 as the field count, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.diagram = diagram;
        this.emptyView = emptyView;
        this.save = save;
        this.share = share;
    }

    @NonNull
    public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_diagram and narrows the binding built for its root to this type.
        return (FragmentDiagramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diagram, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDiagramBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentDiagramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diagram, null, false, component);
    }

    /**
     * Wraps a root view that already holds the fragment_diagram hierarchy instead of inflating a
     * new one.
     */
    public static FragmentDiagramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiagramBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDiagramBinding)bind(component, view, R.layout.fragment_diagram);
    }
}
