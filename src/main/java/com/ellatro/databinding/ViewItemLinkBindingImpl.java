/*
 * Keeps a link row's label and delete button in step with one LinkContent. setItem stores it, sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock
 * and, when the item bit or the full-rebind bit 0x2 is set, chooses between the link text and the
 * placeholder from the item's content.
 */
package com.ellatro.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.model.LinkContent;

/**
 * Binds one link row. A link without content is the trailing placeholder: it reads "添加链接" and
 * hides the delete button.
 */
public class ViewItemLinkBindingImpl extends ViewItemLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the label and the delete button, all located by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // deleteView is already assigned by the base constructor, so its tag can be cleared before
        // the other views are read from the array.
        this.deleteView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full rebind and replaces any pending bits.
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
        // Any other id returns false; a value that is not a LinkContent fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((LinkContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LinkContent Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock executeBindings takes, so the bit lands either in that pass's
            // snapshot or in the next one.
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
        LinkContent item = this.item;
        String itemContent = null;
        // 0x3 means item or full rebind; setItem gives 0x1, 0x1 & 0x3 = 1, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemContent = item.content;
            }
            // TextUtils.isEmpty is true for null and for zero length, so a null item, null content
            // and content of length 0 all take the placeholder branch.
            boolean placeholder = TextUtils.isEmpty(itemContent);
            TextViewBindingAdapter.setText(this.mboundView1, placeholder ? "添加链接" : itemContent);
            // One flag drives both the label and the button, so they always agree on whether this
            // row is the placeholder.
            ViewBindings.bindGone(this.deleteView, placeholder);
        }
    }
}
