/*
 * Fills a chat session row from a ChatSession: avatar image, name, update time and a one-line
 * preview of the latest message. setItem stores the session, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings copies and clears the flags under the lock and writes all four views
 * when the item bit or the full-rebind bit 0x2 is set. The letter container and the delete view
 * are only located here and never written.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;

/**
 * Binds a ChatSession row: avatar, name, last message (an image message reads "[图片]") and
 * update time. letter and delete are found by id and bound by the list.
 */
public class ViewItemLetterBindingImpl extends ViewItemLetterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // letter and delete carry ids instead of binding tags, so mapBindings places them at slots
        // 5 and 6 of the seven-slot array; slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds.put(com.ellatro.R.id.letter, 5);
        sViewsWithIds.put(com.ellatro.R.id.delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the base constructor in its own parameter order, the two found by id
        // among them.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views have a tag to clear; letter and delete were found by id and are left
        // as they are.
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        this.message.setTag(null);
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
        // Any other id returns false; the value must be a ChatSession or the cast throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.ChatSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.ChatSession Item) {
        this.mItem = Item;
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
        com.ellatro.model.ChatSession item = mItem;

        // 0x3 means item (0x1) or full rebind (0x2); when neither bit is set no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemAvatar = null;
            java.lang.String itemName = null;
            java.lang.String itemUpdateTime = null;
            java.lang.String itemLatestMessage = null;
            // With no session all four values stay null: every text is emptied and loadAvatar
            // receives a null URL.
            if (item != null) {
                itemAvatar = item.avatar;
                itemName = item.name;
                itemUpdateTime = item.updateTime;
                // A session without a latest message leaves the preview null, so the message view
                // is emptied instead of keeping text from an earlier bind.
                if (item.latestMessage != null) {
                    // type 1 is an image message; its content is the image URL.
                    itemLatestMessage = item.latestMessage.type == 1 ? "[图片]" : item.latestMessage.content;
                }
            }
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadAvatar(this.avatar, itemAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, itemLatestMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
