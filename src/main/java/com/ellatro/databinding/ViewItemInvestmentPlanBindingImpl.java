/*
 * Binds an InvestmentPlan to a card: the title text, the price text, a ConstraintLayout background
 * and an ImageView's visibility all follow the plan. setPlan stores the plan, sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags; when bit 0x1 or the 0x2
 * invalidate-all bit is set, it reads the title, select flag and price string. It then picks a
 * background drawable from the select flag and writes all four views. The price string is built
 * with the root view's Context.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;

public class ViewItemInvestmentPlanBindingImpl extends ViewItemInvestmentPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewItemInvestmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the FrameLayout root at 0, the ConstraintLayout at 1, titleText at 2, the
        // ImageView at 3 and the price TextView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemInvestmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Called last so the first rebind can reach every assigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so all four views are written on the first pass.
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
        // 34: item
        if (BR.item == variableId) {
            setPlan((com.ellatro.model.InvestmentPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.ellatro.model.InvestmentPlan Item) {
        this.plan = Item;
        synchronized(this) {
            // Bit 0x1 tells the next pass to re-read every plan property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock keeps a setPlan that arrives mid-pass from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.InvestmentPlan plan = this.plan;
        boolean planSelect = false;
        java.lang.String planTitle = null;
        android.graphics.drawable.Drawable drawableMboundView1Context = null;
        java.lang.CharSequence planPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null plan, title and price stay null and planSelect stays false, so the
                // texts are cleared, the transparent drawable is chosen and bindShow receives
                // false.
                if (plan != null) {
                    // read plan.title
                    planTitle = plan.getTitle();
                    // read plan.select
                    planSelect = plan.isSelect();
                    // read plan.getPriceStr(context)
                    planPriceStr = plan.getPriceStr(getRoot().getContext());
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // true selects shape_investment_plan_select and false selects transparent; the
                // drawable is resolved through AppCompatResources with mboundView1's Context.
                if (planSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read plan.select ? @drawable/shape_investment_plan_select : @drawable/transparent
                    drawableMboundView1Context = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), planSelect ? com.ellatro.R.drawable.shape_investment_plan_select : com.ellatro.R.drawable.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written in one block, so background, ImageView and texts always
            // reflect the same snapshot of the plan.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, drawableMboundView1Context);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mboundView3, planSelect);
            // The price is passed as a CharSequence rather than a String, so any styling it
            // carries is kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, planPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, planTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
        flag 2 (0x4L): plan.select ? @drawable/shape_investment_plan_select : @drawable/transparent
        flag 3 (0x8L): plan.select ? @drawable/shape_investment_plan_select : @drawable/transparent
    flag mapping end*/
}
