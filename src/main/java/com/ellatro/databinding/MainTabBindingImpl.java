/*
 * Pushes a TabItem into the main_tab views. setItem and invalidateAll mark bits in a dirty mask
 * and request a rebind. executeBindings later takes and clears that mask under the object lock,
 * reads the item once, and writes the tab text, selection, icon, unread text and count visibility.
 * No observable fields are registered, so only a new setItem or invalidateAll causes a refresh.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.TabItem;

public class MainTabBindingImpl extends MainTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; all three slots are filled from the tagged views by
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; the initial -1 only lasts until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public MainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated hierarchy: slot 0 is the root
        // layout, 1 the tab text and 2 the count text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views sit in fields, and setRootTag links the root view back
        // to this binding.
        this.layout.setTag(null);
        this.letterCount.setTag(null);
        this.tab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced; the 0x3 mask in
                // executeBindings covers 0x2 as well, so the item is still rebound.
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
            setItem((com.ellatro.model.TabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.TabItem Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings is taking and
            // clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that arrives during this pass sets a fresh
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        TabItem item = this.item;
        String itemUnreadCountStr = null;
        boolean itemCountInt0 = false;
        String itemTab = null;
        boolean itemIsSelect = false;
        int itemCount = 0;

        // Example: with a null item the defaults remain, so itemCount is 0 and itemCountInt0 is
        // true, and String.valueOf turns the null string into the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTab = item.tab;
                itemIsSelect = item.isSelect;
                itemCount = item.count;
                itemUnreadCountStr = item.getUnreadCountStr();
            }
            itemCountInt0 = itemCount == 0;
            itemUnreadCountStr = String.valueOf(itemUnreadCountStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The flag is true only when count is 0; for example, count 3 passes false here.
            ViewBindings.bindInvisible(this.letterCount, itemCountInt0);
            TextViewBindingAdapter.setText(this.letterCount, itemUnreadCountStr);
            TextBindings.bindSelected(this.tab, itemIsSelect);
            // item may be null at this point, and the adapter receives it unchanged.
            TextBindingAdapters.setTabIcon(this.tab, item);
            TextViewBindingAdapter.setText(this.tab, itemTab);
        }
    }
}
