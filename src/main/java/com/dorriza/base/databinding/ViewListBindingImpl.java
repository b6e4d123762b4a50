/*
 * Binds the view_list layout without data variables. mapBindings walks the tree into a 6-slot
 * array: the root RelativeLayout at index 0 and the five children in sViewsWithIds at 1 to 5. The
 * private constructor passes those slots to the base class in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word. setVariable accepts every id
 * without storing anything, and executeBindings only clears the flags.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.R;

public class ViewListBindingImpl extends ViewListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes cast in the private constructor; for
        // example flTop is slot 1 and arrives there as the third view argument.
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.pullRefresh, 2);
        sViewsWithIds.put(R.id.lvList, 3);
        sViewsWithIds.put(R.id.flBottom, 4);
        sViewsWithIds.put(R.id.flContent1, 5);
    }

    public ViewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order (flBottom, flContent1, flTop, lvList,
        // pullRefresh, rootLayout), which gives slots 4, 5, 1, 3, 2, 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorriza.base.ui.components.MyListView) bindings[3]
            , (com.chanven.lib.cptr.PtrClassicFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is the base-class field already set by super from slot 0; its plain tag is
        // cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit (0x1) marks the pending rebind, and executeBindings later resets it to
                // 0.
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
            // Returns true for any id, even an unknown one, although nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no variables, there is nothing to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
