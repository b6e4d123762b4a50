/*
 * Wires the six text views of the report popup to an ActionPopup.ClickHandler held in actions. The
 * public constructor has mapBindings find the views by id, stores them, marks the root as owned by
 * this binding and calls invalidateAll to set the full rebind bit. setActions or setVariable
 * stores a new handler, sets its bit and schedules a rebind. executeBindings then takes and clears
 * the bits under the lock and reattaches all six listeners when either bit is set, or removes them
 * when the handler is null.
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
 * Binds the report popup: the four reasons report types 1 to 4 through onSelect, "other" confirms (type 100, which opens the written complaint), cancel closes.
 */
public class PopupComplaintBindingImpl extends PopupComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slots in the array mapBindings fills. Slot 0 belongs to the root, which
        // has no id entry here, so the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reason1, 1);
        sViewsWithIds.put(R.id.reason2, 2);
        sViewsWithIds.put(R.id.reason3, 3);
        sViewsWithIds.put(R.id.reason4, 4);
        sViewsWithIds.put(R.id.other, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    @NonNull
    private final android.widget.TextView reason1;
    @NonNull
    private final android.widget.TextView reason2;
    @NonNull
    private final android.widget.TextView reason3;
    @NonNull
    private final android.widget.TextView reason4;
    @NonNull
    private final android.widget.TextView other;
    @NonNull
    private final android.widget.TextView cancel;
    // dirty flag: one bit a variable, then the full rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six id-mapped views at 1 to 6, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the layout observes no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.reason1 = (android.widget.TextView) bindings[1];
        this.reason2 = (android.widget.TextView) bindings[2];
        this.reason3 = (android.widget.TextView) bindings[3];
        this.reason4 = (android.widget.TextView) bindings[4];
        this.other = (android.widget.TextView) bindings[5];
        this.cancel = (android.widget.TextView) bindings[6];
        // Clearing the root's layout tag and then calling setRootTag ties the root view to this
        // binding, so the binding can be found again from the view.
        root.setTag(null);
        setRootTag(root);
        // Starts with the full rebind bit so the first executeBindings sets every listener, even
        // if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full rebind bit. Assigning rather than OR-ing drops the handler bit 0x1,
            // which the full bit covers anyway.
            mDirtyFlags = 0x2L;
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
        // 6 is the variable id for actions, the same number passed to notifyPropertyChanged below.
        // Any other id is refused with false and nothing is stored.
        if (6 == variableId) {
            setActions((com.ellatro.components.ActionPopup.ClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActions(@Nullable com.ellatro.components.ActionPopup.ClickHandler value) {
        this.actions = value;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings for later instead of running it now, so several setter calls
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading the flags and zeroing them in one locked step means a bit set by a setter after
        // this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers the handler bit 0x1 and the full bit 0x2. For example, after setActions alone
        // dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and all listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // Copied into a final local so each lambda keeps the handler that was current at bind
            // time; a later setActions rebinds with the new one.
            final com.ellatro.components.ActionPopup.ClickHandler handler = actions;
            reason1.setOnClickListener(handler == null ? null : v -> handler.onSelect(1));
            reason2.setOnClickListener(handler == null ? null : v -> handler.onSelect(2));
            reason3.setOnClickListener(handler == null ? null : v -> handler.onSelect(3));
            reason4.setOnClickListener(handler == null ? null : v -> handler.onSelect(4));
            // other hands the clicked view to onConfirm through the method reference, while the
            // reason rows pass a fixed number.
            other.setOnClickListener(handler == null ? null : handler::onConfirm);
            cancel.setOnClickListener(handler == null ? null : handler::onCancel);
        }
    }
}
