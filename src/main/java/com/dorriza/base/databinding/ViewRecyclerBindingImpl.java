/*
 * Binds a layout whose root FrameLayout and seven child views are looked up by id. It declares no
 * variables and observes no fields, so a binding pass only clears the dirty flag. The public
 * constructor has mapBindings fill an 8-slot array, where slot 0 is the root and slots 1 to 7
 * follow sViewsWithIds. The private constructor hands slots 1 to 7 to the superclass and keeps
 * slot 0 as mboundView0. invalidateAll marks the binding dirty, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.R;

public class ViewRecyclerBindingImpl extends ViewRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is reserved for the root, so the
        // indexes run 1 to 7 and the array size passed to mapBindings is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.flTop, 2);
        sViewsWithIds.put(R.id.pullRefresh, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.flBottom, 5);
        sViewsWithIds.put(R.id.order, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the views are passed in the superclass's
        // parameter order, which is slot 7, 5, 2, 1, 6, 3, 4 rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // the view.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this binding's monitor, because rebind requests and checks can
        // come from different threads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
