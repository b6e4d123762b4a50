/*
 * Builds the tip window's binding from its inflated view tree and drives the included dialog's
 * binding along with its own. The constructor maps the root and the include into a two-slot array,
 * registers the child as contained and schedules a full bind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to tipsDialog, so the child keeps in
 * step with this binding.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellatro.R;

/**
 * Binds the tip activity's window. Its only content is the included dialog_tips binding (slot 1),
 * which is registered as a contained binding.
 */
public class ActivityTipsContentBindingImpl extends ActivityTipsContentBinding {

    /**
     * Entry 0 says the root view holds one include, dialog_tips, whose binding goes into slot 1 of
     * the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"dialog_tips"},
            new int[] {1},
            new int[] {R.layout.dialog_tips});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag: 0x1 included tipsDialog, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTipsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityTipsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DialogTipsBinding) bindings[1]
            );
        // Once the child is registered as contained, its rebind requests are routed through this
        // binding.
        setContainedBinding(this.tipsDialog);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed: the full-rebind bit 0x2 replaces any 0x1 change bit, since
                // a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        tipsDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipsDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tipsDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) on slot 0 sets 0x1; returning true tells the
        // base class to schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised while it binds sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tipsDialog);
    }
}
