/*
 * Keeps the medal TextView of view_medal_item in step with a Medal item. setItem marks bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the pending bits under the lock, sets
 * the title and, on a full rebind only, the drawables. The constructor finds the two tagged views,
 * stores this binding on the root and starts with a full rebind.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

public class ViewMedalItemBindingImpl extends ViewMedalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // State: 0x1 item changed, 0x2 full rebind
    private long mDirtyFlags = -1L;
    public ViewMedalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views: index 0 is the FrameLayout root and index 1 is the
        // medal TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewMedalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding-index tags once the views have been found.
        this.mboundView0.setTag(null);
        this.medal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask as well, so the first pass sets both the title and
                // the fixed drawables.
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
            setItem((com.ellatro.model.Medal) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.Medal Item) {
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
            // Snapshot and clear under the lock, so an item set during this pass marks 0x1 again
            // and is bound on the next one.
            mDirtyFlags = 0;
        }
        com.ellatro.model.Medal item = this.item;

        java.lang.CharSequence ItemgetTitleandroid3contentContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the text null; getTitle needs the root's Context, so the
                // title is worked out at bind time rather than stored.
                if (item != null) {
                    // read item.getTitle(getRoot().getContext())
                    ItemgetTitleandroid3contentContext = item.getTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.medal, ItemgetTitleandroid3contentContext);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The drawable does not depend on item, so it is loaded and applied only on a full
            // rebind, not on each setItem.
            TextBindingAdapters.setDarkDrawables(this.medal, null, AppCompatResources.getDrawable(medal.getContext(), R.drawable.ic_next_black), null, null, false);
        }
    }
}
