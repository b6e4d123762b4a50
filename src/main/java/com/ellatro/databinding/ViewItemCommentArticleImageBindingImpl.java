/*
 * Maps the image and delete views by id and hands them to the base class, but binds nothing
 * itself. There is no variable, setVariable refuses every id, and executeBindings only clears the
 * pending mask. The mask serves hasPendingBindings alone, which reads true from construction until
 * the first pass runs.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.R;

/**
 * Binds one picked image of the comment editor; the dialog sets the picture and the delete click itself.
 */
public class ViewItemCommentArticleImageBindingImpl extends ViewItemCommentArticleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are the slots these views take in the array that mapBindings fills. Slot
        // 0 is the root, which is why the count is 3.
        sViewsWithIds.put(R.id.deleteView, 2);
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // dirty flag: one bit a variable, then the full rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemCommentArticleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemCommentArticleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // deleteView (slot 2) is passed before imageView (slot 1).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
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
            // Returns true from construction until executeBindings clears the mask. Only
            // invalidateAll sets a bit again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
