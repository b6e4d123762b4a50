/*
 * Keeps a bit mask of pending work under the instance lock. setItem marks the item bit and asks
 * for a rebind, and invalidateAll marks the full-rebind bit. executeBindings takes and clears the
 * mask in one locked step, then loads the URL into the image if either bit was set. The
 * constructor ends with invalidateAll, so the first pass runs even before an item is given.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.ellatro.BR;

/**
 * Binds one picture of a comment's image grid: the item's URL loaded into the image.
 */
public class ViewCommentImageBindingImpl extends ViewCommentImageBinding {
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCommentImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root and the image view, found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewCommentImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; 0x2 alone already makes a pass write
                // everything it can.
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
        if (BR.item == variableId) {
            setItem((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable String Item) {
        this.item = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 tests both bits. For example, setItem on a fresh binding leaves 0x2|0x1 = 0x3,
        // and a single pass loads the image once.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadImage(this.image, this.item, null, null);
        }
    }
}
