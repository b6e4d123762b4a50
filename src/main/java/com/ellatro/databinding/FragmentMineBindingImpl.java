/*
 * Binds the "mine" screen layout to three variables: a MineModel, a UserProfile and a
 * MineFragment.ClickHandler. Each setter, and each change in the two LiveData values the view
 * model exposes, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The count string fills letterCount, the red-point flag shows or hides unRead, and user
 * fields fill the avatar and the counter texts. Clicks reach the handler in two ways: eight fixed
 * OnClickCallback instances routed by source id through onItemClick, and reusable listener stubs
 * that wrap the current handler.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.ui.bindingAdapter.ImageBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.mine.MineFragment;
import com.ellatro.ui.mine.MineModel;

/**
 * Handles both setting variables and receiving view clicks, because OnClickCallback hands each
 * click back to onItemClick here together with its source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickCallback.ClickHandler {

    /**
     * Stays null because this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 38 to 48 of the bindings array, so mapBindings can place views that
     * are looked up by id rather than by position.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdsByIndex;

    static {
        includedLayouts = null;
        viewIdsByIndex = new android.util.SparseIntArray();
        viewIdsByIndex.put(com.ellatro.R.id.bg, 38);
        viewIdsByIndex.put(com.ellatro.R.id.top, 39);
        viewIdsByIndex.put(com.ellatro.R.id.title, 40);
        viewIdsByIndex.put(com.ellatro.R.id.top_bg, 41);
        viewIdsByIndex.put(com.ellatro.R.id.attentionLine, 42);
        viewIdsByIndex.put(com.ellatro.R.id.fansLine, 43);
        viewIdsByIndex.put(com.ellatro.R.id.sArticleLine, 44);
        viewIdsByIndex.put(com.ellatro.R.id.mine_info_bottom, 45);
        viewIdsByIndex.put(com.ellatro.R.id.text, 46);
        viewIdsByIndex.put(com.ellatro.R.id.inviText, 47);
        viewIdsByIndex.put(com.ellatro.R.id.config, 48);
    }
    /**
     * Root of the layout, bound to slot 0; it is kept here rather than in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The five counter and tag TextViews that follow are held only in this class. They come from
     * slots 12, 14, 16, 18 and 8.
     */
    @NonNull
    private final android.widget.TextView sFollow;
    @NonNull
    private final android.widget.TextView sFans;
    @NonNull
    private final android.widget.TextView sPraise;
    @NonNull
    private final android.widget.TextView sPost;
    @NonNull
    private final android.widget.TextView sTag;
    /**
     * These eight callbacks are final and built once in the constructor, each with its own source
     * id. They read mClickHandler only when clicked, so a new handler needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener forwardClickCallback;
    @Nullable
    private final android.view.View.OnClickListener attentionClickCallback;
    @Nullable
    private final android.view.View.OnClickListener planClickCallback;
    @Nullable
    private final android.view.View.OnClickListener gardenClickCallback;
    @Nullable
    private final android.view.View.OnClickListener fansClickCallback;
    @Nullable
    private final android.view.View.OnClickListener liveClickCallback;
    @Nullable
    private final android.view.View.OnClickListener allTextClickCallback;
    @Nullable
    private final android.view.View.OnClickListener originalClickCallback;
    /**
     * Listener stubs are created lazily in executeBindings the first time a handler is present,
     * then reused; later rebinds only swap the handler stored inside them.
     */
    private Items12ClickListener items12ClickListener;
    private PraiseClickListener praiseClickListener;
    private Items7ClickListener items7ClickListener;
    private ItemsClickListener itemsClickListener;
    private Items6ClickListener items6ClickListener;
    private Items9ClickListener items9ClickListener;
    private MessageClickListener messageClickListener;
    private Items11ClickListener items11ClickListener;
    private Items2ClickListener items2ClickListener;
    private Items4ClickListener items4ClickListener;
    private OrderClickListener orderClickListener;
    private Items3ClickListener items3ClickListener;
    private Items13ClickListener items13ClickListener;
    private Items5ClickListener items5ClickListener;
    private Items8ClickListener items8ClickListener;
    private SettingClickListener settingClickListener;

    /**
     * mapBindings walks the root view into a 49-slot array (indices 0 to 48), which the private
     * constructor then spreads over the view fields.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, includedLayouts, viewIdsByIndex));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two LiveData registrations in
        // executeBindings (slot 0 for the count, slot 1 for the red point). The views are cast in
        // the order the base class declares its fields, so reordering these arguments would bind
        // the wrong views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[42]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[3]
            );
        // Clears each bound view's tag once its slot has been read, so the views carry no leftover
        // tag after mapping.
        this.all.setTag(null);
        this.attention.setTag(null);
        this.avatar.setTag(null);
        this.fans.setTag(null);
        this.forward.setTag(null);
        this.garden.setTag(null);
        this.infoText.setTag(null);
        this.kUserHomePageEventId.setTag(null);
        this.kMineWorkIntegralEvent.setTag(null);
        this.kMineNutritionalScoreEvent.setTag(null);
        this.kMineWalletEventId.setTag(null);
        this.kMinePermissionEventId.setTag(null);
        this.kMineMyCollectionAndTrendsEventId.setTag(null);
        this.kMineInviteEventId.setTag(null);
        this.kMineBlacklistEventId.setTag(null);
        this.kMineDraftBoxEventId.setTag(null);
        this.kMineSettingsEventId.setTag(null);
        this.kMineAboutUsEventId.setTag(null);
        this.kAppCommunityRulesEventId.setTag(null);
        this.kMineFeedbackEventId.setTag(null);
        this.letterCount.setTag(null);
        this.live.setTag(null);
        // The root and the five counter views are assigned here because the base class has no
        // fields for them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sFollow = (android.widget.TextView) bindings[12];
        this.sFollow.setTag(null);
        this.sFans = (android.widget.TextView) bindings[14];
        this.sFans.setTag(null);
        this.sPraise = (android.widget.TextView) bindings[16];
        this.sPraise.setTag(null);
        this.sPost = (android.widget.TextView) bindings[18];
        this.sPost.setTag(null);
        this.sTag = (android.widget.TextView) bindings[8];
        this.sTag.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.original.setTag(null);
        this.plan.setTag(null);
        this.praise.setTag(null);
        this.remark.setTag(null);
        this.sendArticle.setTag(null);
        this.setting.setTag(null);
        this.unRead.setTag(null);
        // Links the root view to this binding so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        forwardClickCallback = new OnClickCallback(this, 5);
        attentionClickCallback = new OnClickCallback(this, 1);
        planClickCallback = new OnClickCallback(this, 8);
        gardenClickCallback = new OnClickCallback(this, 6);
        fansClickCallback = new OnClickCallback(this, 2);
        liveClickCallback = new OnClickCallback(this, 7);
        allTextClickCallback = new OnClickCallback(this, 3);
        originalClickCallback = new OnClickCallback(this, 4);
        // Runs last, after every field and callback is set, so the first bind finds everything in
        // place.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags as used below: 0x1 count value changed, 0x2 red-point value changed, 0x4
     * view model set, 0x8 user set, 0x10 click handler set, 0x20 full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces whatever bits were pending with
                // just 0x20. Every mask tested in executeBindings includes 0x20, so that one bit
                // still makes every block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a set or change has not yet been applied
     * to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was ignored. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged.
        if (42 == variableId) {
            setViewModel((MineModel) variable);
        }
        else if (75 == variableId) {
            setUserInfo((UserProfile) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the field first and then marks its bit, so the rebind that follows reads
     * the new value. Setting 0x4 re-reads both LiveData values, because masks 0x25 and 0x26 both
     * include 0x4.
     */
    @Override
    public void setViewModel(@Nullable MineModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserProfile User) {
        this.mUserInfo = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable MineFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Returning true tells
     * the base class that something became dirty and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRedPoint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Any other fieldId returns false and leaves the views alone.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the count handler, but it sets bit 0x2, which only the red-point block reads.
     */
    private boolean onChangeViewModelRedPoint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRedPoint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the variables into locals once, computes every value first, and applies them to the
     * views after that. Each group of views is gated by the mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountGetValue = null;
        MineModel viewModel = mViewModel;
        UserProfile user = mUserInfo;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCount = null;
        java.lang.String userGetProfileStr = null;
        MineFragment.ClickHandler clickHandler = mClickHandler;
        java.lang.CharSequence userGetName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRedPoint = null;
        java.lang.String userGetFollowCountStr = null;
        java.lang.String userGetPostsCountStr = null;
        java.lang.String userAvatar = null;
        java.lang.Boolean viewModelRedPointGetValue = null;
        boolean viewModelRedPointSafeUnbox = false;
        boolean userHasStyle = false;
        java.lang.String userGetLikeCountStr = null;
        java.lang.String userGetFansCountStr = null;
        java.lang.String userStyleStr = null;
        Items12ClickListener clickHandlerOnItems12Click = null;
        PraiseClickListener clickHandlerOnPraiseClick = null;
        Items7ClickListener clickHandlerOnItems7Click = null;
        ItemsClickListener clickHandlerOnItemsClick = null;
        Items6ClickListener clickHandlerOnItems6Click = null;
        Items9ClickListener clickHandlerOnItems9Click = null;
        MessageClickListener clickHandlerOnMessageClick = null;
        Items11ClickListener clickHandlerOnItems11Click = null;
        Items2ClickListener clickHandlerOnItems2Click = null;
        Items4ClickListener clickHandlerOnItems4Click = null;
        OrderClickListener clickHandlerOnOrderClick = null;
        Items3ClickListener clickHandlerOnItems3Click = null;
        Items13ClickListener clickHandlerOnItems13Click = null;
        Items5ClickListener clickHandlerOnItems5Click = null;
        Items8ClickListener clickHandlerOnItems8Click = null;
        SettingClickListener clickHandlerOnSettingClick = null;

        // Example: setViewModel alone leaves 0x4, which passes 0x27 and both inner masks, so both
        // values are re-read. A count change alone leaves 0x1, which passes 0x25 but not 0x26, so
        // only the count is re-read.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countStr
                        viewModelCount = viewModel.getCountStr();
                    }
                    // This runs even when viewModel is null. Registering null in slot 0 drops any
                    // earlier observation there, so an old view model's LiveData no longer marks
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.countStr.value
                        viewModelCountGetValue = viewModelCount.getValue();
                    }

            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redPoint
                        viewModelRedPoint = viewModel.isRedPoint();
                    }
                    // Slot 1 must stay distinct from slot 0, because onFieldChange picks the bit
                    // to set from the slot number.
                    updateLiveDataRegistration(1, viewModelRedPoint);

                    if (viewModelRedPoint != null) {
                        // read viewModel.redPoint.value
                        viewModelRedPointGetValue = viewModelRedPoint.getValue();
                    }

                    // a missing value counts as false
                    viewModelRedPointSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedPointGetValue);
            }
        }
        // Fires on a full refresh or on setUserInfo. A change inside an existing UserProfile does
        // not set 0x8, so it shows only after the next setUserInfo or invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null user every local stays null or false, so the later block clears the
                // texts, passes a null avatar and hides sTag.
                if (user != null) {
                    // read user.postsCountStr
                    userGetPostsCountStr = user.getPostsCountStr();
                    // read user.followCountStr
                    userGetFollowCountStr = user.getFollowCountStr();
                    // read user.likeCountStr
                    userGetLikeCountStr = user.getLikeCountStr();
                    // read user.style
                    userHasStyle = user.hasStyle();
                    // read user.styleStr
                    userStyleStr = user.styleStr;
                    // read user.avatar
                    userAvatar = user.avatar;
                    // read user.fansCountStr
                    userGetFansCountStr = user.getFansCountStr();
                    // read user.profileStr
                    userGetProfileStr = user.getProfileStr();
                    // read user.getName(context)
                    userGetName = user.getName(getRoot().getContext());
                }
        }
        // With a null handler no stub is touched and every local stays null, so the views below
        // get null listeners and clicks on them do nothing.
        if ((dirtyFlags & 0x30L) != 0) {

                if (clickHandler != null) {
                    // Because each setValue here receives a non-null handler, it always returns
                    // the stub itself, never null.
                    if (this.items12ClickListener == null) {
                        this.items12ClickListener = new Items12ClickListener();
                    }
                    clickHandlerOnItems12Click = this.items12ClickListener.setValue(clickHandler);
                    if (this.praiseClickListener == null) {
                        this.praiseClickListener = new PraiseClickListener();
                    }
                    clickHandlerOnPraiseClick = this.praiseClickListener.setValue(clickHandler);
                    if (this.items7ClickListener == null) {
                        this.items7ClickListener = new Items7ClickListener();
                    }
                    clickHandlerOnItems7Click = this.items7ClickListener.setValue(clickHandler);
                    if (this.itemsClickListener == null) {
                        this.itemsClickListener = new ItemsClickListener();
                    }
                    clickHandlerOnItemsClick = this.itemsClickListener.setValue(clickHandler);
                    if (this.items6ClickListener == null) {
                        this.items6ClickListener = new Items6ClickListener();
                    }
                    clickHandlerOnItems6Click = this.items6ClickListener.setValue(clickHandler);
                    if (this.items9ClickListener == null) {
                        this.items9ClickListener = new Items9ClickListener();
                    }
                    clickHandlerOnItems9Click = this.items9ClickListener.setValue(clickHandler);
                    if (this.messageClickListener == null) {
                        this.messageClickListener = new MessageClickListener();
                    }
                    clickHandlerOnMessageClick = this.messageClickListener.setValue(clickHandler);
                    if (this.items11ClickListener == null) {
                        this.items11ClickListener = new Items11ClickListener();
                    }
                    clickHandlerOnItems11Click = this.items11ClickListener.setValue(clickHandler);
                    if (this.items2ClickListener == null) {
                        this.items2ClickListener = new Items2ClickListener();
                    }
                    clickHandlerOnItems2Click = this.items2ClickListener.setValue(clickHandler);
                    if (this.items4ClickListener == null) {
                        this.items4ClickListener = new Items4ClickListener();
                    }
                    clickHandlerOnItems4Click = this.items4ClickListener.setValue(clickHandler);
                    if (this.orderClickListener == null) {
                        this.orderClickListener = new OrderClickListener();
                    }
                    clickHandlerOnOrderClick = this.orderClickListener.setValue(clickHandler);
                    if (this.items3ClickListener == null) {
                        this.items3ClickListener = new Items3ClickListener();
                    }
                    clickHandlerOnItems3Click = this.items3ClickListener.setValue(clickHandler);
                    if (this.items13ClickListener == null) {
                        this.items13ClickListener = new Items13ClickListener();
                    }
                    clickHandlerOnItems13Click = this.items13ClickListener.setValue(clickHandler);
                    if (this.items5ClickListener == null) {
                        this.items5ClickListener = new Items5ClickListener();
                    }
                    clickHandlerOnItems5Click = this.items5ClickListener.setValue(clickHandler);
                    if (this.items8ClickListener == null) {
                        this.items8ClickListener = new Items8ClickListener();
                    }
                    clickHandlerOnItems8Click = this.items8ClickListener.setValue(clickHandler);
                    if (this.settingClickListener == null) {
                        this.settingClickListener = new SettingClickListener();
                    }
                    clickHandlerOnSettingClick = this.settingClickListener.setValue(clickHandler);
                }
        }

        // These listeners and the infoText drawable depend on no variable, so they are applied
        // only on a full refresh such as the first bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.all.setOnClickListener(allTextClickCallback);
            this.attention.setOnClickListener(attentionClickCallback);
            this.fans.setOnClickListener(fansClickCallback);
            this.forward.setOnClickListener(forwardClickCallback);
            this.garden.setOnClickListener(gardenClickCallback);
            // The drawable is fetched with the infoText view's own context each time this block
            // runs.
            TextBindingAdapters.setDarkDrawables(this.infoText, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.infoText.getContext(), R.drawable.ic_next_black), null, null, false);
            this.live.setOnClickListener(liveClickCallback);
            this.original.setOnClickListener(originalClickCallback);
            this.plan.setOnClickListener(planClickCallback);
        }
        // Example: after setUserInfo alone the flags are 0x8; 0x8 & 0x28 is nonzero, while 0x8 &
        // 0x30, 0x25 and 0x26 are all zero, so only this block touches views.
        if ((dirtyFlags & 0x28L) != 0) {

            ImageBindings.loadAvatar(this.avatar, userAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sFollow, userGetFollowCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sFans, userGetFansCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sPraise, userGetLikeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sPost, userGetPostsCountStr);
            // Visibility is set before the text, from the same user, so with a null user the tag
            // is hidden and emptied.
            ViewBindings.bindShow(this.sTag, userHasStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sTag, userStyleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, userGetProfileStr);
        }
        // Both stub-driven menu rows and the message, order, praise, sendArticle and setting views
        // take their listeners here, in one pass per handler change.
        if ((dirtyFlags & 0x30L) != 0) {

                this.kUserHomePageEventId.setOnClickListener(clickHandlerOnItemsClick);
                this.kMineWorkIntegralEvent.setOnClickListener(clickHandlerOnItems2Click);
                this.kMineNutritionalScoreEvent.setOnClickListener(clickHandlerOnItems3Click);
                this.kMineWalletEventId.setOnClickListener(clickHandlerOnItems4Click);
                this.kMinePermissionEventId.setOnClickListener(clickHandlerOnItems5Click);
                this.kMineMyCollectionAndTrendsEventId.setOnClickListener(clickHandlerOnItems6Click);
                this.kMineInviteEventId.setOnClickListener(clickHandlerOnItems7Click);
                this.kMineBlacklistEventId.setOnClickListener(clickHandlerOnItems8Click);
                this.kMineDraftBoxEventId.setOnClickListener(clickHandlerOnItems9Click);
                // kMineSettingsEventId and setting share one SettingClickListener, so both call onSettingClick.
                this.kMineSettingsEventId.setOnClickListener(clickHandlerOnSettingClick);
                this.kMineAboutUsEventId.setOnClickListener(clickHandlerOnItems11Click);
                this.kAppCommunityRulesEventId.setOnClickListener(clickHandlerOnItems12Click);
                this.kMineFeedbackEventId.setOnClickListener(clickHandlerOnItems13Click);
                this.message.setOnClickListener(clickHandlerOnMessageClick);
                this.order.setOnClickListener(clickHandlerOnOrderClick);
                this.praise.setOnClickListener(clickHandlerOnPraiseClick);
                // sendArticle reuses the praise stub, so clicking it also calls onPraiseClick.
                this.sendArticle.setOnClickListener(clickHandlerOnPraiseClick);
                this.setting.setOnClickListener(clickHandlerOnSettingClick);
        }
        // letterCount shows the raw string from the count LiveData, or nothing when the view model
        // or its value is null.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letterCount, viewModelCountGetValue);
        }
        // unRead is shown only when the red-point LiveData holds true; null or a missing view
        // model hides it.
        if ((dirtyFlags & 0x26L) != 0) {

            ViewBindings.bindShow(this.unRead, viewModelRedPointSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class Items12ClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the handler given by the latest setValue; executeBindings overwrites it on each
         * handler change.
         */
        private MineFragment.ClickHandler value;

        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener,
         * which then clears the listener.
         */
        public Items12ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Only attached after setValue received a non-null handler, so this call has a handler to
         * forward to.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems12Click(arg0);
        }
    }
    /**
     * Serves both praise and sendArticle, so either view's click calls onPraiseClick with that
     * view.
     */
    public static class PraiseClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public PraiseClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPraiseClick(arg0);
        }
    }
    /**
     * Attached to kMineInviteEventId; forwards the clicked view to onItems7Click.
     */
    public static class Items7ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items7ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems7Click(arg0);
        }
    }
    /**
     * Attached to kUserHomePageEventId; forwards the clicked view to onItemsClick.
     */
    public static class ItemsClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public ItemsClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemsClick(arg0);
        }
    }
    /**
     * Attached to kMineMyCollectionAndTrendsEventId; forwards the clicked view to onItems6Click.
     */
    public static class Items6ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items6ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems6Click(arg0);
        }
    }
    /**
     * Attached to kMineDraftBoxEventId; forwards the clicked view to onItems9Click.
     */
    public static class Items9ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items9ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems9Click(arg0);
        }
    }
    /**
     * Attached to message; forwards the clicked view to onMessageClick.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public MessageClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMessageClick(arg0);
        }
    }
    /**
     * Attached to kMineAboutUsEventId; forwards the clicked view to onItems11Click.
     */
    public static class Items11ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items11ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems11Click(arg0);
        }
    }
    /**
     * Attached to kMineWorkIntegralEvent; forwards the clicked view to onItems2Click.
     */
    public static class Items2ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items2ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems2Click(arg0);
        }
    }
    /**
     * Attached to kMineWalletEventId; forwards the clicked view to onItems4Click.
     */
    public static class Items4ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items4ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems4Click(arg0);
        }
    }
    /**
     * Attached to order; forwards the clicked view to onOrderClick.
     */
    public static class OrderClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public OrderClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOrderClick(arg0);
        }
    }
    /**
     * Attached to kMineNutritionalScoreEvent; forwards the clicked view to onItems3Click.
     */
    public static class Items3ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items3ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems3Click(arg0);
        }
    }
    /**
     * Attached to kMineFeedbackEventId; forwards the clicked view to onItems13Click.
     */
    public static class Items13ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items13ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems13Click(arg0);
        }
    }
    /**
     * Attached to kMinePermissionEventId; forwards the clicked view to onItems5Click.
     */
    public static class Items5ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items5ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems5Click(arg0);
        }
    }
    /**
     * Attached to kMineBlacklistEventId; forwards the clicked view to onItems8Click.
     */
    public static class Items8ClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public Items8ClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItems8Click(arg0);
        }
    }
    /**
     * The one stub attached to two views, kMineSettingsEventId and setting.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener {
        private MineFragment.ClickHandler value;

        public SettingClickListener setValue(MineFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        MineFragment.ClickHandler clickHandler = mClickHandler;
        // The handler was copied before the switch, so a concurrent setClickHandler cannot null it
        // between the check and the call. The source ids map to views as follows: 1
        // attention, 2 fans, 3 all, 4 original, 5 forward, 6 garden, 7 live, 8
        // plan. A click is dropped while the handler is null.
        switch(sourceId) {
            // The attention view passes 1 and the fans view passes 0 to onFollowFansClick; neither
            // passes the clicked view.
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onFollowFansClick(1);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onFollowFansClick(0);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Cases 3 to 8 all call onMyPostClick with the clicked view and an index from
                    // 0 to 5, in the order all, original, forward, garden, live, plan.
                    clickHandler.onMyPostClick(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onMyPostClick(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onMyPostClick(callbackArg_0, 2);
                }
                break;
            }
            case 6: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onMyPostClick(callbackArg_0, 3);
                }
                break;
            }
            case 7: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onMyPostClick(callbackArg_0, 4);
                }
                break;
            }
            case 8: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onMyPostClick(callbackArg_0, 5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
