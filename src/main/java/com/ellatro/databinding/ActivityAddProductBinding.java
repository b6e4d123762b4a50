/*
 * Declares the binding type for the add-product layout. It exposes ten views: four TextViews,
 * three EditTexts, two LinearLayouts and an OpenGridView. It also holds one bindable
 * AddEstateModel whose setter is left abstract. The static factories inflate
 * R.layout.activity_add_product or wrap an existing view. The short forms pass DataBindingUtil's
 * default component to the deprecated forms, which call inflateInternal or bind and cast the
 * result.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.R;
import com.ellatro.ui.util.estate.AddEstateModel;

public abstract class ActivityAddProductBinding extends ViewDataBinding {
    @Bindable
    protected AddEstateModel mEstateModel;
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView both;
    @NonNull
    public final EditText bothEdit;
    @NonNull
    public final LinearLayout editImage;
    @NonNull
    public final TextView estate;
    @NonNull
    public final EditText estateEdit;
    @NonNull
    public final LinearLayout image;
    @NonNull
    public final OpenGridView images;
    @NonNull
    public final TextView stock;
    @NonNull
    public final EditText stockEdit;

    /**
     * Each argument goes into the final field of the same name, so a subclass must pass the views
     * in this parameter order. Swapping two views of the same type would still compile but would
     * bind the wrong view.
     */
    protected ActivityAddProductBinding(Object bindingComponent, View root, int localFieldCount, TextView add, TextView both, EditText bothEdit, LinearLayout editImage, TextView estate, EditText estateEdit, LinearLayout image, OpenGridView images, TextView stock, EditText stockEdit) {
        super(bindingComponent, root, localFieldCount);
        this.add = add;
        this.both = both;
        this.bothEdit = bothEdit;
        this.editImage = editImage;
        this.estate = estate;
        this.estateEdit = estateEdit;
        this.image = image;
        this.images = images;
        this.stock = stock;
        this.stockEdit = stockEdit;
    }

    public abstract void setEstateModel(@Nullable AddEstateModel estateModel);

    @Nullable
    public AddEstateModel getEstateModel() {
        // Returns the last model stored by the implementation's setter, or null if none was set.
        return mEstateModel;
    }

    @NonNull
    public static ActivityAddProductBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // Works the same as inflateLayoutWithRoot with a null parent and attachToRoot set to
        // false.
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddProductBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null.
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddProductBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddProductBinding) inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddProductBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAddProductBinding) inflateInternal(inflater, R.layout.activity_add_product,
                null, false, component);
    }

    public static ActivityAddProductBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from activity_add_product, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddProductBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAddProductBinding) bind(component, view, R.layout.activity_add_product);
    }
}
