/*
 * Keeps the invitation row's views in step with its UserProfile item. setItem and invalidateAll
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the avatar, the display name, the getHidePhone string and the login
 * time from the item, and hands them to binding adapters. Bit 0x1 means the item changed and 0x2
 * means a full refresh, so either bit rewrites all four views.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;

public class ViewItemInvitationBindingImpl extends ViewItemInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds the views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewItemInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the tagged views in an array of five slots, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 avatar, 2 name, 4 phone, 3 time, so phone and time are not in field
        // order; these indexes must change together with the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for mapping now that each view is held in a field.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // The first binding pass must write every view, so the full-refresh bit is set at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value of
                // mDirtyFlags with only the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and changes nothing, and a
        // value that is not a UserProfile fails at the cast.
        if (BR.item == variableId) {
            setItem((com.ellatro.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ellatro.model.UserProfile Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (its local field count is 0), so every field
        // change returns false.
        switch (localFieldId) {
            default:
                return false;        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        java.lang.CharSequence itemNameItemGetNameViewGetContext = null;
        java.lang.String itemLoginTimeStr = null;
        com.ellatro.model.UserProfile item = mItem;
        java.lang.String itemHidePhone = null;

        // Mask 0x3 covers the item bit and the full-refresh bit. When item is null, every value
        // stays null and null is passed to each adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.avatar;
                    // read item.getName(getRoot().getContext())
                    itemNameItemGetNameViewGetContext = item.getName(getRoot().getContext());
                    // read item.loginTimeStr
                    itemLoginTimeStr = item.getLoginTimeStr();
                    // read item.getHidePhone()
                    itemHidePhone = item.getHidePhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the avatar
            // and all three texts are rewritten from the new item.
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadAvatar(this.avatar, itemAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNameItemGetNameViewGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, itemHidePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemLoginTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
