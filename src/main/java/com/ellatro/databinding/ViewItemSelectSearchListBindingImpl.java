/*
 * Chooses for each holding between a plain name line and the included stock row. Changes come from
 * two sources: setItem sets bit 0x2, and any property change reported by the nested stockLayout
 * sets bit 0x1; invalidateAll sets bit 0x4. executeBindings reads the name and stock from the item
 * and derives one flag, whether the stock is null. That flag drives the visibility adapters for
 * the plain View, the name and the stock container, and then the stock is passed to
 * stockLayout.setItem. Invalidation, pending-work checks, the lifecycle owner and execution are
 * all forwarded to the nested binding so the two stay in step.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellatro.BR;

public class ViewItemSelectSearchListBindingImpl extends ViewItemSelectSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(5) matches the five-slot bindings array; setIncludes says the container
        // at index 2 includes view_item_stock, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"view_item_stock"},
            new int[] {4},
            new int[] {com.ellatro.R.layout.view_item_stock});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ViewItemSelectSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 the name, 2 stockContainer, 3 the plain View and 4 the nested
        // stock binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemSelectSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested stock binding, which
        // onFieldChange routes to onChangeStockLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ellatro.databinding.ViewItemStockBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.stockContainer.setTag(null);
        // Registers stockLayout as contained in this binding, so a rebind that stockLayout
        // requests is scheduled through this binding.
        setContainedBinding(this.stockLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting the full-refresh bit, this also invalidates the nested binding,
                // so one call refreshes both layouts.
                mDirtyFlags = 0x4L;
        }
        stockLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts, because executeBindings runs it.
        if (stockLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both bindings share one lifecycle.
        stockLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.StockHolding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.StockHolding Item) {
        this.mItem = Item;
        synchronized(this) {
            // Here bit 0x2 is the item bit, because bit 0x1 belongs to stockLayout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the nested stock binding; other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStockLayout((com.ellatro.databinding.ViewItemStockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockLayout(ViewItemStockBinding StockLayout, int fieldId) {
        // Returning true reports this binding as dirty, which leads ViewDataBinding to request a
        // rebind.
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        // Setting only 0x1 does not pass the 0x6 test in executeBindings, so a
                        // pass caused this way only runs executeBindingsOn(stockLayout).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemStockNull = false;
        com.ellatro.model.StockInfo itemStock = null;
        com.ellatro.model.StockHolding item = mItem;

        // 0x6 is the item bit 0x2 OR the full-refresh bit 0x4; for example, a mask of 0x1 from the
        // nested binding gives 0x1 & 0x6 == 0, which skips the reads and writes below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemStock null, so itemStockNull becomes true, exactly as for
                // a holding whose stock is null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.stock
                    itemStock = item.stock;
                }


                // read item.stock == null
                itemStockNull = (itemStock) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // One flag drives all three views: a holding with stock set gives itemStockNull false,
            // which goes to bindVisible for the plain View and the name and to bindGone for
            // stockContainer.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindVisible(this.mboundView3, itemStockNull);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindVisible(this.name, itemStockNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.stockContainer, itemStockNull);
            // When there is no stock this passes null, and the nested row's next pass then writes
            // from a null item.
            this.stockLayout.setItem(itemStock);
        }
        // Sits outside the dirty check, so the nested binding's own pending changes, including the
        // setItem just above, are applied in this same pass.
        executeBindingsOn(stockLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockLayout
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
