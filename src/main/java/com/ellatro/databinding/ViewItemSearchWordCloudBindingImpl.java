/*
 * Resolves the word-cloud item's views once in the constructor, then copies the WorkDraft's title
 * into titleView and passes its workCould string to ImageBindings.loadImage for wordCloudView. A
 * long bit mask records what changed: setItem sets bit 0x1, invalidateAll sets bit 0x2, and each
 * change schedules a rebind through requestRebind. When the rebind runs, executeBindings takes a
 * snapshot of the mask and clears it under the instance lock, then writes the views only if either
 * bit was set.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemSearchWordCloudBindingImpl extends ViewItemSearchWordCloudBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression carry no binding tag, so mapBindings finds them by id;
        // the values 3 and 4 are their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemSearchWordCloudBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 is the root, 1 and 2 are the tagged title and image views,
        // and 3 and 4 are the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemSearchWordCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings read; setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.wordCloudView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so even with no item yet the title gets null text and
        // loadImage gets a null source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones start value; 0x2 alone is
                // enough, because executeBindings treats either bit as a reason to reread the
                // whole item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; the constructor's invalidateAll keeps this true
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable this layout declares; any other id returns false so a
        // generic caller can tell it was ignored.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.WorkDraft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.WorkDraft Item) {
        // The field is stored before the bit is set and the rebind is requested, so the pass that
        // follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first; the views change only when the
        // queued pass runs, and several setItem calls before then share one pass that shows the
        // last item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change callback ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setItem that arrives during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.WorkDraft item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemWorkCould = null;

        // Example: after construction the mask is 0x2, and after a later setItem it is 0x3; masked
        // with 0x3, both are nonzero and the views refresh, while a mask of 0 skips every write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the title is cleared and loadImage
                // receives a null source.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.workCould
                    itemWorkCould = item.getWorkCould();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            // Null is passed for loadImage's last two parameters.
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.wordCloudView, itemWorkCould, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
