/*
 * Concrete binding for the user row: it locates the six views of the layout, keeps a bit mask of
 * which inputs changed and, on each rebind, copies only the affected UserProfile values into the
 * views. Setters store a value, set its bit under a lock and request a rebind. executeBindings
 * later takes and clears the mask in one locked step, so a value set while a pass runs schedules
 * another pass. invalidateAll sets a dedicated bit that forces every view to refresh, which the
 * constructor uses for the first bind.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ViewItemUserBindingImpl extends ViewItemUserBinding  {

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
    private final android.widget.TextView mboundView4;

    public ViewItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, read by the casts below: 0 is the root RelativeLayout, 1 the avatar, 2 the
        // nickname, 3 the profile, 4 an unnamed text view showing the fan count, 5 the follow
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each mapped view's tag once it has been located; setRootTag then marks the root
        // so a later bind on that view can find this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNickname.setTag(null);
        this.tvProfile.setTag(null);
        setRootTag(root);
        // Must run last: it sets the full-refresh bit so the first executeBindings fills every
        // view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and executeBindings both change; plain
        // assignment is enough because 0x8 alone already forces every refresh.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 34 item, 18 isBlack, 62 showRemarkName
        if (BR.item == variableId) {
            setItem((com.ellatro.model.UserProfile) variable);
        }
        else if (BR.isBlack == variableId) {
            setIsBlack((java.lang.Boolean) variable);
        }
        else if (BR.showRemarkName == variableId) {
            setShowRemarkName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBlack(@Nullable Boolean IsBlack) {
        this.mIsBlack = IsBlack;
    }
    @Override
    public void setItem(@Nullable com.ellatro.model.UserProfile Item) {
        // Bit 0x1 is in both masks used by executeBindings (0x9 and 0xd), so a new profile
        // refreshes every bound view.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowRemarkName(@Nullable Boolean ShowRemarkName) {
        // Bit 0x4 is only in mask 0xd, so this refreshes just the nickname: flags 0x4 & 0xd = 0x4
        // enters the first block, but 0x4 & 0x9 = 0 skips the avatar, profile, follow and
        // fan-count reads.
        this.mShowRemarkName = ShowRemarkName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRemarkName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so bits set after this point survive for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellatro.model.UserProfile user = mItem;
        java.lang.String userAvatar = null;
        int userFollowTextColor = 0;
        java.lang.String getFollowContextGetRootGetContext = null;
        int userFansCount = 0;
        java.lang.String userProfile = null;
        android.graphics.drawable.Drawable userFollowBackground = null;
        java.lang.String stringViewStringGetFansCountUserFansCount = null;
        java.lang.CharSequence userGetName = null;
        boolean safeUnboxShowRemarkName = false;
        java.lang.Boolean showRemarkName = mShowRemarkName;

        // 0xd is item | showRemarkName | full refresh, the inputs the nickname depends on.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 is item | full refresh; only then are the avatar, follow and fan-count values
            // read.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every value keeps its default: the views receive null text, a
                // null background and color 0, and the fan-count string is formatted with 0.
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.getFollowTextColor(getRoot().getContext())
                    userFollowTextColor = user.getFollowTextColor(getRoot().getContext());
                    // read user.fansCount
                    userFansCount = user.fansCount;
                    // read user.getFollowStr(getRoot().getContext())
                    getFollowContextGetRootGetContext = user.getFollowStr(getRoot().getContext());
                    // read user.profile
                    userProfile = user.profile;
                    // read user.getFollowBackground(getRoot().getContext())
                    userFollowBackground = user.getFollowBackground(getRoot().getContext());
                }

                // read @string/getFansCount
                stringViewStringGetFansCountUserFansCount = mboundView4.getResources().getString(R.string.getFansCount, userFansCount);
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showRemarkName)
                safeUnboxShowRemarkName = androidx.databinding.ViewDataBinding.safeUnbox(showRemarkName);

                // safeUnbox just above turns a null showRemarkName into false, so getName always
                // gets a primitive flag.
                if (user != null) {
                    // read user.getName(getRoot().getContext(), showRemarkName)
                    userGetName = user.getName(getRoot().getContext(), safeUnboxShowRemarkName);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Views are written only after every value is read, under the same mask as the reads,
            // so views whose inputs did not change are left as they were.
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.ivAvatar, userAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringViewStringGetFansCountUserFansCount);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, userFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, getFollowContextGetRootGetContext);
            this.tvFollow.setTextColor(userFollowTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, userProfile);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd again, so the nickname updates on an item change or on a showRemarkName
            // change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isBlack
        flag 2 (0x4L): showRemarkName
        flag 3 (0x8L): null
    flag mapping end*/
}
