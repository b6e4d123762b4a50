/*
 * Implements the stock detail binding, whose only bound data is the StockInfo item passed into the
 * included stockDetail binding. The constructor maps five slots, registers stockDetail as a
 * contained binding and schedules a full bind. Invalidation, pending checks, the lifecycle owner
 * and execution all cascade to stockDetail so the child stays in step with this binding. Dirty
 * bits are 0x1 for a child change, 0x2 for a select position change, 0x4 for a replaced item and
 * 0x8 for a full rebind.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.StockInfo;

public class ViewStockDetailBindingImpl extends ViewStockDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. setIncludes(0, ...) records that the root, slot 0, holds one include of
        // view_search_stock_item_detail, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_stock_item_detail"},
            new int[] {1},
            new int[] {R.layout.view_search_stock_item_detail});
        // The remaining views are found by id: productLayout in slot 2, actionLayout in slot 3 and
        // stockList in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productLayout, 2);
        sViewsWithIds.put(R.id.actionLayout, 3);
        sViewsWithIds.put(R.id.stockList, 4);
    }
    private long mDirtyFlags = -1L;

    public ViewStockDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData inside the included binding is observed with the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.stockDetail.setLifecycleOwner(lifecycleOwner);
    }

    private ViewStockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for stockDetail and 1 for the select position.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (ViewSearchStockItemDetailBinding) bindings[1]
                , (DynamicLinearLayout) bindings[4]
                );
        this.layout.setTag(null);
        // Lets the included binding report its changes to this binding as local field 0.
        setContainedBinding(this.stockDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind of this layout also fully rebinds the
        // included one.
        stockDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here as well.
        if (stockDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StockInfo) variable);
        }
        else if (BR.selectPosition == variableId) {
            setSelectPosition((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StockInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so the next executeBindings passes the item to
            // stockDetail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectPosition(@Nullable ObservableInt SelectPosition) {
        this.mSelectPosition = SelectPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStockDetail((ViewSearchStockItemDetailBinding) object, fieldId);
            case 1 :
                return onChangeSelectPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockDetail(ViewSearchStockItemDetailBinding StockDetail, int fieldId) {
        // Field id 0 is the whole-object change notification, and only that sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectPosition(ObservableInt SelectPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        StockInfo item = mItem;
        // 0xc covers a replaced item or a full rebind. With dirty 0x1 (child changed only), 0x1 &
        // 0xc == 0, so setStockItem is skipped and only the child is executed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.stockDetail.setStockItem(item);
        }
        // Runs the child's pending bindings on every pass, after any new item has been handed to
        // it.
        executeBindingsOn(stockDetail);
    }
}
