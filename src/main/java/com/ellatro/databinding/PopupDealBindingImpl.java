/*
 * Attaches an ActionPopup.ClickHandler, the clickHandler variable, to the deal popup's three text
 * views. setClickHandler stores the handler, sets bit 0x1 and schedules a rebind; invalidateAll,
 * called from the constructor, sets the full bit 0x2. executeBindings takes and clears both bits
 * under the lock. When either bit is set it rebuilds all three listeners, or clears them if the
 * handler is null.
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
 * Binds the trade plan deal popup: reached and missed report results 1 and 2 (the stock_result entries) through onSelect; cancel closes.
 */
public class PopupDealBindingImpl extends PopupDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 in the bindings array; slot 0 is the root, which makes the size passed to
        // mapBindings 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deal1, 1);
        sViewsWithIds.put(R.id.deal2, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    @NonNull
    private final android.widget.TextView deal1;
    @NonNull
    private final android.widget.TextView deal2;
    @NonNull
    private final android.widget.TextView cancel;
    // dirty flag: one bit a variable, then the full rebind bit
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopupDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        this.deal1 = (android.widget.TextView) bindings[1];
        this.deal2 = (android.widget.TextView) bindings[2];
        this.cancel = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        // The constructor's full rebind bit makes the first pass run even before any handler is
        // set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matched through the BR id, which is the only variable this layout accepts. Other ids
        // return false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.components.ActionPopup.ClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.components.ActionPopup.ClickHandler value) {
        this.clickHandler = value;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a handler change that arrives during a
            // bind is not lost.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 is the handler bit ORed with the full bit. For example, the constructor's 0x2 & 0x3
        // is 0x2, so listeners are set on the first pass; with a null handler this clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The captured local pins the handler for these lambdas until the next rebind.
            final com.ellatro.components.ActionPopup.ClickHandler handler = clickHandler;
            deal1.setOnClickListener(handler == null ? null : v -> handler.onSelect(1));
            deal2.setOnClickListener(handler == null ? null : v -> handler.onSelect(2));
            // cancel gives the clicked view to onCancel through the method reference, while the
            // deal rows pass 1 or 2.
            cancel.setOnClickListener(handler == null ? null : handler::onCancel);
        }
    }
}
