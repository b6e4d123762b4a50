/*
 * Shows one search-history keyword. setItem stores the HistoryItem, marks it dirty and asks for a
 * rebind. executeBindings later writes item.keyWord into the root TextView. The two methods share
 * the dirty mask, and each reads or writes it only while holding the object's lock.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.utils.HistoryModels.HistoryItem;
import com.ellatro.BR;

/**
 * Binds one search history row: the keyword in the root TextView.
 */
public class ViewItemSearchHistoryBindingImpl extends ViewItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped because the root TextView is the only bound view; with no
        // includes and no extra ids, bindings[0] is text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first pass runs before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x2 alone already makes executeBindings rebind
                // everything.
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
        // Any other id returns false, telling a generic caller that this layout has no variable
        // with that id.
        if (BR.item == variableId) {
            setItem((HistoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HistoryItem Item) {
        this.item = Item;
        synchronized(this) {
            // The flag is set under the lock that executeBindings reads it with, so a change made
            // during a pass leads to another pass.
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
            // Copies and then zeroes the flags in one locked step; the local snapshot decides what
            // this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the text; otherwise keyWord goes to setText.
            TextViewBindingAdapter.setText(this.text, item != null ? item.keyWord : null);
        }
    }
}
