/*
 * Finds the seven id-bearing views of view_expandable plus the root and passes all eight to
 * ViewExpandableBinding. Slot 0 of the bindings array is the root, which the superclass keeps as
 * rootLayout, so this class has no root field of its own. One dirty bit is the whole state: it is
 * set at construction and by invalidateAll, and cleared when the bindings run.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout has no variables and observes nothing; its views are found by id.
 */
public class ViewExpandableBindingImpl extends ViewExpandableBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slot indexes into the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(com.dorriza.base.R.id.orderLayout, 1);
        sViewsWithIds.put(com.dorriza.base.R.id.topLayout, 2);
        sViewsWithIds.put(com.dorriza.base.R.id.contentOrder, 3);
        sViewsWithIds.put(com.dorriza.base.R.id.bottomLayout, 4);
        sViewsWithIds.put(com.dorriza.base.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.dorriza.base.R.id.listView, 6);
        sViewsWithIds.put(com.dorriza.base.R.id.contentLayout1, 7);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the superclass parameters: bottomLayout is slot 4, listView slot
        // 6 and rootLayout slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is rootLayout here, so its layout tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, yet every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
