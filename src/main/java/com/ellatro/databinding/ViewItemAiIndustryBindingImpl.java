/*
 * Binds a Cascade item and an Integer list position onto a ConstraintLayout row of text views.
 * setItem and setPosition store the value, set a dirty bit and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads the needed values from the
 * item, and writes only the view groups whose inputs changed. Bit 0x1 stands for the item, 0x2 for
 * the position and 0x4 for a full invalidation, and the constructor calls invalidateAll so the
 * first pass writes every view.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemAiIndustryBindingImpl extends ViewItemAiIndustryBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are found by id and placed in fixed slots
     * of the bindings array: barrier in slot 8, detail in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.detail, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemAiIndustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, so the count must stay above
        // the highest slot used, 9; slots 0 to 7 are found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewItemAiIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Each cast must match
        // the view type the layout puts in that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags returns the tag property of the bound views to null once
        // mapBindings has used them to locate the views.
        this.content.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.percent.setTag(null);
        this.stockTag.setTag(null);
        this.tag.setTag(null);
        this.time.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone falls inside every mask
                // executeBindings tests (0x5, 0x6 and 0x7), so every group is written again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 full-invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false and leaves the state unchanged. A value
     * of the wrong type for a known id throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.Cascade) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.Cascade Item) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position may be null; executeBindings unboxes it to 0 in that case.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so changes inside a Cascade reach
     * the views only through setItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit afterwards, and that change is picked up by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are what a null item produces: null text, a text color of 0 and false
        // visibility flags.
        java.lang.String itemContent = null;
        java.lang.String itemName = null;
        java.lang.String itemPercent = null;
        java.lang.String itemSharesStr = null;
        com.ellatro.model.Cascade item = mItem;
        java.lang.String itemIndexStr = null;
        java.lang.String itemTime = null;
        int itemSharesColor = 0;
        java.lang.CharSequence itemFirstStock = null;
        java.lang.Integer position = mPosition;
        boolean itemHasFirstStock = false;
        android.graphics.drawable.Drawable itemIndexBg = null;
        int itemSharesCount = 0;
        boolean itemHasShares = false;
        boolean positionValid = false;

        // The masks decode as follows: 0x5 means the item changed or everything is invalid, 0x6
        // means the position changed or everything is invalid, and 0x7 means anything changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every value keeps its default, so itemSharesCount stays 0 and
                // itemHasShares is false.
                if (item != null) {
                    // read item.percent
                    itemPercent = item.getPercent();
                    // read item.hasFirstStock
                    itemHasFirstStock = item.getHasFirstStock();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.getSharesColor(getRoot().getContext())
                    itemSharesColor = item.getSharesColor(getRoot().getContext());
                    // read item.getFirstStock(getRoot().getContext())
                    itemFirstStock = item.getFirstStock(getRoot().getContext());
                    // read item.sharesStr
                    itemSharesStr = item.getSharesStr();
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.shares_count
                    itemSharesCount = item.getShares_count();
                }
                // read item.shares_count > 0
                itemHasShares = itemSharesCount > 0;
            }

            // safeUnbox maps a null position to 0. For example, null becomes 0, positionValid
            // becomes true, and the item's index text and background are requested for index 0.
            int positionValue = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // The index text and background depend on both the item and the position, so they are
            // recomputed whenever any bit is set.
            if (item != null) {
                // read item.getIndexBg(getRoot().getContext(), position)
                itemIndexBg = item.getIndexBg(getRoot().getContext(), positionValue);
                // read item.getIndexStr(position)
                itemIndexStr = item.getIndexStr(positionValue);
            }
            // For example, a position of -1 makes positionValid false, while 0 or more makes it
            // true.
            if ((dirtyFlags & 0x6L) != 0) {
                // read position >= 0
                positionValid = positionValue >= 0;
            }
        }
        // Only item-derived views are written here, so a position-only change leaves them
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, itemPercent);
            // With a null item the percent text color becomes 0, a fully transparent ARGB value.
            this.percent.setTextColor(itemSharesColor);
            // The show flag for each label is applied before that label's text.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.stockTag, itemHasFirstStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockTag, itemFirstStock);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.tag, itemHasShares);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, itemSharesStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime);
        }
        // positionValid drives the index view's visibility only when the position or the
        // invalidation bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.index, positionValid);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, itemIndexStr);
            // View.setBackground needs API 16. On older builds the index background is left as it
            // was.
            if(getBuildSdkInt() >= 16) {
                this.index.setBackground(itemIndexBg);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
