/*
 * Concrete binding for view_item_integral_detail that shows an IntegralRecord's remark, creation
 * time and integral string in three TextViews and colours the integral text by record type.
 * setItem stores the record, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2 instead. executeBindings copies and clears mDirtyFlags under the lock, then, if either
 * bit is set, reads the record, picks the colour and writes all four view properties. mDirtyFlags
 * is the shared state, and every read and write of it holds the lock on this.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemIntegralDetailBindingImpl extends ViewItemIntegralDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView integralView;

    public ViewItemIntegralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by binding tag: 0 container, 1 title, 2 timeView, 3 integralView;
        // no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemIntegralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        this.integralView = (android.widget.TextView) bindings[3];
        this.integralView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.IntegralRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.IntegralRecord Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the field in one locked step means a setItem arriving mid-pass
            // sets a fresh bit and requests another pass, instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        boolean itemTypeIsOne = false;
        java.lang.String itemRemark = null;
        int itemType = 0;
        int integralColor = 0;
        java.lang.String itemIntegralStr = null;
        com.ellatro.model.IntegralRecord item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // When item is null, itemType stays 0, so itemTypeIsOne is false and the colour
                // below falls to R.color.color2. A record of type 1 gets R.color.colorPrimary, and
                // any other type, for example 2, also gets color2.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.createTime;
                    // read item.type
                    itemType = item.type;
                    // read item.remark
                    itemRemark = item.remark;
                    // read item.integralStr
                    itemIntegralStr = item.getIntegralStr();
                }


                // read item.type == 1
                itemTypeIsOne = (itemType) == (1);
            // Bits 0x8 and 0x4 record which side of the type test was taken, and they are set only
            // in this local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ViewDataBinding.getColorFromResource(integralView, item.type == 1 ? R.color.colorPrimary : R.color.color2)
                integralColor = androidx.databinding.ViewDataBinding.getColorFromResource(integralView, itemTypeIsOne ? R.color.colorPrimary : R.color.color2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTime);
            // getColorFromResource resolved the colour id through integralView's own resources, so
            // the value set here is a colour int, not a resource id.
            this.integralView.setTextColor(integralColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralView, itemIntegralStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
