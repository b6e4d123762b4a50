/*
 * Binds three integer states to two text views of a dialog layout. The first view gets a prefixed
 * step count and one of two drawables, chosen by whether the report state equals 1. The second
 * view gets one of two fixed labels, chosen by whether the collect state equals 1. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings later
 * snapshots and clears those bits and updates only the view properties whose mask meets a set bit
 * or the full-rebind bit. The constructor ends with invalidateAll so the first pass fills every
 * property.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class DialogPlanMoreBindingImpl extends DialogPlanMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step, 3);
        sViewsWithIds.put(R.id.collect, 4);
        sViewsWithIds.put(R.id.report, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogPlanMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array; sIncludes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPlanMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slots 0 to 2 are kept privately; their tags are cleared once mapBindings has located
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills the text, drawable and label
        // even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x8 lies inside every mask executeBindings tests
                // (0x9, 0xa, 0xc), so any single bits pending are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 71 and 32 are compared as literals and collectState through BR. A value that is not
        // an Integer throws ClassCastException from the cast. An unknown id returns false so the
        // caller knows nothing was set.
        if (71 == variableId) {
            setStepState((Integer) variable);
        }
        else if (32 == variableId) {
            setReportState((Integer) variable);
        }
        else if (BR.collectState == variableId) {
            setCollectState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepState(@Nullable Integer StepCount) {
        // The value is stored before the bit is set, so a pass triggered by the flag reads the new
        // value.
        this.stepState = StepCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setReportState(@Nullable Integer IsStep) {
        this.reportState = IsStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCollectState(@Nullable Integer IsCollect) {
        this.collectState = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.collectState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields and nothing is registered, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and schedules another pass, so its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stepState = this.stepState;
        java.lang.Integer reportState = this.reportState;
        java.lang.Integer collectState = this.collectState;

        // Mask 0x9 means stepState or full rebind. Example: after setStepState(5) only bit 0x1 is
        // set, so the text becomes the prefix followed by 5, while the drawable and the second
        // label are left untouched.
        java.lang.String stepText = (dirtyFlags & 0x9L) != 0 ? "点踩 " + stepState : null;
        android.graphics.drawable.Drawable stepDrawable = null;
        java.lang.String collectText = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null reportState into 0, so null selects the plain drawable; only
            // exactly 1 selects the red one.
            boolean stepActive = androidx.databinding.ViewDataBinding.safeUnbox(reportState) == 1;
            if (stepActive) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            stepDrawable = ((stepActive) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_cai_detail_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_cai_detail)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // As with the report state, null counts as 0, and only 1 selects the first of the two
            // labels.
            boolean collected = androidx.databinding.ViewDataBinding.safeUnbox(collectState) == 1;
            if (collected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            collectText = ((collected) ? ("取消收藏") : ("收藏"));
        }
        // Views are written under the same masks used to compute their values, so a value left
        // null above is never applied.
        if ((dirtyFlags & 0x9L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, stepDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, collectText);
        }
    }
    // dirty flag: 0x1 stepState, 0x2 reportState, 0x4 collectState, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
