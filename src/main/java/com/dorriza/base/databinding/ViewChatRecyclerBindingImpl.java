/*
 * Finds the five id-bearing views of view_chat_recycler under a relative-layout root and passes
 * them to ViewChatRecyclerBinding. The bindings array has six slots: slot 0 is the root, and slots
 * 1 to 5 follow the ids in sViewsWithIds. The only state is one dirty bit. It is set at
 * construction and by invalidateAll, and executeBindings clears it.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout has no variables and observes nothing; its views are found by id.
 */
public class ViewChatRecyclerBindingImpl extends ViewChatRecyclerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Values are slot indexes into the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorriza.base.R.id.flTop, 1);
        sViewsWithIds.put(com.dorriza.base.R.id.flBottom, 2);
        sViewsWithIds.put(com.dorriza.base.R.id.pullRefresh, 3);
        sViewsWithIds.put(com.dorriza.base.R.id.recyclerView, 4);
        sViewsWithIds.put(com.dorriza.base.R.id.order, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so a new binding counts as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewChatRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewChatRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: flBottom is slot 2, flTop slot 1
        // and order slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules its first rebind.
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
        // There are no variables, yet every id reports success.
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
            // There is nothing to bind, so running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
