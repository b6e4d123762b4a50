/*
 * Renders a Cascade into one TextView: its name becomes the text, and its select flag chooses
 * between two drawables for the background and two colours for the text. setItem and setVariable
 * mark bit 0x1 of a locked pending mask and ask for a rebind, while invalidateAll marks 0x2.
 * executeBindings snapshots and clears the mask, then redraws all three properties when either bit
 * is set.
 */
package com.ellatro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.Cascade;

/**
 * Binds one level tab: the industry's name in the root TextView, marked (background and colour)
 * while it is the selected one.
 */
public class ViewItemAiFlowTabBindingImpl extends ViewItemAiFlowTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemAiFlowTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is needed, because the root is itself the text view and bindings[0] serves
        // as both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewItemAiFlowTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a Cascade fails this cast with ClassCastException; null is
            // accepted.
            setItem((Cascade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Cascade Item) {
        this.item = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Cascade item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item counts as not selected, so the tab shows no text, the transparent
            // background and color6.
            boolean selected = item != null && item.isSelect();
            TextViewBindingAdapter.setText(this.text, item != null ? item.getName() : null);
            ViewBindingAdapter.setBackground(this.text, AppCompatResources.getDrawable(text.getContext(), selected ? R.drawable.main_point : R.drawable.transparent));
            // getColorFromResource reads the colour through the view's context. For example, an
            // item with isSelect true gets main_point and subWhite. The item is not observed, so a
            // later change to its select flag shows only after setItem or invalidateAll.
            this.text.setTextColor(getColorFromResource(text, selected ? R.color.subWhite : R.color.color6));
        }
    }
}
