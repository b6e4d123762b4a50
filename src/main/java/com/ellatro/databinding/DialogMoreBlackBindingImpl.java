/*
 * Implements the block dialog binding. It maps four views, observes the block ObservableInt, and
 * on each rebind sets blockView's text to one of two strings depending on whether block holds 1.
 * Two paths mark work, and both set bit 0x1: setBlock replaces the observed object, and a change
 * inside the current object reaches onFieldChange. executeBindings then takes and clears the bits
 * and updates the text.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class DialogMoreBlackBindingImpl extends DialogMoreBlackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids get fixed slots (line in slot 2, cancel in slot 3). The root in slot 0 and
     * blockView in slot 1 are found by their tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * mapBindings fills four slots; the private constructor hands slots 3, 1 and 2 to the base as
     * the cancel, block and line views.
     */
    public DialogMoreBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMoreBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for block.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.blockView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit, and it lies inside the mask 0x3 that executeBindings tests, so
     * the text is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.block == variableId) {
            setBlock((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Block) moves the observer in slot 0 to the new object, so later
     * changes inside this ObservableInt reach onFieldChange.
     */
    @Override
    public void setBlock(@Nullable androidx.databinding.ObservableInt Block) {
        updateRegistration(0, Block);
        this.block = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBlockChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the block bit and returns true so the base class schedules a rebind; other
     * field ids are ignored and return false.
     */
    private boolean onBlockChanged(androidx.databinding.ObservableInt Block, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads block once into a local. For example, block holding 1 gives un_block_user, while
     * holding 0 or 2, or block being null (safeUnbox of null gives 0), gives block_user.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewResourcesGetStringBlockGetInteger11RBlockUserRBlockUser = null;
        androidx.databinding.ObservableInt block = this.block;
        java.lang.Integer blockGet = null;

        boolean blockGet1 = false;


        // The mask 0x3 is the block bit (0x1) or full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (block != null) {
                    // read block.get()
                    blockGet = block.get();
                }


                // read block.get()==1
                blockGet1 = (androidx.databinding.ViewDataBinding.safeUnbox(blockGet)) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (blockGet1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (blockGet1) {
                    // read block.get()==1 ? R.string.un_block_user : R.string.block_user
                    viewResourcesGetStringBlockGetInteger11RBlockUserRBlockUser = blockView.getResources().getString(R.string.un_block_user);
            }
            else {
                    // read block.get()==1 ? R.string.un_block_user : R.string.block_user
                    viewResourcesGetStringBlockGetInteger11RBlockUserRBlockUser = blockView.getResources().getString(R.string.block_user);
            }
        }
        // This uses the same mask as the lookup above, so the string set here was always computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockView, viewResourcesGetStringBlockGetInteger11RBlockUserRBlockUser);
        }
    }
    // dirty flag: bit 0 block, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
