/*
 * Turns the selected flag into two changes on the title: its selected state and a bold or normal
 * typeface. A pending-work mask, shared under the instance lock, links the setters to
 * executeBindings. setSelected and setVariable mark bit 0x1, invalidateAll marks 0x2, and each
 * pass snapshots and clears the mask before applying the flag.
 */
package com.ellatro.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a movement tab: selected draws the title bold and marks the view selected.
 */
public class ViewItemActionTabBindingImpl extends ViewItemActionTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag: 0x1 selected, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemActionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed: index 0 is the LinearLayout root and index 1 is the title. No
        // included layouts or extra ids are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewItemActionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (54 == variableId) {
            // safeUnbox turns a null Boolean into false, so setVariable(54, null) deselects the
            // tab instead of throwing.
            setSelected(ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 54 that setVariable accepts, so any property listener learns that the
        // selected value changed.
        notifyPropertyChanged(54);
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
        boolean selected = this.selected;
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setSelected(selected);
            // A null typeface with a style picks the default family in that style. For example,
            // selected true gives BOLD and false gives NORMAL, so deselecting undoes the bold.
            this.title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
