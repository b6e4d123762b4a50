/*
 * Binds an EstateImage to a row of views, where the item's type picks which views show and its
 * data string goes to an image loader. setItem sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, then updates every view if either
 * bit was set. The constructor takes six views from the inflated tree, clears their tags and
 * schedules the first bind.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.EstateImage;

public class ViewItemEImageBindingImpl extends ViewItemEImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id layout has no expression, so mapBindings finds it by id and puts it at
        // slot 5, which the constructor hands to the base class as a LinearLayout.
        sViewsWithIds.put(R.id.layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView addLabel;

    public ViewItemEImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: slots 0 to 4 are views found by
        // their binding tags, and slot 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemEImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, so those tags are free once the
        // views are located.
        this.deleteView.setTag(null);
        this.imageView.setTag(null);
        this.imageView1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addLabel = (TextView) bindings[3];
        this.addLabel.setTag(null);
        setRootTag(root);
        // Schedules a full first bind even if setItem is never called, so a null item is still
        // rendered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings treats bit 0x2 and bit
                // 0x1 the same way through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is accepted; any other id returns false. A value that is not an
            // EstateImage throws ClassCastException.
            if (BR.item == variableId) {
                setItem((EstateImage) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable EstateImage Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps any invalidate bit that is already pending, so both requests are served
            // by one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setItem that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstateImage item = this.item;
        String itemDataUrl = null;
        boolean isAdd = false;
        boolean itemType0 = false;
        boolean isRemote1 = false;
        int itemType = 0;
        boolean isRemote = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves type 0 and a null URL, so it binds exactly like an add slot.
                if (item != null) {
                    // read item.data
                    itemDataUrl = item.getData();
                    // read item.type
                    itemType = item.getType();
                }

                // read item.type == 1
                isRemote = (itemType) == (1);
                // read item.type == 0
                isAdd = (itemType) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.type == 0 ? true : false
                itemType0 = isAdd;
                // read item.type == 1 ? true : false
                isRemote1 = isRemote;
        }
        // Example: type 1 passes false to bindGone for deleteView, true to bindShow for imageView,
        // and false for imageView1 and addLabel. Type 0 reverses these. Any other type passes
        // false everywhere.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindGone(this.deleteView, itemType0);
            ViewBindings.bindShow(this.imageView, isRemote1);
            // loadImage runs for every type, so imageView receives the URL (or null) even when
            // bindShow was given false.
            ImageBindings.loadImage(this.imageView, itemDataUrl, null, null);
            ViewBindings.bindShow(this.imageView1, itemType0);
            ViewBindings.bindShow(this.addLabel, itemType0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
