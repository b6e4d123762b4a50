/*
 * Binds a coordinator-layout screen with an app bar, top, header, content and bottom frames, a
 * push layout and a recycler view to the fields of HoverRecyclerFragmentBinding. The constructor
 * maps every id-bearing view into an eight-slot array, indexed as sViewsWithIds says, with slot 0
 * holding the root. It then passes the views to the superclass in that class's parameter order.
 * One dirty bit records whether a rebind is pending, and running the bindings only clears it
 * because no view is bound to data.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout has no variables and observes nothing; every view is found by its id.
 */
public class HoverRecyclerFragmentBindingImpl extends HoverRecyclerFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 come from here, and slot 0
     * is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dorriza.base.R.id.appBar, 1);
        sViewsWithIds.put(com.dorriza.base.R.id.topContainer, 2);
        sViewsWithIds.put(com.dorriza.base.R.id.headerContainer, 3);
        sViewsWithIds.put(com.dorriza.base.R.id.pushLayout, 4);
        sViewsWithIds.put(com.dorriza.base.R.id.contentContainer, 5);
        sViewsWithIds.put(com.dorriza.base.R.id.recyclerView, 6);
        sViewsWithIds.put(com.dorriza.base.R.id.bottomContainer, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public HoverRecyclerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HoverRecyclerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots are picked to fit the superclass
        // parameters, so pushLayout (slot 4) is passed after contentContainer (slot 5).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dorriza.base.ui.widget.PushLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track apart.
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
        // Any id is accepted and ignored, so callers are told the variable was set while nothing
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
