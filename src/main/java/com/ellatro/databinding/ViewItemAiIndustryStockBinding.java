/*
 * Declares the views and the AiStock variable of the view_item_ai_industry_stock layout, and
 * offers factories that inflate or bind it. Every view field is final and is filled once through
 * the constructor, which the concrete subclass calls with views it found in the inflated tree. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads give the layout id to ViewDataBinding, which creates the
 * matching concrete binding.
 */
package com.ellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;
import com.ellatro.model.AiStock;
import com.ellatro.utils.ExpandableTextView;

public abstract class ViewItemAiIndustryStockBinding extends ViewDataBinding {
    @NonNull
    public final TextView blockView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final ExpandableTextView contentView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView diffView;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout exaggeratedLayout;
    @NonNull
    public final LinearLayout fakeLayout;
    @NonNull
    public final TextView limitUpView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView newDataView;

    /**
     * Holds the item last passed to setItem. It is null until one is set, and getItem returns it
     * unchanged.
     */
    @Bindable
    protected AiStock mItem;

    /**
     * The parameter order is fixed: subclasses pass the views positionally, so reordering the
     * parameters would silently assign views to the wrong fields.
     */
    protected ViewItemAiIndustryStockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView blockView, TextView codeView, ExpandableTextView contentView, TextView countView, TextView diffView, LinearLayout actionLayout, LinearLayout exaggeratedLayout, LinearLayout fakeLayout, TextView limitUpView, TextView nameView, TextView newDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockView = blockView;
        this.codeView = codeView;
        this.contentView = contentView;
        this.countView = countView;
        this.diffView = diffView;
        this.actionLayout = actionLayout;
        this.exaggeratedLayout = exaggeratedLayout;
        this.fakeLayout = fakeLayout;
        this.limitUpView = limitUpView;
        this.nameView = nameView;
        this.newDataView = newDataView;
    }

    /**
     * In the concrete subclass this stores the item, marks it dirty and schedules a rebind, so the
     * views update on the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable AiStock item);

    @Nullable
    public AiStock getItem() {
        return mItem;
    }

    @NonNull
    public static ViewItemAiIndustryStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAiIndustryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // params applied.
        return (ViewItemAiIndustryStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ai_industry_stock, null, false, component);
    }

    @NonNull
    public static ViewItemAiIndustryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAiIndustryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies the layout params. If attachToRoot is true, the inflated view is
        // also added to that parent.
        return (ViewItemAiIndustryStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_ai_industry_stock, root, attachToRoot, component);
    }

    public static ViewItemAiIndustryStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAiIndustryStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one. The view must be the root
        // of this layout for the cast to hold.
        return (ViewItemAiIndustryStockBinding) ViewDataBinding.bind(component, view, R.layout.view_item_ai_industry_stock);
    }
}
