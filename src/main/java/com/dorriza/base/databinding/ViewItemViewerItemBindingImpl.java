/*
 * Binds a layout whose only bound view is its root, a PhotoView. With sViewsWithIds null,
 * mapBindings fills a single slot, index 0, and the private constructor casts it into mboundView0.
 * The same dirty-flag word drives invalidateAll, hasPendingBindings and executeBindings.
 * invalidateAll sets one bit and requests a rebind. executeBindings clears the flags without
 * touching the PhotoView. A value given through setVariable or setText is only stored in mText.
 */
package com.dorriza.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.BR;

public class ViewItemViewerItemBindingImpl extends ViewItemViewerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no child needs an id lookup; the root alone is found at slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView0;

    public ViewItemViewerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewItemViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit (binary 10); the state stays pending until executeBindings resets
                // the word to 0.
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
        // BR.item is taken as the text variable. Other ids return false so the caller knows it was
        // not applied.
        if (BR.item == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        // Stores the value only; mDirtyFlags is untouched and requestRebind is not called, so the
        // PhotoView is not refreshed by this call.
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; no value from mText is pushed to the view
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
