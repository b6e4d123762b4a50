/*
 * Shows the bound position as text in the layout's single TextView. setPosition sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings runs its single update whenever either bit is
 * set. The value is unboxed and converted with String.valueOf before it reaches the TextView.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;

public class FragmentTestBindingImpl extends FragmentTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView positionView;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        // No views are mapped by id. The root (slot 0) and the TextView (slot 1) are captured from
        // the layout alone.
        sViewsWithIds = null;
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionView = (android.widget.TextView) bindings[1];
        this.positionView.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so the first executeBindings writes the initial text even
        // if setPosition is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask used by executeBindings, so a full invalidation
                // re-writes the text.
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
        // BR.position is the only variable this layout accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses the same BR.position id that setVariable matches, so observers of
        // this binding see the property change.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a setPosition during the update sets a
        // new bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String positionJavaLangStringValueOfSafeUnboxPosition = null;

        // A null position unboxes to 0 and shows "0" rather than empty text. A position of 7 shows
        // "7".
        if ((dirtyFlags & 0x3L) != 0) {


                // read String.valueOf(safeUnbox(position))
                positionJavaLangStringValueOfSafeUnboxPosition = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, positionJavaLangStringValueOfSafeUnboxPosition);
        }
    }
}
