/*
 * Concrete binding for the confirmation layout, with one fixed binding and no variables or
 * observables. The constructor maps three views and clears the close view's tag. Its call to
 * invalidateAll sets the single dirty bit 0x1, which executeBindings then consumes to set close's
 * drawable.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

public class DialogInvestmentConfiirmationBindingImpl extends DialogInvestmentConfiirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = new android.util.SparseIntArray();
        // confirm has no binding expression, so it is found by id into slot 2; close (slot 1) and
        // the root (slot 0) are found by tag.
        sViews.put(R.id.confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogInvestmentConfiirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViews));
    }
    private DialogInvestmentConfiirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because no observable is ever registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.close.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the close drawable is reapplied on each full
        // invalidation and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindingAdapters.setDarkSrc(this.close, AppCompatResources.getDrawable(close.getContext(), R.drawable.ic_close_blue), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
