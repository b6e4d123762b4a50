/*
 * Renders a UserProfile and its follow controls into the user header layout. Each setter stores
 * its value, ORs in its own dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the views whose mask matches; bit 0x80, set by
 * invalidateAll, is in every mask and refreshes everything. The follow view's click and long click
 * go through two callback objects back into onItemClick and onItemLongClick. Those read the
 * current user and follow listeners when the event happens, which is why those two listeners'
 * dirty bits drive no view update.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.FollowListener;
import com.ellatro.components.FollowLongListener;
import com.ellatro.model.UserProfile;

public class ViewLayoutUserBindingImpl extends ViewLayoutUserBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler, com.ellatro.generated.callback.OnLongClickCallback.LongClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only iv_avatar is found by ID, in slot 7. Slots 1 to 6 hold the views that carry binding
        // expressions, which mapBindings finds by their tags, so 8 slots are needed.
        sViewsWithIds.put(R.id.iv_avatar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mAvatarImage;
    @NonNull
    private final android.widget.TextView mAvatarCodeText;
    @NonNull
    private final android.widget.TextView mStyleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mFollowClickCallback;
    @Nullable
    private final android.view.View.OnLongClickListener mFollowLongClickCallback;

    public ViewLayoutUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 6 and iv_avatar at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }
    private ViewLayoutUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives ivAvatar from slot 7, time from 5, tvFollow from 6 and tvNickname
        // from 3, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared from every mapped view once the array is built, and setRootTag
        // stores this binding on root.
        this.mRootLayout.setTag(null);
        // The avatar image, the avatar code text and the style text have no field in the parent,
        // so they are kept privately here.
        this.mAvatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mAvatarImage.setTag(null);
        this.mAvatarCodeText = (android.widget.TextView) bindings[2];
        this.mAvatarCodeText.setTag(null);
        this.mStyleText = (android.widget.TextView) bindings[4];
        this.mStyleText.setTag(null);
        this.time.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // listeners
        mFollowClickCallback = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // The numbers 2 and 1 come back as sourceId, which both handlers ignore. The callbacks are
        // created once and attached only on a full invalidation.
        mFollowLongClickCallback = new com.ellatro.generated.callback.OnLongClickCallback(this, 1);
        // Sets 0x80 so the first pass updates every view and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with 0x80 alone, which is enough because every mask in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a value of the wrong type throws
        // ClassCastException. An unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.showFollow == variableId) {
            setShowFollow((Boolean) variable);
        }
        else if (BR.isDetail == variableId) {
            setIsDetail((Boolean) variable);
        }
        else if (BR.followListener == variableId) {
            setFollowListener((FollowListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.ellatro.model.UserProfile) variable);
        }
        else if (BR.scale == variableId) {
            setScale((Float) variable);
        }
        else if (BR.followLongListener == variableId) {
            setFollowLongListener((FollowLongListener) variable);
        }
        else if (BR.userListener == variableId) {
            setUserListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowListener(@Nullable FollowListener followListener) {
        this.mFollowListener = followListener;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask, so this change redraws nothing. onItemClick
            // reads the field when a click happens.
            mDirtyFlags |= 0x4L;
        }
        // Observers hear the change first; the bits then wait for the next executeBindings pass,
        // so several setters in a row are handled together.
        notifyPropertyChanged(BR.followListener);
        super.requestRebind();
    }
    @Override
    public void setIsDetail(@Nullable Boolean isDetail) {
        this.mIsDetail = isDetail;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x8a, so only the subtitle in time is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDetail);
        super.requestRebind();
    }
    @Override
    public void setScale(@Nullable Float scale) {
        this.mScale = scale;
        synchronized(this) {
            // Bit 0x10 matches mask 0x90, which reapplies text zoom to time, tvFollow and
            // tvNickname.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }
    @Override
    public void setShowFollow(@Nullable Boolean showFollow) {
        this.mShowFollow = showFollow;
        synchronized(this) {
            // Bit 0x1 matches mask 0x81, which only changes the visibility of tvFollow.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserProfile user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x8 matches both 0x8a and 0x88, so the subtitle and every profile-derived view
            // are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserListener(@Nullable View.OnClickListener userListener) {
        this.mUserListener = userListener;
        synchronized(this) {
            // Bit 0x40 matches mask 0xc0, which sets the avatar image's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userListener);
        super.requestRebind();
    }

    @Override
    public void setFollowLongListener(@Nullable FollowLongListener followLongListener) {
        this.mFollowLongListener = followLongListener;
        synchronized(this) {
            // Bit 0x20 is in no mask; onItemLongClick reads this field when the event happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.followLongListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one set of values even if a setter runs
        // meanwhile.
        java.lang.Boolean showFollow = mShowFollow;
        java.lang.Boolean isDetail = mIsDetail;
        com.ellatro.model.UserProfile user = mUser;
        java.lang.Float scale = mScale;
        android.view.View.OnClickListener userListener = mUserListener;
        // These are the defaults used when a block is skipped or the user is null. Each value is
        // written to a view only under the same mask that computes it.
        boolean safeUnboxShowFollow = false;
        java.lang.String subTitle = null;
        java.lang.String avatarCode = null;
        android.graphics.drawable.Drawable followBackground = null;
        java.lang.String followStr = null;
        java.lang.CharSequence name = null;
        java.lang.String avatar = null;
        java.lang.String styleStr = null;
        boolean isAnnouncement = false;
        boolean hasStyle = false;
        int followTextColor = 0;
        float safeUnboxScale = 0.0f;

        // For example, setShowFollow(true) leaves dirtyFlags at 0x1, which meets 0x81, so the
        // value unboxes to true; null would unbox to false.
        if ((dirtyFlags & 0x81L) != 0) {
            safeUnboxShowFollow = androidx.databinding.ViewDataBinding.safeUnbox(showFollow);
        }
        // The subtitle needs both isDetail and user. If only isDetail changed (0x2), this block
        // runs but the inner 0x88 block is skipped.
        if ((dirtyFlags & 0x8aL) != 0) {
            boolean safeUnboxIsDetail = androidx.databinding.ViewDataBinding.safeUnbox(isDetail);
            if (user != null) {
                subTitle = user.getSubTitle(safeUnboxIsDetail);
            }
            // This needs bit 0x8 or 0x80. With a null user, the views get null texts, a text color
            // of 0 and isAnnouncement false.
            if ((dirtyFlags & 0x88L) != 0 && user != null) {
                isAnnouncement = user.isAnnouncement;
                styleStr = user.styleStr;
                avatar = user.avatar;
                followTextColor = user.getFollowTextColor(getRoot().getContext());
                avatarCode = user.avatarCode;
                followBackground = user.getFollowBackground(getRoot().getContext());
                name = user.getName(getRoot().getContext());
                hasStyle = user.hasStyle();
                followStr = user.getFollowStr(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null scale unboxes to 0.0f.
            safeUnboxScale = androidx.databinding.ViewDataBinding.safeUnbox(scale);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The single isAnnouncement value drives both views: bindGone on the image and
            // bindShow on the code text.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mAvatarImage, isAnnouncement);
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadAvatar(this.mAvatarImage, avatar, null, null);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mAvatarCodeText, isAnnouncement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAvatarCodeText, avatarCode);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.mStyleText, hasStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStyleText, styleStr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, followBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followStr);
            // The color is 0 when the user is null, because the inner block left the default.
            this.tvFollow.setTextColor(followTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, name);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs on 0x40 or 0x80; a null userListener removes the image's click listener.
            this.mAvatarImage.setOnClickListener(userListener);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, subTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The scale is paired with a base size from DensityUtils.dpToPx: 11 for time and 13
            // for tvFollow and tvNickname.
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.time, safeUnboxScale, com.dorriza.base.utils.DensityUtils.dpToPx(11f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.tvFollow, safeUnboxScale, com.dorriza.base.utils.DensityUtils.dpToPx(13f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.tvNickname, safeUnboxScale, com.dorriza.base.utils.DensityUtils.dpToPx(13f));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation reattaches these, because the callback fields are final and
            // never change.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindOnLongClick(this.tvFollow, mFollowLongClickCallback);
            this.tvFollow.setOnClickListener(mFollowClickCallback);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs on 0x1 or 0x80.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.tvFollow, safeUnboxShowFollow);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellatro.model.UserProfile user = mUser;
        // The listener is read when the event happens, so one set after the last pass is still
        // used. With no listener the method returns false and the long click is not consumed.
        FollowLongListener followLongListener = mFollowLongListener;
        if (followLongListener != null) {
            return followLongListener.onFollowLongClick(callbackArg_0, user);
        }
        return false;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ellatro.model.UserProfile user = mUser;
        // The current user and listener are read when the click happens; a null listener means the
        // click does nothing.
        FollowListener followListener = mFollowListener;
        if (followListener != null) {
            followListener.onFollowClick(callbackArg_0, user);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFollow
        flag 1 (0x2L): isDetail
        flag 2 (0x4L): followListener
        flag 3 (0x8L): user
        flag 4 (0x10L): scale
        flag 5 (0x20L): followLongListener
        flag 6 (0x40L): userListener
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
