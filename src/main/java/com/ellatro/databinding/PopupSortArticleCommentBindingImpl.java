/*
 * Connects the comment sort popup's two text views to a CommentSortListener and to the current
 * sort type. Each setter stores its value, sets its own dirty bit (handler 0x1, sort type 0x2) and
 * schedules a rebind; invalidateAll sets the full bit 0x4. executeBindings takes and clears the
 * bits under the lock. It reattaches the listeners only when the handler bit or full bit is set,
 * and recomputes the typefaces only when the sort type bit or full bit is set, so changing one
 * value leaves the other's views alone.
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
 * Binds the comment sort popup: "hot" reports order 2 (by clout) and "time" order 1 (latest comment); the current order is shown bold.
 */
public class PopupSortArticleCommentBindingImpl extends PopupSortArticleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; slot 0 is the root, which makes the size passed to mapBindings 3.
        sViewsWithIds.put(R.id.sortHot, 1);
        sViewsWithIds.put(R.id.sortTime, 2);
    }
    @NonNull
    private final android.widget.TextView sortHot;
    @NonNull
    private final android.widget.TextView sortTime;
    // dirty flag: one bit a variable, then the full rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupSortArticleCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupSortArticleCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sortHot = (android.widget.TextView) bindings[1];
        this.sortTime = (android.widget.TextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full bit, which passes both masks in executeBindings, so every listener
            // and typeface is redone.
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
        // 47 is the sort handler id and 72 is the sort type id, the same numbers passed to
        // notifyPropertyChanged below. Any other id returns false.
        if (47 == variableId) {
            setSortHandler((com.ellatro.components.SortPopup.CommentSortListener) variable);
        } else if (72 == variableId) {
            setSortType((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSortHandler(@Nullable com.ellatro.components.SortPopup.CommentSortListener value) {
        this.mSortHandler = value;
        // Set under the lock executeBindings reads from, so a change made during a bind is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSortType(int value) {
        // Stored as passed. A value other than 1 or 2 makes neither view get getTypeface(true).
        this.mSortType = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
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
        // 0x5 is handler bit 0x1 ORed with full bit 0x4. For example, setSortType alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the listeners are not rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // The captured local pins the listener for these lambdas; a null one clears both click
            // listeners.
            final com.ellatro.components.SortPopup.CommentSortListener handler = mSortHandler;
            sortHot.setOnClickListener(handler == null ? null : v -> handler.onSortChanged(2));
            sortTime.setOnClickListener(handler == null ? null : v -> handler.onSortChanged(1));
        }
        // 0x6 is sort type bit 0x2 ORed with full bit 0x4. For example, with mSortType 2, sortHot
        // gets getTypeface(true) and sortTime gets getTypeface(false).
        if ((dirtyFlags & 0x6L) != 0) {
            sortHot.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(mSortType == 2));
            sortTime.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(mSortType == 1));
        }
    }
}
