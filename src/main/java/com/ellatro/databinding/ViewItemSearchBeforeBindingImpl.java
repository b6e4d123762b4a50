/*
 * Binds a WorkDraft to a search row with a title, a label area, a grid and a divider. setItem
 * stores the draft and raises dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * copies and clears the bits under the lock before reading the title and type. A type of 3 sends
 * true to bindShow for the grid and to bindGone for the label layout and divider. Any other type,
 * or a null item, sends false to all three.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorriza.base.ui.components.LabelLayout;
import com.dorriza.base.ui.components.OpenGridView;
import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemSearchBeforeBindingImpl extends ViewItemSearchBeforeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The more and icon views are found by id at slots 5 and 6 and carry no expression, so
        // their tags are not cleared below.
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View dividerView;

    public ViewItemSearchBeforeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 label layout, 3 grid, 4 divider, 5 more, 6 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewItemSearchBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OpenGridView) bindings[3]
                , (ImageView) bindings[6]
                , (LabelLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
        );
        this.gridView.setTag(null);
        this.labelLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The divider is held privately because only executeBindings uses it; the parent class
        // exposes no field for it.
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces the all-ones start value and passes the 0x3 mask, so the first pass
            // writes all four views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ellatro.model.WorkDraft) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.WorkDraft Item) {
        // The draft is assigned before the bit is raised, so the scheduled pass reads the new
        // value.
        this.mItem = Item;
        synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing in one locked step keeps a concurrent setItem from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.WorkDraft item = mItem;
        java.lang.String itemTitle = null;
        boolean isFormula = false;

        int itemType = 0;

        // No branch bits are set here, because the type test only yields a boolean and picks no
        // resource.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.type
                    itemType = item.type;
                }

            // read item.type == 3
            isFormula = (itemType) == 3;
        }
        // For example, type 3 makes isFormula true, so the grid receives true through bindShow
        // while the label layout and divider receive true through bindGone; type 1 gives false to
        // all three. The title is written as is, null for a null item.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.gridView, isFormula);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.labelLayout, isFormula);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.dividerView, isFormula);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
