/*
 * Fills a CommentNotice row with its title text and a time text built from createTime. setItem
 * stores the item, sets bit 1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit
 * 2. executeBindings takes and clears the bits and writes both texts when either bit is set. The
 * avatar is located by id and exposed through the parent class, but no value is bound to it here.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.CommentNotice;

public class ViewItemBoradcastBindingImpl extends ViewItemBoradcastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar sits in slot 3 and is found by id. The root, title and time sit in slots 0 to
        // 2 and are found by binding tags.
        sViewsWithIds.put(R.id.avatar, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final TextView time;

    /**
     * Bit 1 means a new item and bit 2 means a full refresh. The initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewItemBoradcastBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemBoradcastBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] objs) {
        // The avatar and title go to the parent class. The root and time stay private to this
        // class.
        super(bindingComponent, root, 0, (ImageView) objs[3]
                , (TextView) objs[1]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) objs[0];
        this.root.setTag(null);
        this.time = (TextView) objs[2];
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a setItem arriving mid-pass sets them
        // again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.ellatro.model.CommentNotice item = this.item;
        String itemCreateTime = null;
        String itemTitle = null;

        // A null item leaves both strings null, and they are still written below, so stale text
        // from a recycled row is cleared.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // read item.createTime
                itemCreateTime = item.createTime;
                // read item.title
                itemTitle = item.title;
            }
        }

        if ((dirtyFlags & 3) != 0) {

            // The raw createTime string is handed over with a null third argument, and
            // TextBindings does the formatting.
            TextBindings.bindDateString(this.time, itemCreateTime, null);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable CommentNotice Item) {
        // The field is assigned before the dirty bit is set, so the pass triggered by
        // requestRebind sees the new item.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CommentNotice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
