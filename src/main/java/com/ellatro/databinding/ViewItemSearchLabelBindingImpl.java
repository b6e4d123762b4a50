/*
 * Shows one label's name in the root TextView. setItem stores the LabelItem, raises dirty bit 0x1
 * and requests a rebind. executeBindings then takes and clears the dirty mask under the object
 * lock and writes item.name into text. The constructor's invalidateAll starts a first pass, so the
 * view is bound even before an item is set.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.model.LabelItem;

/**
 * Binds one label row: its name in the root TextView.
 */
public class ViewItemSearchLabelBindingImpl extends ViewItemSearchLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemSearchLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single slot, bindings[0], which is the root TextView, because this layout has no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewItemSearchLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // A fresh binding has no pending bits of its own; this call puts 0x2 in place and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds to the flags: 0x2 alone covers every binding in this
                // layout.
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
        // Only BR.item is known here; for every other id the method returns false and nothing
        // changes.
        if (BR.item == variableId) {
            setItem((LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LabelItem Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is raised inside the lock so it cannot be lost between the read and the
            // reset in executeBindings.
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
            // Snapshot and reset happen together; bits raised afterwards lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the text is set to null and the view shows nothing; otherwise the
            // label's name is shown.
            TextViewBindingAdapter.setText(this.text, item != null ? item.name : null);
        }
    }
}
