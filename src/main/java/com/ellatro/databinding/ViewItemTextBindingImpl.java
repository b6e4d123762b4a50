/*
 * Shows one label and value pair in a child TextView. setItem stores the Pair, raises dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the dirty mask under the object lock
 * and passes the pair to TextBindingAdapters.setStockItemData. The child view is found through a
 * static id table rather than a binding tag.
 */
package com.ellatro.databinding;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

/**
 * Binds one cell of a stock's data grid: its label and value through the stockItemData adapter.
 */
public class ViewItemTextBindingImpl extends ViewItemTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers R.id.text at slot 1, so mapBindings stores that child view by its id; slot 0
        // stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the text view at index 1, as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass; with no pair yet that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces pending bits, and the 0x3 mask still catches it.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The unchecked cast trusts the caller to pass a Pair of String and CharSequence under
        // BR.item; any other id returns false.
        if (BR.item == variableId) {
            setItem((Pair<String, CharSequence>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Pair<String, CharSequence> Item) {
        this.item = Item;
        synchronized(this) {
            // Raised under the lock shared with executeBindings, so a pair set during a pass is
            // handled on the next one.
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
            // Reads and clears the flags together; bits set later cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item the adapter is not called, so text keeps whatever it last showed;
        // otherwise the whole pair goes to setStockItemData.
        if ((dirtyFlags & 0x3L) != 0 && this.item != null) {
            TextBindingAdapters.setStockItemData(this.text, this.item);
        }
    }
}
