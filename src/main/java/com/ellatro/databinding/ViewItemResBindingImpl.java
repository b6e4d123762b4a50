/*
 * Binds a ResItem to a row with an image, a title and a delete view. setItem stores the item and
 * raises dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings copies and clears the bits
 * under the lock before writing the views. An item of type 0 gets the uploadDocument title and
 * sends true to bindGone for the delete view; any other type shows the item's own name and sends
 * false. The item's bitmap is passed to the image view as is.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemResBindingImpl extends ViewItemResBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the layout view is found by its id, at slot 4; the others are found by tag, which
        // is why slot 4 is the one view whose tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ViewItemResBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image, 2 title, 3 delete, 4 layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewItemResBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
        );
        this.deleteView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone replaces the all-ones start value and still passes the 0x3 mask, so
            // the first pass writes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.ResItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.ResItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item is assigned before the bit is raised, so the pass that follows reads the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem during the pass raises a new bit
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.ResItem item = mItem;
        android.graphics.Bitmap itemBitmap = null;
        int itemType = 0;
        java.lang.String itemName = null;
        boolean typeNotUpload = false;
        java.lang.String titleTextResourcesGetStringUploadDocumentItemName = null;

        // A null item leaves type 0 and bitmap null, so it is shown like type 0: the
        // uploadDocument title and a null bitmap.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.type
                itemType = item.type;
                // read item.bitmap
                itemBitmap = item.bitmap;
            }


            // read item.type == 0
            typeNotUpload = (itemType) == 0;
            // Bit 0x8 marks type 0 and bit 0x4 any other type, in the local copy only. For
            // example, type 2 sets 0x4 so the name is read below, while type 0 sets 0x8 and the
            // name is skipped.
            if ((dirtyFlags & 0x3L) != 0) {
                if (typeNotUpload) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // The name is read only when the title will use it, so for type 0 it is never touched.
        if ((dirtyFlags & 0x4L) != 0) {

            if (item != null) {
                // read item.name
                itemName = item.name;
            }
        }
        // Type 0 ignores item.name and takes the uploadDocument string from the title view's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.type == 0 ? @string/uploadDocument : item.name
            titleTextResourcesGetStringUploadDocumentItemName = typeNotUpload ? this.titleText.getResources().getString(R.string.uploadDocument) : itemName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same type-0 flag drives both the delete view and the title choice, so the two
            // always change together.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.deleteView, typeNotUpload);
            com.dorriza.base.ui.bindingAdapter.ImageBindings.setBitmap(this.imageView, itemBitmap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringUploadDocumentItemName);

        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.type != 0
        flag 3 (0x8L): item.type == 0
    flag mapping end*/
}
