/*
 * Binds the article detail header layout to three inputs: an ArticleDetailModel, an
 * ArticleClickHandler and a Boolean enabled flag. Setters and observer callbacks record which
 * inputs changed as bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits, derives texts, colors and visibility flags from the model's LiveData and
 * observable fields, and writes only the affected views and the three included bindings. Clicks
 * flow back in three ways: through cached listener objects that forward to the handler, through
 * two OnClickCallback instances routed into onItemClick, and through an inverse listener that
 * writes the switch state into model.hotOnly.
 */
package com.ellatro.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.ui.bindingAdapter.TextAdapters;
import com.dorriza.base.ui.bindingAdapter.ViewAdapters;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.Article;
import com.ellatro.model.RewardTask;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.ArticleDetailActivity;
import com.ellatro.ui.article.ArticleDetailModel;
import com.dorriza.base.utils.DarkModeUtils;

/**
 * Implements the OnClickCallback handler interface so the two callback objects built in the
 * constructor can report their ids back into onItemClick.
 */
public class ViewHeaderArticleDetailBindingImpl extends ViewHeaderArticleDetailBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 43 view slots, indices 0 to 42, the same count later handed to mapBindings;
        // each setIncludes entry names the parent slot that hosts an included layout and the slot
        // where that layout's binding is stored.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The view at slot 1 hosts view_layout_user, whose binding lands in slot 36 and is cast to
        // ViewLayoutUserBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_layout_user"},
            new int[] {36},
            new int[] {com.ellatro.R.layout.view_layout_user});
        // Slots 12 and 14 each host a separate view_limit include; their bindings land in slots 37
        // and 38, giving two independent ViewLimitBinding instances that are configured with
        // different types during a full bind.
        sIncludes.setIncludes(12, 
            new String[] {"view_limit"},
            new int[] {37},
            new int[] {com.ellatro.R.layout.view_limit});
        sIncludes.setIncludes(14, 
            new String[] {"view_limit"},
            new int[] {38},
            new int[] {com.ellatro.R.layout.view_limit});
        // Views located by resource id instead of a binding tag fill slots 39 to 42; they reach
        // the superclass constructor, but none of them is written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellatro.R.id.ll_layout, 39);
        sViewsWithIds.put(com.ellatro.R.id.linearLayout, 40);
        sViewsWithIds.put(com.ellatro.R.id.limit, 41);
        sViewsWithIds.put(com.ellatro.R.id.fl_stock, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundViewN fields hold views that receive bound values but are not exposed by the
     * superclass; N is the slot index in the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.FrameLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    @NonNull
    private final android.widget.FrameLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Both click callbacks are created once in the constructor and attached only during a full
     * invalidation pass, so their targets stay fixed for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private UserInfoCallback mModelUserInfoCallbackAndroidW;
    private UserLongClickCallback mModelUserLongClickCallbackAndroidWi;
    private RowClickListener mModelRowClickListenerAndroidWi;
    private CommentClickListener mModelCommentCountC;
    private ProtocolClickListener mModelProtocolClickListener;
    private UpdateClickListener mModelUpdateClickListenerA;
    private ToggleClickListener mModelToggleClickListener;
    private ActionClickListener mModelActionClickListener;
    private ShareClickListener mModelShareClickListener;
    // inverse binding
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back into model.hotOnly
            boolean checked = ownerSwitch.isChecked();
            ArticleDetailModel model = mModel;
            // With no model, or a model whose hotOnly is null, the user's toggle is dropped; the
            // switch keeps the state the user gave it until the next bind of hotOnly writes it
            // again.
            if (model != null) {
                MutableLiveData<Boolean> onlyAuthorData = model.hotOnly;
                if (onlyAuthorData != null) {
                    onlyAuthorData.setValue(checked);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single full-invalidation bit 0x1000.
     */
    private long mDirtyFlags = -1L;
    public ViewHeaderArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 43-element array by slot index, which
        // the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ViewHeaderArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching localFieldId values 0 through 8
        // handled in onFieldChange.
        super(bindingComponent, root, 9
            , (com.dorriza.base.ui.components.DynamicLinearLayout) bindings[4]
            , (com.dorriza.base.ui.components.FlowLayout) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (com.ellatro.databinding.ViewLayoutUserBinding) bindings[36]
            , (android.view.View) bindings[41]
            , (com.ellatro.databinding.ViewLimitBinding) bindings[37]
            , (com.ellatro.databinding.ViewLimitBinding) bindings[38]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Switch) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ellatro.ui.article.ArticleDetailWebView) bindings[3]
            );
        // Each setTag(null) clears the marker tag the layout used to let mapBindings find the
        // view, leaving the view's tag free once binding is set up.
        this.attaches.setTag(null);
        this.payButton.setTag(null);
        // Ties each included binding to this parent binding, which forwards invalidation, pending
        // checks, lifecycle owner and execution to these three bindings.
        setContainedBinding(this.userLayout);
        setContainedBinding(this.limitFirst);
        setContainedBinding(this.limitSecond);
        this.limitActionSecond.setTag(null);
        this.limitActionFirst.setTag(null);
        this.limitLayout.setTag(null);
        this.limitText.setTag(null);
        // The root RelativeLayout is slot 0 and is held only so its marker tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.FrameLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ownerSwitch.setTag(null);
        this.readText.setTag(null);
        this.topLayout.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // The ids 1 and 2 select the branch in onItemClick.
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Sets the full-invalidation bit, which every input mask in executeBindings includes, so
        // the first pass writes every view and wires all constant listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough: 0x1000 is part of every input mask, so any bits
                // set earlier are covered by it.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings are invalidated as well before the rebind is scheduled, so the whole
        // header redraws together.
        userLayout.invalidateAll();
        limitFirst.invalidateAll();
        limitSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is shared with the setters, the onChange callbacks and executeBindings,
        // which all touch it under this same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding or any one of the three included bindings still has
        // bits set.
        if (userLayout.hasPendingBindings()) {
            return true;
        }
        if (limitFirst.hasPendingBindings()) {
            return true;
        }
        if (limitSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal ids 38 and 6 match the ids these setters pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable, and a value
        // of the wrong type fails with ClassCastException at the cast.
        if (38 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setHandler((com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.ellatro.ui.article.ArticleDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Loaded) {
        this.mEnabled = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler ClickHandler) {
        this.mHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.ellatro.ui.article.ArticleDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLimitFirst((com.ellatro.databinding.ViewLimitBinding) object, fieldId);
            case 1 :
                return onChangeLimitSecond((com.ellatro.databinding.ViewLimitBinding) object, fieldId);
            case 2 :
                return onChangeModelLimited((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelArticleLiveData((androidx.lifecycle.MutableLiveData<com.ellatro.model.Article>) object, fieldId);
            case 5 :
                return onChangeModelSortLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelCommentSortOrder((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeUserLayout((com.ellatro.databinding.ViewLayoutUserBinding) object, fieldId);
            case 8 :
                return onChangeModelHotOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLimitFirst(com.ellatro.databinding.ViewLimitBinding Limit1, int fieldId) {
        // Only a whole-object notification, BR._all, marks the slot dirty; a notification for any
        // single property id returns false and triggers no rebind, and every handler below follows
        // this pattern with its own bit.
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitSecond(com.ellatro.databinding.ViewLimitBinding Limit2, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLimited(androidx.databinding.ObservableBoolean ModelIsLimit, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds the limit masks 0x180c and 0x181c, which drive the limit
                    // panel, the attachments view and the second limit action.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelIsGardenLimit, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds 0x1808, which controls the pay button, the first limit action
                    // and the read text, as well as both limit masks.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArticleLiveData(androidx.lifecycle.MutableLiveData<com.ellatro.model.Article> ModelArticle, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds 0x1810, the large article block, and 0x181c, because
                    // attachment visibility also depends on the article type.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSortLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCommentSort, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds 0x1820, which recomputes only the sort label.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentSortOrder(androidx.databinding.ObservableInt ModelCommentCount, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds 0x1840, which rewrites only the comment count text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLayout(com.ellatro.databinding.ViewLayoutUserBinding LayoutUser, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHotOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelOnlyAuthor, int fieldId) {
        if (fieldId == com.ellatro.BR._all) {
            synchronized(this) {
                    // Bit 0x100 feeds 0x1900, which pushes hotOnly into the switch.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the included bindings as well; LiveData registered through
        // updateLiveDataRegistration is only observed while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        userLayout.setLifecycleOwner(lifecycleOwner);
        limitFirst.setLifecycleOwner(lifecycleOwner);
        limitSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabled = mEnabled;
        ArticleDetailActivity.ArticleClickHandler handler = mHandler;
        ArticleDetailModel model = mModel;
        boolean enabledValue;
        // 0x1200 means enabled changed or a full invalidation; outside that case enabledValue
        // stays false but is then never used, because the block that applies it checks the same
        // mask.
        if ((dirtyFlags & 0x1200L) != 0L) {
            enabledValue = ViewDataBinding.safeUnbox(enabled);
        } else {
            enabledValue = false;
        }
        UserInfoCallback userInfoCallback;
        CommentClickListener commentClickListener;
        RowClickListener rowClickListener;
        ProtocolClickListener protocolClickListener;
        UpdateClickListener updateClickListener;
        ActionClickListener actionClickListener;
        ShareClickListener shareClickListener;
        ToggleClickListener toggleClickListener;
        UserLongClickCallback userLongClickCallback;
        // When the handler is null, every listener variable stays null, so the handler block
        // further down clears the listeners from their views.
        if ((dirtyFlags & 0x1400L) != 0L && handler != null) {
            RowClickListener rowListener = mModelRowClickListenerAndroidWi;
            if (rowListener == null) {
                rowListener = new RowClickListener();
                mModelRowClickListenerAndroidWi = rowListener;
            }
            // setValue stores the handler inside the cached object and returns that object, or
            // null when the handler is null.
            rowClickListener = rowListener.setValue(handler);
            CommentClickListener commentListener = mModelCommentCountC;
            if (commentListener == null) {
                commentListener = new CommentClickListener();
                mModelCommentCountC = commentListener;
            }
            commentClickListener = commentListener.setValue(handler);
            ProtocolClickListener protocolListener = mModelProtocolClickListener;
            if (protocolListener == null) {
                protocolListener = new ProtocolClickListener();
                mModelProtocolClickListener = protocolListener;
            }
            protocolClickListener = protocolListener.setValue(handler);
            UpdateClickListener updateListener = mModelUpdateClickListenerA;
            if (updateListener == null) {
                updateListener = new UpdateClickListener();
                mModelUpdateClickListenerA = updateListener;
            }
            updateClickListener = updateListener.setValue(handler);
            ToggleClickListener toggleListener = mModelToggleClickListener;
            if (toggleListener == null) {
                toggleListener = new ToggleClickListener();
                mModelToggleClickListener = toggleListener;
            }
            toggleClickListener = toggleListener.setValue(handler);
            ActionClickListener actionListener = mModelActionClickListener;
            if (actionListener == null) {
                actionListener = new ActionClickListener();
                mModelActionClickListener = actionListener;
            }
            actionClickListener = actionListener.setValue(handler);
            ShareClickListener shareListener = mModelShareClickListener;
            if (shareListener == null) {
                shareListener = new ShareClickListener();
                mModelShareClickListener = shareListener;
            }
            shareClickListener = shareListener.setValue(handler);
            UserInfoCallback userInfoListener = mModelUserInfoCallbackAndroidW;
            if (userInfoListener == null) {
                userInfoListener = new UserInfoCallback();
                mModelUserInfoCallbackAndroidW = userInfoListener;
            }
            userInfoCallback = userInfoListener.setValue(handler);
            UserLongClickCallback userLongListener = mModelUserLongClickCallbackAndroidWi;
            if (userLongListener == null) {
                userLongListener = new UserLongClickCallback();
                mModelUserLongClickCallbackAndroidWi = userLongListener;
            }
            userLongClickCallback = userLongListener.setValue(handler);
        } else {
            commentClickListener = null;
            rowClickListener = null;
            protocolClickListener = null;
            updateClickListener = null;
            toggleClickListener = null;
            actionClickListener = null;
            userInfoCallback = null;
            shareClickListener = null;
            userLongClickCallback = null;
        }
        // During a full invalidation, the dark-mode result is recorded as one of two branch bits;
        // the limit panel background is picked separately in the full-invalidation block that
        // applies values.
        long backgroundFlag = dirtyFlags & 0x1000L;
        if (backgroundFlag != 0L && backgroundFlag != 0L) {
            dirtyFlags |= DarkModeUtils.isDarkMode(getRoot().getContext()) ? 268435456L : 134217728L;
        }
        boolean isLimit;
        LiveData articleData;
        boolean showFollow;
        int latestSort;
        boolean onlyAuthor;
        String sourceCountText;
        String sourceTitleText;
        String rewardCountText;
        int commentSort;
        CharSequence htmlContent;
        Article article;
        boolean offerEnded;
        boolean isArticleOwner;
        String readIntegralText;
        String commentCountText;
        String title;
        boolean hasSource;
        String stepText;
        UserProfile realUser;
        String webContent;
        int stepColor;
        String integralText;
        int likeColor;
        String likeText;
        String statementText;
        boolean isOfferType;
        RewardTask articleOfferInfo;
        boolean noDisclosure;
        int interestDisclosure;
        ObservableBoolean gardenLimitObservable;
        boolean isGardenLimit;
        String updateTimeText;
        int type;
        boolean updateTimeEmpty;
        boolean hideRewards;
        // 0x197c joins the model bit, the full bit and every observed model slot bit; when none of
        // these is dirty, every derived model value takes the default in the final else, and each
        // write block that uses those values is skipped by its own mask.
        if ((dirtyFlags & 0x197cL) != 0L) {
            if ((dirtyFlags & 0x181cL) != 0L) {
                ObservableBoolean limitObservable;
                if (model != null) {
                    limitObservable = model.limited;
                } else {
                    limitObservable = null;
                }
                // Moves registration slot 2 onto the current model's limited observable; passing
                // null drops the previous registration, so a discarded model no longer triggers
                // rebinds.
                updateRegistration(2, limitObservable);
                if (limitObservable != null) {
                    isLimit = limitObservable.get();
                } else {
                    isLimit = false;
                }
                // Records the isLimit outcome in high bits: 0x40000000 or 0x20000000 when a limit
                // input changed, and 0x400000000 or 0x200000000 whenever the article also could
                // matter; the loading check below tests 0x240000000 to decide whether loading must
                // be read again.
                if ((dirtyFlags & 0x180cL) != 0L) {
                    if (isLimit) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x181cL) != 0L) {
                    dirtyFlags |= isLimit ? 17179869184L : 8589934592L;
                }
            } else {
                isLimit = false;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                if (model != null) {
                    gardenLimitObservable = model.loading;
                } else {
                    gardenLimitObservable = null;
                }
                updateRegistration(3, gardenLimitObservable);
                // With no model or no loading observable, loading counts as false, which hides the
                // pay button, the first limit action and the read text.
                isGardenLimit = gardenLimitObservable != null ? gardenLimitObservable.get() : false;
            } else {
                isGardenLimit = false;
                gardenLimitObservable = null;
            }
            // 0x1810 covers a new model, a changed article LiveData value or a full invalidation;
            // everything shown from the article is derived inside this branch.
            long articleFlag = dirtyFlags & 0x1810L;
            if (articleFlag != 0L) {
                if (model != null) {
                    articleData = model.getArticleLiveData();
                    // Ownership comes from the model, not from the article, and it only decides
                    // whether the user header shows its follow control.
                    isArticleOwner = model.isArticleOwner();
                } else {
                    articleData = null;
                    isArticleOwner = false;
                }
                // Slot 4 now follows the current article LiveData; a null LiveData or value sends
                // every article field to the defaults below.
                updateLiveDataRegistration(4, articleData);
                if (articleData != null) {
                    article = (Article) articleData.getValue();
                } else {
                    article = null;
                }
                String updateTime;
                int likeCount;
                int rewardIntegralCount;
                double integral;
                int rewardCount;
                int isStep;
                int rawType;
                Article sourceArticle;
                double readIntegral;
                String realStepCount;
                int isLike;
                // The article is read field by field once here; with a null article, counts become
                // 0 and strings null, so likeText turns into the fixed prefix followed by 0, and
                // stepText into its prefix followed by the text null.
                if (article != null) {
                    rawType = article.type;
                    integral = article.integral;
                    isLike = article.isLike;
                    interestDisclosure = article.interestDisclosure;
                    sourceArticle = article.sourceArticle;
                    updateTime = article.updateTime;
                    realStepCount = article.getRealStepCount();
                    realUser = article.getRealUser();
                    likeCount = article.likeCount;
                    isStep = article.isStep;
                    articleOfferInfo = article.articleOfferInfo;
                    rewardIntegralCount = article.rewardIntegralCount;
                    type = article.getType(false);
                    webContent = article.getWebContent();
                    rewardCount = article.rewardCount;
                    readIntegral = article.readIntegral;
                    title = article.title;
                } else {
                    readIntegral = 0.0;
                    integral = 0.0;
                    interestDisclosure = 0;
                    type = 0;
                    articleOfferInfo = null;
                    isStep = 0;
                    rawType = 0;
                    realStepCount = null;
                    isLike = 0;
                    sourceArticle = null;
                    title = null;
                    updateTime = null;
                    likeCount = 0;
                    rewardIntegralCount = 0;
                    realUser = null;
                    webContent = null;
                    rewardCount = 0;
                }
                int isMove;
                // A raw type of 0 selects the moveStatement resource for the statement text; any
                // other value selects normalStatement.
                if (rawType == 0) {
                    isMove = 1;
                } else {
                    isMove = 0;
                }
                // A raw type of 7 hides all reward views: mboundView23, 24, 27, 30 and 31.
                hideRewards = rawType == 7;
                // The integral is formatted through the getDecimal2 string resource with a boxed
                // Double argument, so the resource's format controls the rounding.
                integralText = mboundView24.getResources().getString(R.string.getDecimal2, Double.valueOf(integral));
                int liked;
                if (isLike == 1) {
                    liked = 1;
                } else {
                    liked = 0;
                }
                // An interestDisclosure of 0 hides mboundView21; any other value is passed on to
                // setDisclosure, which picks the text.
                noDisclosure = interestDisclosure == 0;
                updateTimeEmpty = TextUtils.isEmpty(updateTime);
                // The update text is formatted even when the time is empty or null; in that case
                // updateTimeEmpty hides the view, so the formatted text is never visible.
                updateTimeText = mboundView20.getResources().getString(R.string.updateArticle, updateTime);
                stepText = "\u65e0\u7528 " + realStepCount;
                String likeCountText = String.valueOf(likeCount);
                int stepped;
                if (isStep == 1) {
                    stepped = 1;
                } else {
                    stepped = 0;
                }
                // These flags use getType(false), not the raw type field: type 6 shows the source
                // row mboundView5 and hides the title mboundView2, and type 2 shows the offer
                // frame mboundView15.
                hasSource = type == 6;
                isOfferType = type == 2;
                // Plain int addition of the two reward counts; for example, 3 rewards and 2
                // integral rewards give "5" followed by the fixed suffix.
                int rewardTotal = rewardCount + rewardIntegralCount;
                readIntegralText = readText.getResources().getString(R.string.read_text, Double.valueOf(readIntegral));
                // The move, liked and stepped outcomes are saved as branch bit pairs next to the
                // other choices made in this pass.
                if (articleFlag != 0L) {
                    dirtyFlags |= isMove != 0 ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x1810L) != 0L) {
                    dirtyFlags |= liked != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x1810L) != 0L) {
                    dirtyFlags |= stepped != 0 ? 1048576L : 524288L;
                }
                UserProfile user;
                CharSequence htmlTitle;
                int sourceLikeCount;
                int sourceCommentCount;
                // Without a source article, the source counts are 0 and the title and content are
                // null, which gives texts such as "0" plus literal plus "0" plus literal for the
                // count line.
                if (sourceArticle != null) {
                    user = sourceArticle.user;
                    sourceCommentCount = sourceArticle.commentCount;
                    htmlTitle = sourceArticle.getHtmlTitle();
                    sourceLikeCount = sourceArticle.likeCount;
                    htmlContent = sourceArticle.getHtmlContent();
                } else {
                    sourceCommentCount = 0;
                    user = null;
                    sourceLikeCount = 0;
                    htmlTitle = null;
                    htmlContent = null;
                }
                // A missing offer info counts as not ended; only isEnd equal to 1 marks the offer
                // as ended.
                int offerIsEnd = articleOfferInfo != null ? articleOfferInfo.isEnd : 0;
                Resources resources;
                int statementId;
                if (isMove != 0) {
                    resources = mboundView22.getResources();
                    statementId = R.string.moveStatement;
                } else {
                    resources = mboundView22.getResources();
                    statementId = R.string.normalStatement;
                }
                String statementType = resources.getString(statementId);
                TextView likeView;
                int likeColorId;
                // An isLike value of exactly 1 colors the like text color_blue; any other value
                // uses color8, with the color resolved against mboundView26's context.
                if (liked != 0) {
                    likeView = mboundView26;
                    likeColorId = R.color.color_blue;
                } else {
                    likeView = mboundView26;
                    likeColorId = R.color.color8;
                }
                likeColor = ViewDataBinding.getColorFromResource(likeView, likeColorId);
                likeText = "\u6709\u7528 " + likeCountText;
                TextView stepView;
                int stepColorId;
                // The same rule applies to isStep, which colors mboundView29.
                if (stepped != 0) {
                    stepView = mboundView29;
                    stepColorId = R.color.color_blue;
                } else {
                    stepView = mboundView29;
                    stepColorId = R.color.color8;
                }
                stepColor = ViewDataBinding.getColorFromResource(stepView, stepColorId);
                String rewardTotalText = String.valueOf(rewardTotal);
                // The source count line joins the like count, a fixed separator literal, the
                // comment count and a fixed suffix literal; for example, 4 likes and 7 comments
                // give "4", the separator, "7" and the suffix.
                String sourceLikeText = sourceLikeCount + " \u8d5e\u540c \u00b7 ";
                if (offerIsEnd == 1) {
                    offerEnded = true;
                } else {
                    offerEnded = false;
                }
                if ((dirtyFlags & 0x1810L) != 0L) {
                    if (offerEnded) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                String sourceUserName = user != null ? user.getName() : null;
                // The chosen statement type text is fed as the format argument of
                // R.string.statement.
                statementText = mboundView22.getResources().getString(R.string.statement, statementType);
                rewardCountText = rewardTotalText + "\u4e2a\u4eba\u6253\u8d4f";
                String sourceCommentText = sourceLikeText + sourceCommentCount;
                // The source title is "@" + name + a full-width colon + htmlTitle; a null name or
                // title appears as the text null, and concatenation calls toString on htmlTitle,
                // so no spans reach mboundView6.
                String atUserName = "@" + sourceUserName;
                sourceCountText = sourceCommentText + " \u8bc4\u8bba";
                String atUserPrefix = atUserName + "\uff1a";
                sourceTitleText = atUserPrefix + htmlTitle;
                // showFollow is only computed for a new model or a full invalidation; after an
                // article-only change it stays false, but the block that applies it uses the same
                // 0x1800 mask and does not run.
                if ((dirtyFlags & 0x1800L) != 0L) {
                    showFollow = !isArticleOwner;
                } else {
                    showFollow = false;
                }
            } else {
                offerEnded = false;
                sourceCountText = null;
                statementText = null;
                sourceTitleText = null;
                rewardCountText = null;
                showFollow = false;
                htmlContent = null;
                article = null;
                isArticleOwner = false;
                readIntegralText = null;
                articleData = null;
                title = null;
                isOfferType = false;
                hasSource = false;
                updateTimeText = null;
                type = 0;
                stepText = null;
                realUser = null;
                webContent = null;
                interestDisclosure = 0;
                stepColor = 0;
                articleOfferInfo = null;
                hideRewards = false;
                integralText = null;
                noDisclosure = false;
                updateTimeEmpty = false;
                likeColor = 0;
                likeText = null;
            }
            // 0x1820 means sort LiveData, model or full change; a null sort value unboxes to 0.
            long sortFlag = dirtyFlags & 0x1820L;
            if (sortFlag != 0L) {
                LiveData sortData;
                if (model != null) {
                    sortData = model.getSortLiveData();
                } else {
                    sortData = null;
                }
                updateLiveDataRegistration(5, sortData);
                commentSort = ViewDataBinding.safeUnbox(sortData != null ? (Integer) sortData.getValue() : null);
                // Only a sort value of 1 selects the newest-first label, and its branch bit,
                // 0x4000 or 0x2000, later decides whether the interaction label must be computed.
                if (commentSort == 1) {
                    latestSort = 1;
                } else {
                    latestSort = 0;
                }
                if (sortFlag != 0L) {
                    if (latestSort != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                commentSort = 0;
                latestSort = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableInt commentCountObservable;
                if (model != null) {
                    commentCountObservable = model.commentSortOrder;
                } else {
                    commentCountObservable = null;
                }
                // Slot 6 tracks model.commentSortOrder; its int is shown as decimal text in
                // mboundView33, and "0" appears when the observable is missing.
                updateRegistration(6, commentCountObservable);
                commentCountText = String.valueOf(commentCountObservable != null ? commentCountObservable.get() : 0);
            } else {
                commentCountText = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData onlyAuthorData;
                if (model != null) {
                    onlyAuthorData = model.hotOnly;
                } else {
                    onlyAuthorData = null;
                }
                // Slot 8 tracks model.hotOnly for the switch's checked state; a null LiveData or
                // value counts as unchecked.
                updateLiveDataRegistration(8, onlyAuthorData);
                onlyAuthor = ViewDataBinding.safeUnbox(onlyAuthorData != null ? (Boolean) onlyAuthorData.getValue() : null);
            } else {
                onlyAuthor = false;
            }
        } else {
            commentSort = 0;
            offerEnded = false;
            isOfferType = false;
            isArticleOwner = false;
            hasSource = false;
            showFollow = false;
            updateTimeEmpty = false;
            latestSort = 0;
            interestDisclosure = 0;
            articleOfferInfo = null;
            updateTimeText = null;
            title = null;
            realUser = null;
            stepColor = 0;
            article = null;
            isLimit = false;
            isGardenLimit = false;
            likeColor = 0;
            gardenLimitObservable = null;
            articleData = null;
            hideRewards = false;
            statementText = null;
            noDisclosure = false;
            type = 0;
            commentCountText = null;
            onlyAuthor = false;
            sourceCountText = null;
            sourceTitleText = null;
            rewardCountText = null;
            htmlContent = null;
            readIntegralText = null;
            stepText = null;
            webContent = null;
            integralText = null;
            likeText = null;
        }
        // Bit 0x2000 is set only when the sort changed and its value is not 1; a sort of 2 then
        // picks the hot label, and any other value, for example 0 from a null sort, picks the
        // other interaction label.
        long hotFlag = dirtyFlags & 0x2000L;
        String interactSortText;
        if (hotFlag != 0L) {
            int hotSort;
            if (commentSort == 2) {
                hotSort = 1;
            } else {
                hotSort = 0;
            }
            if (hotFlag != 0L) {
                dirtyFlags |= hotSort != 0 ? 65536L : 32768L;
            }
            interactSortText = hotSort != 0 ? "\u70ed\u5ea6\u6392\u5e8f" : "\u6700\u65b0\u4e92\u52a8";
        } else {
            interactSortText = null;
        }
        String moneyStr1;
        // The money string is only needed when the offer is not ended, which bit 0x2000000
        // records, and only when offer info exists.
        if ((dirtyFlags & 0x2000000L) != 0L && articleOfferInfo != null) {
            moneyStr1 = articleOfferInfo.getMoneyStr1();
        } else {
            moneyStr1 = null;
        }
        boolean notGardenLimit;
        // Loading must be read again here because an article-only change passes the first limit
        // check but not the loading check; bit 0x200000000 (not limited) needs loading to compute
        // anyLimit, and 0x40000000 (limited) needs it for notGardenLimit.
        if ((dirtyFlags & 0x240000000L) != 0L) {
            if (model != null) {
                gardenLimitObservable = model.loading;
            }
            updateRegistration(3, gardenLimitObservable);
            if (gardenLimitObservable != null) {
                isGardenLimit = gardenLimitObservable.get();
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                notGardenLimit = !isGardenLimit;
            } else {
                notGardenLimit = false;
            }
        } else {
            notGardenLimit = false;
        }
        String sortText;
        if ((dirtyFlags & 0x1820L) != 0L) {
            // With sort 1 the fixed newest-first literal is shown; otherwise the interaction label
            // computed above is used.
            sortText = latestSort != 0 ? "\u6700\u65b0\u53d1\u5e03" : interactSortText;
        } else {
            sortText = null;
        }
        String offerText;
        if ((dirtyFlags & 0x1810L) != 0L) {
            // An ended offer shows a fixed literal in mboundView16; otherwise the offer info's
            // money string is shown, or null when there is no offer info.
            offerText = offerEnded ? "\u60ac\u8d4f\u5df2\u7ed3\u675f" : moneyStr1;
        } else {
            offerText = null;
        }
        boolean showLimitOnly;
        if ((dirtyFlags & 0x180cL) != 0L) {
            // True only when limited is set and loading is not; for example, limited true with
            // loading false shows limitActionSecond and limitText, and limited true with loading
            // true hides them.
            showLimitOnly = !isLimit ? false : notGardenLimit;
        } else {
            showLimitOnly = false;
        }
        long anyLimitFlag = dirtyFlags & 0x181cL;
        boolean anyLimit;
        // True when limited or loading is set; it controls the limit panel and forces the
        // attachments view to be hidden, and its outcome is kept as bit 0x400000 or 0x200000.
        if (anyLimitFlag != 0L) {
            if (isLimit) {
                anyLimit = true;
            } else {
                anyLimit = isGardenLimit;
            }
            if (anyLimitFlag != 0L) {
                if (anyLimit) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            anyLimit = false;
        }
        // Runs only when nothing limits the view; type is fetched from the current article again
        // because a change to only limited or loading skips the article block and leaves type at
        // its default of 0.
        long typeFlag = dirtyFlags & 0x200000L;
        int notType3;
        if (typeFlag != 0L) {
            LiveData currentData = model != null ? model.getArticleLiveData() : articleData;
            updateLiveDataRegistration(4, currentData);
            Article currentArticle = currentData != null ? (Article) currentData.getValue() : article;
            type = currentArticle != null ? currentArticle.getType(false) : type;
            if (type != 3) {
                notType3 = 1;
            } else {
                notType3 = 0;
            }
            if (typeFlag != 0L) {
                if (notType3 != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            notType3 = 0;
        }
        // The hide flag for attachments holds only when no limit applies and the type is neither 3
        // nor 4; for example, type 5 hides it, while types 3 and 4 keep it shown.
        boolean hideAttaches = (dirtyFlags & 0x100000000L) != 0L && type != 4;
        if ((dirtyFlags & 0x200000L) == 0L || notType3 == 0) {
            hideAttaches = false;
        }
        long attachFlag = dirtyFlags & 0x181cL;
        // Any active limit forces the hide flag to true; when no attachment input changed, the
        // flag is reset and the view is not written.
        if (attachFlag != 0L) {
            if (anyLimit) {
                hideAttaches = true;
            }
        } else {
            hideAttaches = false;
        }
        if (attachFlag != 0L) {
            ViewAdapters.setGone(attaches, hideAttaches);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            // The loading value alone controls the pay button, the first limit action and the read
            // text.
            ViewAdapters.setVisible(payButton, isGardenLimit);
            ViewAdapters.setVisible(limitActionFirst, isGardenLimit);
            ViewAdapters.setVisible(readText, isGardenLimit);
        }
        // Values in this block are written only during a full invalidation: the pay and like
        // callbacks, the detail flag on the user header, the types 2 and 1 of the two limit
        // includes, and the panel background.
        if ((dirtyFlags & 0x1000L) != 0L) {
            payButton.setOnClickListener(mCallback3);
            userLayout.setIsDetail(Boolean.TRUE);
            limitFirst.setType(2);
            limitSecond.setType(1);
            ConstraintLayout container = this.limitLayout;
            Context context;
            int backgroundId;
            // Dark mode selects the white drawable and light mode selects restricted_fg; the
            // choice is made only here, so a later partial rebind does not change the background.
            if (DarkModeUtils.isDarkMode(getRoot().getContext())) {
                context = this.limitLayout.getContext();
                backgroundId = R.drawable.white;
            } else {
                context = this.limitLayout.getContext();
                backgroundId = R.drawable.restricted_fg;
            }
            ViewBindingAdapter.setBackground(container, AppCompatResources.getDrawable(context, backgroundId));
            // Each text view goes through the project's text-zoom adapter with 0.0F and a base
            // size converted from dp to pixels: 17, 11, 22, 14, 13 and 11 dp for the respective
            // views.
            TextBindingAdapters.setTextZoom(mboundView16, 0.0F, DensityUtils.dpToPx(17.0F));
            TextBindingAdapters.setTextZoom(mboundView17, 0.0F, DensityUtils.dpToPx(11.0F));
            TextBindingAdapters.setTextZoom(mboundView2, 0.0F, DensityUtils.dpToPx(22.0F));
            // The like frame uses the callback with id 2, and the pay button uses the one with id
            // 1.
            mboundView25.setOnClickListener(mCallback4);
            TextBindingAdapters.setTextZoom(mboundView6, 0.0F, DensityUtils.dpToPx(14.0F));
            TextBindingAdapters.setTextZoom(mboundView7, 0.0F, DensityUtils.dpToPx(13.0F));
            TextBindingAdapters.setTextZoom(mboundView8, 0.0F, DensityUtils.dpToPx(11.0F));
            // Registers only the inverse listener; the plain change listener argument is null, so
            // toggling the switch does nothing beyond updating hotOnly.
            CompoundButtonBindingAdapter.setListeners(ownerSwitch, null, switchListener);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            // The user header receives three handler-backed listeners: follow click, follow long
            // press, and a user click that calls onArticleUserClick.
            userLayout.setFollowListener(userInfoCallback);
            userLayout.setFollowLongListener(userLongClickCallback);
            userLayout.setUserListener(toggleClickListener);
            // Both limit includes receive the raw handler, which may be null.
            limitFirst.setClickHandler(handler);
            limitSecond.setClickHandler(handler);
            // mboundView18 forwards to onCommentClick, mboundView27 to onRewardClick, mboundView28
            // to onUncollectClick, mboundView35 to onEmojiClick and mboundView5 to onSourceClick.
            mboundView18.setOnClickListener(actionClickListener);
            TextView protocolView = this.mboundView19;
            // The protocol text comes from the rewardProtocol resource and is passed with true and
            // the listener that calls onDocumentClick.
            TextBindingAdapters.setProtocolLink(protocolView, protocolView.getResources().getString(R.string.rewardProtocol), true, protocolClickListener);
            mboundView27.setOnClickListener(commentClickListener);
            mboundView28.setOnClickListener(shareClickListener);
            mboundView35.setOnClickListener(updateClickListener);
            mboundView5.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            userLayout.setShowFollow(showFollow);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            // Every write in this block uses values computed in the article branch; mboundView2
            // first gets its hidden state from hasSource and then its title as HTML.
            userLayout.setUser(realUser);
            ViewAdapters.setVisible(mboundView15, isOfferType);
            TextViewBindingAdapter.setText(mboundView16, offerText);
            TextBindingAdapters.setOfferInfo(mboundView17, articleOfferInfo, isArticleOwner);
            ViewAdapters.setGone(mboundView18, offerEnded);
            ViewAdapters.setGone(this.mboundView19, offerEnded);
            ViewAdapters.setGone(mboundView2, hasSource);
            TextAdapters.setHtml(mboundView2, title);
            ViewAdapters.setGone(mboundView20, updateTimeEmpty);
            TextViewBindingAdapter.setText(mboundView20, updateTimeText);
            TextBindingAdapters.setDisclosure(mboundView21, interestDisclosure);
            ViewAdapters.setGone(mboundView21, noDisclosure);
            TextViewBindingAdapter.setText(mboundView22, statementText);
            ViewAdapters.setGone(mboundView23, hideRewards);
            ViewAdapters.setGone(mboundView24, hideRewards);
            TextViewBindingAdapter.setText(mboundView24, integralText);
            TextViewBindingAdapter.setText(mboundView26, likeText);
            mboundView26.setTextColor(likeColor);
            ViewAdapters.setGone(mboundView27, hideRewards);
            TextViewBindingAdapter.setText(mboundView29, stepText);
            mboundView29.setTextColor(stepColor);
            ViewAdapters.setGone(mboundView30, hideRewards);
            ViewAdapters.setGone(mboundView31, hideRewards);
            TextViewBindingAdapter.setText(mboundView31, rewardCountText);
            ViewAdapters.setVisible(mboundView5, hasSource);
            TextViewBindingAdapter.setText(mboundView6, sourceTitleText);
            TextViewBindingAdapter.setText(mboundView7, htmlContent);
            TextViewBindingAdapter.setText(mboundView8, sourceCountText);
            // The read text is applied as HTML after being formatted from read_text with
            // readIntegral.
            TextAdapters.setHtml(readText, readIntegralText);
            // The web view receives the article's web content, which is null when the article is
            // missing.
            webView.setContent(webContent);
        }
        if ((dirtyFlags & 0x180cL) != 0L) {
            // The limit panel and its two children update together whenever limited, loading,
            // model or the full bit changes.
            ViewAdapters.setVisible(limitActionSecond, showLimitOnly);
            ViewAdapters.setVisible(this.limitLayout, anyLimit);
            ViewAdapters.setVisible(limitText, showLimitOnly);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            // A true enabled value hides mboundView32, and a false or null value does not.
            ViewAdapters.setGone(mboundView32, enabledValue);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(mboundView33, commentCountText);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(mboundView35, sortText);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(ownerSwitch, onlyAuthor);
        }
        // The included bindings run after this pass has set their variables, so they draw with the
        // current user, handler and type in the same frame.
        ViewDataBinding.executeBindingsOn(userLayout);
        ViewDataBinding.executeBindingsOn(limitFirst);
        ViewDataBinding.executeBindingsOn(limitSecond);
    }

    // Listener Stub Implementations
    public static class RowClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public RowClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onSourceClick(arg0);
        }
    }
    /**
     * Attached to mboundView27, which is hidden for raw type 7, and calls onRewardClick.
     */
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public CommentClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onRewardClick(arg0);
        }
    }
    /**
     * Passed into the protocol link on mboundView19 and calls onDocumentClick.
     */
    public static class ProtocolClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public ProtocolClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onDocumentClick(arg0);
        }
    }
    /**
     * Attached to the sort label mboundView35 and calls onEmojiClick.
     */
    public static class UpdateClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public UpdateClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onEmojiClick(arg0);
        }
    }
    /**
     * Given to the user header as its user listener and calls onArticleUserClick.
     */
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public ToggleClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onArticleUserClick(arg0);
        }
    }
    /**
     * Attached to mboundView18, which is hidden once the offer has ended, and calls
     * onCommentClick.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public ActionClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onCommentClick(arg0);
        }
    }
    /**
     * Attached to mboundView28 and calls onUncollectClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public ShareClickListener setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onUncollectClick(arg0);
        }
    }
    /**
     * Passes both the clicked view and the user profile from the header straight through to
     * onFollowClick.
     */
    public static class UserInfoCallback implements com.ellatro.components.FollowListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public UserInfoCallback setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onFollowClick(android.view.View arg0, com.ellatro.model.UserProfile arg1) {
            this.clickHandler.onFollowClick(arg0, arg1);
        }
    }
    /**
     * Returns the handler's result, which tells the caller whether the long press was consumed.
     */
    public static class UserLongClickCallback implements com.ellatro.components.FollowLongListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler;
        public UserLongClickCallback setValue(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public boolean onFollowLongClick(android.view.View arg0, com.ellatro.model.UserProfile arg1) {
            return this.clickHandler.onFollowLongPress(arg0, arg1);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ellatro.ui.article.ArticleDetailModel model1 = mModel;
                com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler handler1 = mHandler;
                // The pay click needs both a handler and a model; the article value itself may be
                // null and is passed on as it is.
                if (handler1 != null && model1 != null) {
                    LiveData modelArticleLiveData = model1.getArticleLiveData();
                    if (modelArticleLiveData != null) {
                        handler1.onPayClick(callbackArg_0, (com.ellatro.model.Article) modelArticleLiveData.getValue());
                    }
                }
                break;
            }
            case 2: {
                com.ellatro.ui.article.ArticleDetailModel model1 = mModel;
                com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler handler1 = mHandler;
                if (handler1 != null && model1 != null) {
                    LiveData modelArticleLiveData = model1.getArticleLiveData();
                    if (modelArticleLiveData != null) {
                        com.ellatro.model.Article modelArticleLiveDataValue = (com.ellatro.model.Article) modelArticleLiveData.getValue();
                        // The like click is skipped when no article is loaded, because the toggle
                        // target comes from its isLike field.
                        if (modelArticleLiveDataValue != null) {
                            // passes true when the article is not liked yet
                            handler1.onLikeClick(callbackArg_0, modelArticleLiveDataValue.isLike == 0);
                        }
                    }
                }
                break;
            }
        }
    }
}
