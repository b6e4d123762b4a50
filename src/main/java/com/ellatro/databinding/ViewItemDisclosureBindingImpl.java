/*
 * Keeps a disclosure row's label and check mark in step with two Integer values. setItem and
 * setSelectPosition each store their value, set their own dirty bit (0x1, 0x2) and request a
 * rebind. executeBindings then takes one snapshot of the flags and updates only what the changed
 * bits reach: the label depends on item alone, the mark on both values, and the full-rebind bit
 * 0x4 from invalidateAll reaches both.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.components.TextBindingAdapters;

/**
 * Binds one disclosure row: the text for item (1 to 4) and a check mark shown when item equals
 * selectPosition.
 */
public class ViewItemDisclosureBindingImpl extends ViewItemDisclosureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // dirty flag: 0x1 item, 0x2 selectPosition, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemDisclosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the label and the mark, all found by binding tags because no ids
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemDisclosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which both masks in executeBindings
                // include.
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
        // Either id is accepted and any other returns false; a value that is not an Integer fails
        // the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((Integer) variable);
        }
        else if (BR.selectPosition == variableId) {
            setSelectPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Integer Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelectPosition(@Nullable Integer SelectPosition) {
        this.selectPosition = SelectPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectPosition);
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
            mDirtyFlags = 0;
        }
        // safeUnbox turns null into 0, so a missing item or selection takes part in formatting and
        // comparison as 0.
        int item = ViewDataBinding.safeUnbox(this.item);
        int selectPosition = ViewDataBinding.safeUnbox(this.selectPosition);
        // 0x5 means item or full rebind, so a change to selectPosition alone (0x2) leaves the
        // label untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setDisclosure(this.mboundView1, item);
        }
        // 0x7 covers every bit because the mark depends on both values; e.g. item 2 with
        // selectPosition 2 is VISIBLE, with 3 INVISIBLE, and both null compare 0 == 0 and show it.
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE rather than GONE keeps the mark's space in the layout.
            this.mboundView2.setVisibility(item == selectPosition ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
