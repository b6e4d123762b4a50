/*
 * Implements the plan comment dialog binding: it maps six views and, on each rebind, sets the step
 * count text and its left icon from stepCount and isStep. Each setter stores its value, sets its
 * own bit (0x1 for stepCount, 0x2 for isStep) and requests a rebind. executeBindings takes and
 * clears the bits, so each view is touched only when its own input changes or a full rebind (0x4)
 * calls for it. Nothing is observed, so only the setters or invalidateAll cause updates.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class DialogPlanCommentMoreBindingImpl extends DialogPlanCommentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids step, reward, report and cancel take slots 2 to 5. The root in slot 0 and the
        // count text view in slot 1 are found by tag, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step, 2);
        sViewsWithIds.put(R.id.reward, 3);
        sViewsWithIds.put(R.id.report, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mStepCountView;

    /**
     * Six slots; the private constructor passes slots 5, 4, 3 and 2 to the base as the cancel,
     * report, reward and step views.
     */
    public DialogPlanCommentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPlanCommentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStepCountView = (android.widget.TextView) bindings[1];
        this.mStepCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies in both masks 0x5 and 0x6, so the next pass sets both the text and the icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * An unknown id returns false, and a value that is not an Integer fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isStep == variableId) {
            setIsStep((java.lang.Integer) variable);
        }
        else if (BR.stepCount == variableId) {
            setStepCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the icon depends on isStep, through mask 0x6.
     */
    @Override
    public void setIsStep(@Nullable java.lang.Integer IsStep) {
        this.isStep = IsStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStep);
        super.requestRebind();
    }
    /**
     * Only the text depends on stepCount, through mask 0x5.
     */
    @Override
    public void setStepCount(@Nullable java.lang.Integer StepCount) {
        this.stepCount = StepCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepCount);
        super.requestRebind();
    }

    /**
     * The field count is 0, so there are no observables and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then reads both variables once into locals so
     * the text and the icon use consistent values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stepCount = this.stepCount;
        java.lang.Integer isStep = this.isStep;
        java.lang.String stringValueOfStepCount = null;
        boolean isStepEqualsInteger1 = false;
        android.graphics.drawable.Drawable caiIc = null;

        // The text is the literal prefix followed by stepCount: 5 gives the prefix then "5", and
        // null gives the prefix then "null" through string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ("点踩 ") + stepCount
                stringValueOfStepCount = ("点踩 ") + (stepCount);
        }
        // isStep equal to 1 picks the red icon; 0, any other value, or null (unboxed to 0) picks
        // the plain one.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isStep) == 1
                isStepEqualsInteger1 = (androidx.databinding.ViewDataBinding.safeUnbox(isStep)) == (1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isStepEqualsInteger1) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (isStepEqualsInteger1) {
                    // read ViewDataBinding.safeUnbox(isStep) == 1 ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_detail
                    caiIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(mStepCountView.getContext(), R.drawable.ic_cai_detail_red);
            }
            else {
                    // read ViewDataBinding.safeUnbox(isStep) == 1 ? R.drawable.ic_cai_detail_red : R.drawable.ic_cai_detail
                    caiIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(mStepCountView.getContext(), R.drawable.ic_cai_detail);
            }
        }
        // The text and the icon are applied under separate masks, so a stepCount change leaves the
        // icon alone, and an isStep change leaves the text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStepCountView, stringValueOfStepCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mStepCountView, caiIc);
        }
    }
    // dirty flag: bit 0 stepCount, bit 1 isStep, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
