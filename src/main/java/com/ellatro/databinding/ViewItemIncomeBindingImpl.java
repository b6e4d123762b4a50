/*
 * Concrete binding for view_item_income that writes a RewardRecord's creation time, content and
 * formatted amount into three TextViews. setItem stores the record, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then copies and clears
 * mDirtyFlags under the lock and, when either bit is set, reads the record once and updates the
 * views. The avatar view is only located by id here, and no expression writes to it.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemIncomeBindingImpl extends ViewItemIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // avatar has no binding expression, so it is found by its id and stored at index 4, after
        // the four tagged views at 0 to 3.
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView timeView;

    public ViewItemIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout's binding tags: 4 avatar, 2 message, 1 title; 0 and 3 are kept
        // below as container and timeView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.message.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first frame binds the texts even before any setItem call.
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
            setItem((com.ellatro.model.RewardRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.RewardRecord Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered observers that item changed before the rebind is
        // scheduled.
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
        // These stay null when item is null, in which case TextViewBindingAdapter.setText receives
        // null for the time and the message.
        java.lang.String itemContent = null;
        java.lang.String itemAmoutStr = null;
        java.lang.String itemCreateTimeStr = null;
        com.ellatro.model.RewardRecord item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.content
                    itemContent = item.content;
                    // read item.amoutStr
                    itemAmoutStr = item.getAmoutStr();
                    // read item.createTimeStr
                    itemCreateTimeStr = item.getCreateTimeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, itemContent);
            // getString formats the incomeTitle resource with itemAmoutStr as its only format
            // argument, using the title view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, this.title.getResources().getString(R.string.incomeTitle, itemAmoutStr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
