/*
 * Binds the community sort menu to its sort value and click handler. setSort sets dirty bit 0x1,
 * setClickHandler sets bit 0x2, and invalidateAll, run by the constructor, sets the full bit 0x4;
 * each then schedules a rebind. executeBindings takes and clears the bits under the lock. It
 * rebuilds the four listeners when the handler bit or full bit is set, and recomputes the four
 * typefaces when the sort bit or full bit is set. A null handler clears the listeners, and a null
 * sort counts as 0.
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

/**
 * Binds the community sort menu: latest 0, 24 hours 1, 7 days 2, 30 days 3 go to the handler's select; the current sort is shown bold.
 */
public class PopupSortCommunityBindingImpl extends PopupSortCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4; slot 0 is the root, which makes the size passed to mapBindings 5.
        sViewsWithIds.put(R.id.sortNews, 1);
        sViewsWithIds.put(R.id.sort24, 2);
        sViewsWithIds.put(R.id.sort7, 3);
        sViewsWithIds.put(R.id.sort30, 4);
    }
    @NonNull
    private final android.widget.TextView sortNews;
    @NonNull
    private final android.widget.TextView sort24;
    @NonNull
    private final android.widget.TextView sort7;
    @NonNull
    private final android.widget.TextView sort30;
    // dirty flag: one bit a variable, then the full rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupSortCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupSortCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sortNews = (android.widget.TextView) bindings[1];
        this.sort24 = (android.widget.TextView) bindings[2];
        this.sort7 = (android.widget.TextView) bindings[3];
        this.sort30 = (android.widget.TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full bit, which passes both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 73 is the sort id, matching notifyPropertyChanged(73); the handler is matched through
        // BR.clickHandler. Other ids return false.
        if (73 == variableId) {
            setSort((Integer) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.components.CommunitySortPopup.SortClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSort(@Nullable Integer value) {
        // Any Integer is kept. A value outside 0 to 3 gives getTypeface(true) to none of the four
        // views.
        this.mSort = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.components.CommunitySortPopup.SortClickHandler value) {
        this.mClickHandler = value;
        synchronized(this) {
            // Set under the lock executeBindings reads from, so a handler change made during a
            // bind is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps any bit set afterwards for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is handler bit 0x2 ORed with full bit 0x4. For example, setSort alone leaves 0x1,
        // and 0x1 & 0x6 is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // The captured local pins the handler for the four lambdas until the next rebind.
            final com.ellatro.components.CommunitySortPopup.SortClickHandler handler = mClickHandler;
            sortNews.setOnClickListener(handler == null ? null : v -> handler.select(0));
            sort24.setOnClickListener(handler == null ? null : v -> handler.select(1));
            sort7.setOnClickListener(handler == null ? null : v -> handler.select(2));
            sort30.setOnClickListener(handler == null ? null : v -> handler.select(3));
        }
        // 0x5 is sort bit 0x1 ORed with full bit 0x4, so a handler change alone does not recompute
        // the typefaces.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null mSort into 0, so with no sort set, sortNews counts as
            // current. For example, mSort 2 gives true only for sort7.
            int current = ViewDataBinding.safeUnbox(mSort);
            sortNews.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(current == 0));
            sort24.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(current == 1));
            sort7.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(current == 2));
            sort30.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(current == 3));
        }
    }
}
