/*
 * Concrete binding for the user-select row: four mapped views, one variable and a two-bit dirty
 * mask. setItem stores the profile, sets bit 0x1 under a lock and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask atomically. If
 * either bit is set, it reads the avatar, name and profile text from the item and writes them to
 * the avatar, the nickname and an unnamed text view in one batch.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;

public class ViewItemUserSelectBindingImpl extends ViewItemUserSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewItemUserSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts below: 0 is the root RelativeLayout, 1 the avatar, 2 the
        // nickname, 3 the profile text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemUserSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Runs last so the first pass refreshes every view through bit 0x2, even while item is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; assignment rather than OR is enough because it
                // already covers every view.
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
        // Only the item id is recognized; any other id returns false, and a value that is not a
        // UserProfile fails in the cast.
        boolean variableSet = true;
        // variable id 34: item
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
        // Guarded because executeBindings reads and zeroes the same field.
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
        // Reading and zeroing together means a setItem made during the pass leaves its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.UserProfile user = mItem;
        java.lang.String userAvatar = null;
        java.lang.String userGetProfileStr = null;
        java.lang.CharSequence userGetName = null;

        // 0x3 covers both the item bit and the full-refresh bit, so either case rereads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the avatar, name and profile text stay null, and all three
                // views receive null.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.getName(getRoot().getContext())
                    userGetName = user.getName(getRoot().getContext());
                    // read user.getProfileStr()
                    userGetProfileStr = user.getProfileStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes follow all reads and use the same mask, so the avatar, nickname and profile
            // line always refresh together.
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.ivAvatar, userAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userGetProfileStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
