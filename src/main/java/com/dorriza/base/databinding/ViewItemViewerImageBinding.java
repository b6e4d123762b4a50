/*
 * Exposes the image view and origin text of view_item_viewer_image, along with a bindable label
 * string, and offers static inflate and bind entry points. The label is written only through the
 * abstract setLabel, which a concrete binding implements, and it is read through getLabel. The
 * short inflate and bind overloads add the default binding component and forward to the deprecated
 * ones, which pass this layout's id to the data binding library.
 */
package com.dorriza.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.kareluo.intensify.image.IntensifyImageView;

/**
 * Binding for view_item_viewer_image: the zoomable image and the origin label, with a label
 * variable.
 */
public abstract class ViewItemViewerImageBinding extends ViewDataBinding {
    @NonNull
    public final IntensifyImageView imageView;

    @NonNull
    public final TextView origin;

    /**
     * Returned by getLabel; it stays null until a value is stored.
     */
    @Bindable
    protected String label;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches.
     */
    protected ViewItemViewerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IntensifyImageView imageView
        , TextView origin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.origin = origin;
    }

    /**
     * Implemented by the concrete binding for this layout; null is allowed.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        // Gives null until a label has been stored.
        return label;
    }

    @NonNull
    public static ViewItemViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no layout parameters until it is added.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemViewerImageBinding bind(@NonNull View view) {
        // view has to be the root of a view_item_viewer_image inflation.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library picks the binding class for this layout id and the result is cast to this
        // type.
        return ViewDataBinding.<ViewItemViewerImageBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_item_viewer_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewItemViewerImageBinding>inflateInternal(inflater, com.dorriza.base.R.layout.view_item_viewer_image, null, false, component);
    }

    @Deprecated
    public static ViewItemViewerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_item_viewer_image.
        return (ViewItemViewerImageBinding)bind(component, view, com.dorriza.base.R.layout.view_item_viewer_image);
    }
}
