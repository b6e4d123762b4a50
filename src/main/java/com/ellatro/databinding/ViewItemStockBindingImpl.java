/*
 * Binds one stock row: the name and code come from the StockInfo, and the third TextView serves as
 * an add button whose label, background drawable and text color all follow whether isAdd equals 1.
 * A separate Boolean simple is unboxed and passed to bindGone for that same view. Dirty bits keep
 * the inputs apart: 0x1 for item, 0x2 for simple and 0x4 for a full refresh, so a change to simple
 * alone skips every item read and resource lookup. executeBindings takes a snapshot of the bits
 * under the lock and clears them, computes the values, then writes each group of views only if its
 * mask matched.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemStockBindingImpl extends ViewItemStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three text views and the root are found through binding tags, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the name, 2 the code and 3 the button-like TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.searchFollowStockEventId.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.code.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is part of both the 0x5 and the 0x6 masks, so a
                // refresh rewrites every view.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted, item and simple; passing a non-Boolean for simple makes the
        // cast throw ClassCastException, while null passes through.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.StockInfo) variable);
        }
        else if (BR.simple == variableId) {
            setSimple((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.StockInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSimple(@Nullable java.lang.Boolean Simple) {
        this.mSimple = Simple;
        synchronized(this) {
            // Setting only 0x2 means the next pass recomputes visibility and leaves the text,
            // background and color untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.simple);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits to a StockInfo's fields show only when
        // setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.StockInfo item = mItem;
        java.lang.Boolean simple = mSimple;
        boolean androidxDatabindingViewDataBindingSafeUnboxSimple = false;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable addButtonBackground = null;
        java.lang.String itemCode = null;
        java.lang.String addButtonText = null;
        int addButtonTextColor = 0;
        // isAdd is an int compared against 1; it stays 0 when there is no item.
        int itemIsAdd = 0;
        boolean itemIsAddInt1 = false;

        // 0x5 is the item bit 0x1 OR the refresh bit 0x4; inside this block the drawable is
        // resolved through AppCompatResources with the button's own context, and
        // getColorFromResource yields a color int that goes straight to setTextColor.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.code
                    itemCode = item.getCode();
                    // read item.isAdd
                    itemIsAdd = item.isAdd;
                }


                // read item.isAdd == 1
                itemIsAddInt1 = (itemIsAdd) == (1);
            // Marks in the local copy of the mask which side of isAdd == 1 was taken; mDirtyFlags
            // itself is not touched here.
            if((dirtyFlags & 0x5L) != 0) {
                // isAdd == 1 selects the first label, the stroke drawable and color_03f.
                if(itemIsAddInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        // Any other isAdd value, including 0 from a null item, selects the second
                        // label, the blue drawable and subWhite.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read item.isAdd == 1 ? "已添加" : "添加"
                addButtonText = ((itemIsAddInt1) ? ("已添加") : ("添加"));
                // read item.isAdd == 1 ? @drawable/shape_tran_radius_4_d7_stroke : @drawable/shape_blue_radius_4
                addButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchFollowStockEventId.getContext(), itemIsAddInt1 ? R.drawable.shape_tran_radius_4_d7_stroke : R.drawable.shape_blue_radius_4);
                // read item.isAdd == 1 ? @color/color_03f : @color/subWhite
                addButtonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(searchFollowStockEventId, itemIsAddInt1 ? R.color.color_03f : R.color.subWhite);
        }
        // 0x6 is the simple bit 0x2 OR the refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(simple)
                androidxDatabindingViewDataBindingSafeUnboxSimple = androidx.databinding.ViewDataBinding.safeUnbox(simple);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.searchFollowStockEventId, androidxDatabindingViewDataBindingSafeUnboxSimple);
        }
        // Example: an item with isAdd 1 gets the first label, the stroke background and color_03f
        // on the button, and isAdd 0 gets the second label, the blue background and subWhite; the
        // code and name are copied in either case.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchFollowStockEventId, addButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFollowStockEventId, addButtonText);
            this.searchFollowStockEventId.setTextColor(addButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, itemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): simple
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of item.isAdd == 1
    flag mapping end*/
}
