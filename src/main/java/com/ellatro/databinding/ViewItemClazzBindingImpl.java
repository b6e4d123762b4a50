/*
 * Shows a CategoryItem's name in clazzView and passes its isSelect flag to bindSelected, inside a
 * FrameLayout root. setItem stores the item, sets bit 0x1 and asks for a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock. When either bit is in
 * mask 0x3, it applies the selection flag first and then the text.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;

public class ViewItemClazzBindingImpl extends ViewItemClazzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;

    public ViewItemClazzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots come back: the root FrameLayout at index 0 and clazzView at index 1. clazzView
        // goes to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemClazzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find clazzView, once the parent has stored it.
        this.clazzView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass sets the text and the selection flag
        // without a setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so a full invalidation reapplies both bindings.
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
        // Unknown ids return false, which signals the caller that this layout did not take the
        // variable.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change to isSelect on the same item is not picked
        // up unless setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the bits under the lock, so a setItem made during the pass sets
            // a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        com.ellatro.model.CategoryItem Item = this.mItem;
        java.lang.String itemName = null;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and isSelect false, so clazzView gets null text
                // and an unselected flag.
                if (Item != null) {
                    // read item.name
                    itemName = Item.name;
                    // read item.isSelect
                    itemIsSelect = Item.isSelect;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // bindSelected
            com.dorriza.base.ui.bindingAdapter.TextBindings.bindSelected(this.clazzView, itemIsSelect);
            // Runs after bindSelected in the same pass, so text and selection always come from the
            // same item snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clazzView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
