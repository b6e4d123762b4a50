/*
 * Binds the footer layout's root FrameLayout and one ImageView, and drives the ImageView through
 * ViewBindings.bindGone from the isEmpty variable. Setters and invalidateAll record pending work
 * in mDirtyFlags under the object's lock and then call requestRebind. executeBindings later takes
 * and clears the flags in one locked step and applies only the changes they mark.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;

public class ViewFooterInvitationBindingImpl extends ViewFooterInvitationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Bit 0 (value 1) marks that isEmpty changed and bit 1 (value 2) marks a full invalidation.
     * executeBindings tests both with the mask 3.
     */
    private long mDirtyFlags = -1L;

    public ViewFooterInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewFooterInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending isEmpty bit instead of ORing with it. The binding
            // still runs, because mask 3 includes bit 1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the isEmpty id is accepted. Any other id returns false, so callers can tell this
        // layout has no such variable.
        if (BR.isEmpty == variableId) {
            this.setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding learn that isEmpty changed before the rebind is queued.
        this.notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean isEmpty = this.mIsEmpty;
        long isEmptyDirty = dirtyFlags & (3L);
        boolean isEmptyJavaLangBooleanFalse = false;
        if (isEmptyDirty != 0L) {
            // safeUnbox turns null into false. Example: right after construction the flags are 2,
            // and 2 & 3 is nonzero; mIsEmpty is still null, so bindGone receives false.
            isEmptyJavaLangBooleanFalse = safeUnbox(isEmpty);
        }

        if (isEmptyDirty != 0L) {
            ViewBindings.bindGone(this.mboundView1, isEmptyJavaLangBooleanFalse);
        }

    }
}
