/*
 * Keeps the homepage views in step with a HomepageModel, a click handler and a block flag. Setters
 * and LiveData change events set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and rewrites only the views whose inputs changed: the user fields, the
 * self-only views, the tab label colours and typefaces, the blocked views and the listeners. Taps
 * on the tab labels, the follow count and the follow container come back through onItemClick and
 * onItemLongClick as numeric callback ids, which are routed to the click handler. Three other
 * views use small listener classes that hold the current handler.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

/**
 * Implements both callback interfaces, so that one instance receives every click and long-click
 * routed through the numbered callbacks.
 */
public class ActivityHomepageBindingImpl extends ActivityHomepageBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler, com.ellatro.generated.callback.OnLongClickCallback.LongClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get the array slots after the bound
        // views, indices 19 to 22, so the constructor can still reach them.
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.medals, 20);
        sViewsWithIds.put(R.id.ll_tab, 21);
        sViewsWithIds.put(R.id.indicator, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Each callback carries a fixed id that onItemClick or onItemLongClick switches on. The id is
     * not the field's suffix; for example, mCallback8 carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    private PrivateMessageClickListener mModelClickHandlerPrivateMessageAndroidViewViewOnClickListener;
    private ProfileClickListener mModelClickHandlerProfileAndroidViewViewOnClickListener;
    private GiveIntegralClickListener mModelClickHandlerGiveIntegralAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 23 slots. It places bound views by
        // their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives two observed-field slots: slot 0 for the tab LiveData and slot 1
        // for the user LiveData. The array indices below follow the layout's binding tags, not
        // field order; for example, addressText comes from slot 10.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (com.lwj.widget.viewpagerindicator.ViewPagerIndicator) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.dorriza.base.ui.components.FixedViewPager) bindings[18]
            );
        // Bound views carry binding tags from the layout. Clearing the tags once the views are
        // mapped leaves each view's tag free.
        this.addressText.setTag(null);
        this.avatarImage.setTag(null);
        this.fansText.setTag(null);
        this.followText.setTag(null);
        this.giveIntegralText.setTag(null);
        this.privateMessageText.setTag(null);
        this.profileText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.followButton.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find the binding from
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ellatro.generated.callback.OnClickCallback(this, 7);
        mCallback10 = new com.ellatro.generated.callback.OnLongClickCallback(this, 2);
        mCallback6 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        mCallback9 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback7 = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        mCallback11 = new com.ellatro.generated.callback.OnClickCallback(this, 8);
        mCallback12 = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Schedules the first full bind. Nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it is enough, because every mask tested in
                // executeBindings includes that bit, so every section runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.homepage.HomepageModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler) variable);
        }
        else if (BR.isBlock == variableId) {
            setIsBlock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.homepage.HomepageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel ORs in 0x4. That bit matches the tab (0x25), isSelf (0x24) and
            // user (0x26) masks, so all three are read again; it misses the listener (0x28) and
            // block (0x30) masks.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear of the change first, then requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 matches only the 0x28 mask, so a new handler rebuilds the three listener stubs
            // and leaves the view contents alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setIsBlock(@Nullable java.lang.Boolean IsBlock) {
        this.mIsBlock = IsBlock;
        synchronized(this) {
            // 0x10 matches only the 0x30 mask, so changing the block flag touches only the three
            // views that bindGone drives from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBlock);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. The slot number says which value changed, and a
        // true return asks the base class to rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.ellatro.model.UserProfile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTab, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the tab dirty. Any other id is ignored and
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.ellatro.model.UserProfile> ModelUser, int fieldId) {
        // Same rule as for the tab, but it sets 0x2, which reaches only the user section through
        // the 0x26 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass therefore
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetProfileStr0 = null;
        int modelUserFansCount = 0;
        java.lang.String modelUserProfile = null;
        double modelUserIntegral = 0.0;
        int modelIndex4 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelTab = 0;
        boolean modelIsSelf = false;
        com.ellatro.ui.mine.homepage.HomepageModel model = mModel;
        int modelIndex1 = 0;
        android.graphics.drawable.Drawable modelUserFollowBackground = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsBlock = false;
        com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler clickHandler = mClickHandler;
        int modelIndex0 = 0;
        int modelFollowCount = 0;
        java.lang.String modelUserAvatar1 = null;
        java.lang.Boolean isBlock = mIsBlock;
        java.lang.String modelUserArea = null;
        java.lang.String modelGetFollowStr3 = null;
        int modelIndex2 = 0;
        int modelGetFollowTextColor4 = 0;
        int modelIndex3 = 0;
        java.lang.String modelGetAddressStr2 = null;
        boolean modelUserProfileEmpty = false;
        int modelIndex0Color4 = 0;
        int modelIndex1Color5 = 0;
        int modelIndex2Color6 = 0;
        int modelIndex3Color7 = 0;
        int modelIndex4Color8 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> modelTab = null;
        androidx.lifecycle.LiveData<com.ellatro.model.UserProfile> modelUser = null;
        com.ellatro.model.UserProfile modelUserValue = null;
        PrivateMessageClickListener modelClickHandlerPrivateMessageAndroidViewViewOnClickListener = null;
        ProfileClickListener modelClickHandlerProfileAndroidViewViewOnClickListener = null;
        GiveIntegralClickListener modelClickHandlerGiveIntegralAndroidViewViewOnClickListener = null;

        // Together these masks cover every input that needs model data: 0x25 for the tab, 0x24 for
        // isSelf and 0x26 for the user. Each one joins its own bit with the model bit 0x4 and the
        // full bit 0x20.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.getTab()
                        modelTab = model.getTabLiveData();
                    }
                // Observes the tab LiveData in slot 0, replacing any earlier one, so its changes
                // arrive at onFieldChange case 0. A null model leaves modelTab null, and safeUnbox
                // below reads that missing value as 0, which selects tab 0.
                updateLiveDataRegistration(0, modelTab);


                // read model.getTab().getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelTab = androidx.databinding.ViewDataBinding.safeUnbox(modelTab != null ? modelTab.getValue() : null);


                // read model.getTab().getValue() == 4
                modelIndex4 = androidxDatabindingViewDataBindingSafeUnboxModelTab == 4 ? 1 : 0;
                // read model.getTab().getValue() == 1
                modelIndex1 = androidxDatabindingViewDataBindingSafeUnboxModelTab == 1 ? 1 : 0;
                // read model.getTab().getValue() == 2
                modelIndex2 = androidxDatabindingViewDataBindingSafeUnboxModelTab == 2 ? 1 : 0;
                // read model.getTab().getValue() == 0
                modelIndex0 = androidxDatabindingViewDataBindingSafeUnboxModelTab == 0 ? 1 : 0;
                // read model.getTab().getValue() == 3
                modelIndex3 = androidxDatabindingViewDataBindingSafeUnboxModelTab == 3 ? 1 : 0;

                    if ((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= modelIndex4 != 0 ? 0x2080000L : 0x1040000L;
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= modelIndex1 != 0 ? 0x800800L : 0x400400L;
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= modelIndex2 != 0 ? 0x8000200L : 0x4000100L;
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= modelIndex0 != 0 ? 0x28000L : 0x14000L;
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= modelIndex3 != 0 ? 0x200080L : 0x100040L;
                    }

                    // the selected tab is blue, the others are dark grey
                    modelIndex4Color8 = ViewDataBinding.getColorFromResource(this.mboundView17, modelIndex4 != 0 ? R.color.color_blue : R.color.color_4b);
                    modelIndex1Color5 = ViewDataBinding.getColorFromResource(this.mboundView14, modelIndex1 != 0 ? R.color.color_blue : R.color.color_4b);
                    modelIndex2Color6 = ViewDataBinding.getColorFromResource(this.mboundView15, modelIndex2 != 0 ? R.color.color_blue : R.color.color_4b);
                    modelIndex0Color4 = ViewDataBinding.getColorFromResource(this.mboundView13, modelIndex0 != 0 ? R.color.color_blue : R.color.color_4b);
                    modelIndex3Color7 = ViewDataBinding.getColorFromResource(this.mboundView16, modelIndex3 != 0 ? R.color.color_blue : R.color.color_4b);
            }
            // isSelf is a plain method call with no observer, so it is read again only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (model != null) {
                        // read model.isSelf()
                        modelIsSelf = model.isSelf();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (model != null) {
                        // read model.getUser()
                        modelUser = model.getUserLiveData();
                    }
                // Slot 1 follows the user LiveData, so a new profile value sets 0x2 and runs only
                // the user-dependent section.
                updateLiveDataRegistration(1, modelUser);


                        if (modelUser != null) {
                            // read model.getUser().getValue()
                            modelUserValue = modelUser.getValue();
                        }


                    // With no user value, each field keeps its default: the counts are 0, the
                    // integral is 0.0, and the strings and the background are null.
                    if (modelUserValue != null) {
                        // read model.getUser().getValue().integral
                        modelUserIntegral = modelUserValue.integral;
                        // read model.getUser().getValue().getArea()
                        modelUserArea = modelUserValue.getArea();
                        // read model.getUser().getValue().fansCount
                        modelUserFansCount = modelUserValue.fansCount;
                        // read model.getUser().getValue().followCount
                        modelFollowCount = modelUserValue.followCount;
                        // read model.getUser().getValue().getFollowStr(context)
                        modelGetFollowStr3 = modelUserValue.getFollowStr(getRoot().getContext());
                        // read model.getUser().getValue().getFollowTextColor(context)
                        modelGetFollowTextColor4 = modelUserValue.getFollowTextColor(getRoot().getContext());
                        // read model.getUser().getValue().avatar
                        modelUserAvatar1 = modelUserValue.avatar;
                        // read model.getUser().getValue().profile
                        modelUserProfile = modelUserValue.profile;
                        // read model.getUser().getValue().getFollowBackground(context)
                        modelUserFollowBackground = modelUserValue.getFollowBackground(getRoot().getContext());
                    }


                    // read ip_address with the user's area
                    modelGetAddressStr2 = this.addressText.getResources().getString(R.string.ip_address, modelUserArea);
                    // read TextUtils.isEmpty(model.getUser().getValue().profile)
                    modelUserProfileEmpty = android.text.TextUtils.isEmpty(modelUserProfile);
                if ((dirtyFlags & 0x26L) != 0) {
                    dirtyFlags |= modelUserProfileEmpty ? 0x2000L : 0x1000L;
                }
            }
        }
        // The listener stubs are built or reused only when the handler is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0x28L) != 0) {

                // When clickHandler is null, the three locals stay null, so the reward, message
                // and profile views lose their click listeners below.
                if (clickHandler != null) {
                    // read clickHandler::onPrivateMessageClick
                    modelClickHandlerPrivateMessageAndroidViewViewOnClickListener = (((mModelClickHandlerPrivateMessageAndroidViewViewOnClickListener == null) ? (mModelClickHandlerPrivateMessageAndroidViewViewOnClickListener = new PrivateMessageClickListener()) : mModelClickHandlerPrivateMessageAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onProfileClick
                    modelClickHandlerProfileAndroidViewViewOnClickListener = (((mModelClickHandlerProfileAndroidViewViewOnClickListener == null) ? (mModelClickHandlerProfileAndroidViewViewOnClickListener = new ProfileClickListener()) : mModelClickHandlerProfileAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onGiveIntegralClick
                    modelClickHandlerGiveIntegralAndroidViewViewOnClickListener = (((mModelClickHandlerGiveIntegralAndroidViewViewOnClickListener == null) ? (mModelClickHandlerGiveIntegralAndroidViewViewOnClickListener = new GiveIntegralClickListener()) : mModelClickHandlerGiveIntegralAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // A null isBlock unboxes to false, which is then passed to bindGone for the three
        // block-dependent views.
        if ((dirtyFlags & 0x30L) != 0) {

                    // read isBlock
                androidxDatabindingViewDataBindingSafeUnboxModelIsBlock = androidx.databinding.ViewDataBinding.safeUnbox(isBlock);
        }
        // A null or empty profile becomes an empty argument to the getProfile format, so the
        // format text still appears with nothing filled in.
        if ((dirtyFlags & 0x26L) != 0) {
            // read getProfile with the profile, or an empty string when there is none
            modelGetProfileStr0 = this.profileText.getResources().getString(R.string.getProfile, modelUserProfileEmpty ? "" : modelUserProfile);
        }

        // Writes every user-derived value together, so fields from one profile value are never
        // mixed with fields from another.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelGetAddressStr2);
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.avatarImage, modelUserAvatar1, null, null);
            // Each count goes to setNumWithType together with a fixed label string. mboundView4
            // below gets the integral, a double, in the same way.
            com.ellatro.components.TextBindingAdapters.setNumWithType(this.fansText, modelUserFansCount, "\u7c89\u4e1d");
            com.ellatro.components.TextBindingAdapters.setNumWithType(this.followText, modelFollowCount, "\u5173\u6ce8");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, modelGetProfileStr0);
            com.ellatro.components.TextBindingAdapters.setNumWithType(this.mboundView4, modelUserIntegral, "\u5de5\u5206");
            // mboundView7 is the container of followButton. Its background and the button's text
            // and colour all come from the same user value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, modelUserFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, modelGetFollowStr3);
            this.followButton.setTextColor(modelGetFollowTextColor4);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The reward text, the message text and the follow container all follow the same
            // isSelf flag, so they change together.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.giveIntegralText, modelIsSelf);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.privateMessageText, modelIsSelf);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mboundView7, modelIsSelf);
        }
        // Runs only when the full bit 0x20 is set, on the first bind or after invalidateAll,
        // because these listeners and the drawable do not depend on any variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.followText.setOnClickListener(mCallback5);
            com.ellatro.components.TextBindingAdapters.setDarkDrawables(this.profileText, null, AppCompatResources.getDrawable(this.profileText.getContext(), R.drawable.ic_next_black), null, null, false);
            // The tab labels mboundView13 to mboundView17 map in order to tabs 0 to 4. The same
            // order drives their colours below.
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView14.setOnClickListener(mCallback7);
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback8);
            this.mboundView17.setOnClickListener(mCallback11);
            // The long click and the click on mboundView7 go to ids 2 and 3. Both forward the
            // current user value to the handler.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindOnLongClick(this.mboundView7, mCallback10);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener here clears the view's listener, so taps do nothing while no handler
            // is set.
            this.giveIntegralText.setOnClickListener(modelClickHandlerGiveIntegralAndroidViewViewOnClickListener);
            this.privateMessageText.setOnClickListener(modelClickHandlerPrivateMessageAndroidViewViewOnClickListener);
            this.profileText.setOnClickListener(modelClickHandlerProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The separator view, the frame and the pager all follow the one block flag, so they
            // change together.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxModelIsBlock);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxModelIsBlock);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxModelIsBlock);
        }
        // Example: with a tab value of 2, only modelIndex2 is 1. mboundView15 gets color_blue and
        // getTypeface(true), and the other four labels get color_4b and getTypeface(false).
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView13.setTextColor(modelIndex0Color4);
            this.mboundView13.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(modelIndex0 != 0));
            this.mboundView14.setTextColor(modelIndex1Color5);
            this.mboundView14.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(modelIndex1 != 0));
            this.mboundView15.setTextColor(modelIndex2Color6);
            this.mboundView15.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(modelIndex2 != 0));
            this.mboundView16.setTextColor(modelIndex3Color7);
            this.mboundView16.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(modelIndex3 != 0));
            this.mboundView17.setTextColor(modelIndex4Color8);
            this.mboundView17.setTypeface(com.ellatro.components.FilterTypefaceHelper.getTypeface(modelIndex4 != 0));
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ellatro.ui.mine.homepage.HomepageModel model = mModel;
        // clickHandler
        com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onFollowLongClick(callbackArg_0, model.getUser().getValue())
        boolean clickHandlerValue = false;
        // model.getUser().getValue()
        com.ellatro.model.UserProfile modelUserValue = null;
        // model.getUser()
        androidx.lifecycle.LiveData<com.ellatro.model.UserProfile> modelUser = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Only callback id 2 is a long click, so sourceId is not read. The handler's result is
        // returned, and the method returns false when the handler, the model or the user LiveData
        // is null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                        // model.getUser()
                        modelUser = model.getUserLiveData();

                        if (modelUser != null) {
                            // model.getUser().getValue()
                            modelUserValue = modelUser.getValue();

                            clickHandlerValue = clickHandler.onFollowLongClick(callbackArg_0, modelUserValue);
                        }
            }
        }
        return clickHandlerValue;
    }
    /**
     * Ids 4 to 8 call onTabSelected with 0 to 4, id 1 calls openFollowFans(1) and id 3 calls
     * onFollowClick. Any other id, or a null handler, does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // model
        com.ellatro.ui.mine.homepage.HomepageModel model = mModel;
        // clickHandler
        com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler clickHandler = mClickHandler;
        // model.getUser().getValue()
        com.ellatro.model.UserProfile modelUserValue = null;
        // model.getUser()
        androidx.lifecycle.LiveData<com.ellatro.model.UserProfile> modelUser = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        switch(sourceId) {
            case 8: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Id 8 belongs to mboundView17, the fifth tab label, so tab index 4.
                    clickHandler.onTabSelected(4);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // model != null
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {

                                // model.getUser()
                                modelUser = model.getUserLiveData();

                                if (modelUser != null) {
                                    // model.getUser().getValue()
                                    modelUserValue = modelUser.getValue();

                                    // Only the model and its LiveData are checked, so the user
                                    // value passed here may itself be null.
                                    clickHandler.onFollowClick(callbackArg_0, modelUserValue);
                                }
                    }
                }
                break;
            }
            case 7: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onTabSelected(3);
                }
                break;
            }
            case 6: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onTabSelected(2);
                }
                break;
            }
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Id 1 is the follow count text, and the argument 1 is fixed for that view.
                    clickHandler.openFollowFans(1);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onTabSelected(1);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onTabSelected(0);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class GiveIntegralClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler value;
        public GiveIntegralClickListener setValue(com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onRewardClick on whichever handler the last rebind set.
            this.value.onRewardClick(arg0); 
        }
    }
    public static class PrivateMessageClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler value;
        public PrivateMessageClickListener setValue(com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler value) {
            this.value = value;
            // Same null rule as the reward listener, so the message view's listener is cleared
            // when there is no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onChatClick on the current handler.
            this.value.onChatClick(arg0); 
        }
    }
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler value;
        public ProfileClickListener setValue(com.ellatro.ui.mine.homepage.HomepageActivity.HomepageClickHandler value) {
            this.value = value;
            // Same null rule as the reward listener, so the profile view's listener is cleared
            // when there is no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onEditClick on the current handler.
            this.value.onEditClick(arg0); 
        }
    }
}
