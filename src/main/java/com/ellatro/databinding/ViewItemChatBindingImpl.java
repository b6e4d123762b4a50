/*
 * Concrete binding for the chat row: it pulls the row's views out of the inflated tree and, on
 * each rebind, copies fields of the current ChatMessage into those views. setItem and
 * invalidateAll only record bits in mDirtyFlags and ask for a rebind. executeBindings later reads
 * and clears those bits and updates just the views the set bits cover. Bit 0x1 means the item
 * changed, and bit 0x2 means everything must be redrawn, including the receiver background that no
 * item field affects.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;

import app.chat.ChatMessage;

public class ViewItemChatBindingImpl extends ViewItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression get fixed slots 10 to 12 of the bindings
        // array, after the views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msgLayout, 10);
        sViewsWithIds.put(R.id.myMsgLayout, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.avatar.setTag(null);
        this.fromUserSendTips.setTag(null);
        this.loading.setTag(null);
        // Slot 0 holds the outer ConstraintLayout, which is kept privately rather than as a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msg.setTag(null);
        this.msgImage.setTag(null);
        this.myAvatar.setTag(null);
        this.myMsg.setTag(null);
        this.myMsgImage.setTag(null);
        this.time.setTag(null);
        // The layout tags used to locate the views are cleared once the views are found,
        // setRootTag then stores this binding on the root, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value of mDirtyFlags,
                // leaving only the full-redraw bit.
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
        // 34: id of the "item" variable
        if (BR.item == variableId) {
            // A value that is not a ChatMessage makes this cast throw ClassCastException.
            setItem((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChatMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the receiver background under 0x2 is not redone when
            // the message changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setItem that arrives during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatMessage item = mItem;
        java.lang.String itemFromUserAvatar = null;
        java.lang.String itemCreateTime = null;
        boolean itemIsHideTime = false;
        java.lang.String itemContent = null;
        boolean itemSendTipsVisible = false;
        com.ellatro.model.UserProfile itemFromUser = null;
        boolean itemLoadingVisible = false;
        int itemIsSend = 0;
        boolean MsgVisible = false;
        boolean MsgImageVisible = false;
        int itemType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: isSend 0 leaves the loading and
                // send-tips flags false, type 0 makes the text views (not the image views) the
                // visible ones, and isHideTime stays false.
                if (item != null) {
                    // read item.fromUser
                    itemFromUser = item.fromUser;
                    // read item.createTime
                    itemCreateTime = item.createTime;
                    // read item.isSend
                    itemIsSend = item.isSend;
                    // read item.type
                    itemType = item.type;
                    // read item.content
                    itemContent = item.content;
                    // read item.isHideTime
                    itemIsHideTime = item.isHideTime;
                }
                if(itemFromUser != null) {
                    // read item.fromUser.avatar
                    itemFromUserAvatar = itemFromUser.avatar;
                }
                // read item.isSend == -1
                itemLoadingVisible = (itemIsSend) == (-1);
                // read item.isSend == 2
                itemSendTipsVisible = (itemIsSend) == (2);
                // read item.type == 0
                MsgVisible = (itemType) == (0);
                // read item.type == 1
                MsgImageVisible = (itemType) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The incoming and outgoing views receive the same avatar, text and image. Nothing in
            // this method picks whether msgLayout or myMsgLayout is seen.
            ImageBindings.loadImage(this.avatar, itemFromUserAvatar, null, null);
            ViewBindings.bindShow(this.fromUserSendTips, itemSendTipsVisible);
            ViewBindings.bindShow(this.loading, itemLoadingVisible);
            ViewBindings.bindShow(this.msg, MsgVisible);
            TextBindingAdapters.setEmojiMore(this.msg, itemContent);
            TextBindingAdapters.setChatImage(this.msgImage, item);
            ViewBindings.bindShow(this.msgImage, MsgImageVisible);
            ImageBindings.loadImage(this.myAvatar, itemFromUserAvatar, null, null);
            ViewBindings.bindShow(this.myMsg, MsgVisible);
            TextBindingAdapters.setEmojiMore(this.myMsg, itemContent);
            TextBindingAdapters.setChatImage(this.myMsgImage, item);
            ViewBindings.bindShow(this.myMsgImage, MsgImageVisible);
            TextBindingAdapters.setChatTime(this.time, itemCreateTime);
            ViewBindings.bindGone(this.time, itemIsHideTime);
        }
        // Only a full redraw sets the receiver background on msg, because no item field feeds it;
        // myMsg gets no background here.
        if ((dirtyFlags & 0x2L) != 0) {

            TextBindingAdapters.setChatBackground(this.msg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.msg.getContext(), R.drawable.receiver_bg));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
