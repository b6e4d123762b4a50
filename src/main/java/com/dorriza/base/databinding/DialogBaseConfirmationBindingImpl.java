/*
 * Concrete binding for dialog_base_confirmation that finds its root and its six id-mapped views
 * once, at construction. The layout has no variables, so setVariable keeps nothing and
 * executeBindings only resets the dirty flag that invalidateAll sets.
 */
package com.dorriza.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBaseConfirmationBindingImpl extends DialogBaseConfirmationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 through 6, and the constructor casts each slot to its field type, for
        // example slot 3 to DecimalEditText, so a changed view type in the layout needs a matching
        // cast.
        sViewsWithIds.put(com.dorriza.base.R.id.tvTitle, 1);
        sViewsWithIds.put(com.dorriza.base.R.id.remark, 2);
        sViewsWithIds.put(com.dorriza.base.R.id.edit, 3);
        sViewsWithIds.put(com.dorriza.base.R.id.tvCancel, 4);
        sViewsWithIds.put(com.dorriza.base.R.id.line, 5);
        sViewsWithIds.put(com.dorriza.base.R.id.tvSubmit, 6);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 0x1, and the first
     * executeBindings clears it, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    public DialogBaseConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBaseConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorriza.base.ui.components.DecimalEditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
