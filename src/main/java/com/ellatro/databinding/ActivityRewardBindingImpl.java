/*
 * Implements the reward binding: it maps the ten views of activity_reward, tracks pending changes
 * in a bit mask, and during executeBindings pushes model and handler values into the views.
 * Setting the model, setting the click handler, calling invalidateAll, or a change in the model's
 * pay-type LiveData or in the included user binding each sets a bit and leads to a rebind.
 * executeBindings then snapshots and clears the mask and updates only the views whose inputs are
 * marked. The three pay-option texts report clicks through OnClickCallback to onItemClick, while
 * pay, rule and mention events go through small reusable listener objects that forward to the
 * handler.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.ArticleContent;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;
import com.ellatro.ui.article.RewardActivity;
import com.ellatro.ui.article.RewardModel;
import com.ellatro.utils.EditUtils;

/**
 * Implements OnClickCallback.ClickHandler so that the three callbacks created in the constructor
 * route clicks back to onItemClick by source id.
 */
public class ActivityRewardBindingImpl extends ActivityRewardBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has ten binding slots. Slot 8 holds the included view_layout_user binding,
        // whose include sits inside the view in slot 1, and slot 9 is the view with id gv_money.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"view_layout_user"},
            new int[] {8},
            new int[] {R.layout.view_layout_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_money, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView3, mboundView4 and mboundView5 are the options for pay types 2, 1 and 3
     * respectively; executeBindings and onItemClick use the same pairing.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * mboundView6 receives the pay listener, and mboundView7 receives the rule listener through
     * setProtocolLink.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback3 are created once in the constructor. They are attached only when
     * bit 0x10 is set, because they read the handler at click time rather than capturing it.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * These listener objects are cached across rebinds: each is created on first use, and later
     * passes only swap its handler through setValue.
     */
    private OnMentionClickListenerImpl mClickHandlerOnMentionClickTextChangeListener;
    private OnClickListenerImpl mClickHandlerOnPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnRuleClickAndroidViewViewOnClickListener;
    /**
     * The mask starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x10. The bits mean 0x1 pay-type LiveData, 0x2 included user binding, 0x4 model, 0x8
     * click handler and 0x10 full invalidation. Higher bits are set only on the local copy inside
     * executeBindings, to choose which values to read.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a ten-slot array using the include and id tables above, and
     * the private constructor then casts each slot.
     */
    public ActivityRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the pay-type LiveData and id 1
        // for the included user binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (GridView) bindings[9]
            , (ViewLayoutUserBinding) bindings[8]
            , (TextView) bindings[2]
            );
        // Marks this binding as the container of the included one.
        setContainedBinding(this.layoutUser);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil lookups on that
        // view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        mCallback3 = new OnClickCallback(this, 3);
        // Makes the first executeBindings run every branch, because 0x10 is part of every mask it
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of OR-ing it in. Because 0x10 is part of every mask executeBindings
        // tests, the next pass recomputes everything anyway.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its next pass also runs in full.
        layoutUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included binding still has
        // unflushed changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or clickHandler, so callers can tell that this
        // layout does not use that variable.
        boolean variableSet = true;
        // BR ids of the model and clickHandler variables
        if (BR.model == variableId) {
            setModel((RewardModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((RewardActivity.RewardClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RewardModel Model) {
        // Marks only bit 0x4. The model's pay-type LiveData is registered later in
        // executeBindings, not here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable RewardActivity.RewardClickHandler ClickHandler) {
        // Bit 0x8 rebuilds the pay and rule listeners. Through mask 0x1c it also re-renders the
        // title, so the mention listener follows the new handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the pay-type LiveData registered in executeBindings, and 1 is the
        // included user binding. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPayType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutUser((ViewLayoutUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPayType(MutableLiveData<Integer> ModelPayType, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUser(ViewLayoutUserBinding LayoutUser, int fieldId) {
        // Bit 0x2 keeps hasPendingBindings true and leads to a pass, but no view update below
        // tests it. The included layout is flushed by executeBindingsOn at the end of that pass.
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
        long dirtyFlags;
        // Snapshots and clears the mask under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardModel model = mModel;
        RewardActivity.RewardClickHandler clickHandler = mClickHandler;
        Article modelArticle;
        boolean modelArticleNotNull;
        Drawable payType2Drawable;
        Drawable payType1Drawable;
        Drawable payType3Drawable;

        // 0x1d covers pay type, model, handler and invalidation. If none of these is set, every
        // derived value falls to null or false in the else branch.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Model, handler or invalidation (0x1c) means the article must be read again. For
            // example, a pass where only the handler changed (0x8) still lands here, because the
            // title depends on the handler's mention listener.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.article
                    modelArticle = model.getArticle();
                } else {
                    modelArticle = null;
                }
                // read model.article != null
                modelArticleNotNull = modelArticle != null;
                // The local-only bits record which source to read. With an article, 0x100 and
                // 0x4000 select article.user and article.title; without one, 0x80 and 0x2000
                // select comment.user and comment.content.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (modelArticleNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelArticleNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                // When only the pay type changed (0x1), the article values are not needed, because
                // the user and title updates they feed are skipped on that pass.
                modelArticle = null;
                modelArticleNotNull = false;
            }
            // 0x15 covers the pay-type LiveData, the model and invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Integer> modelPayType;
                if (model != null) {
                    // read model.payType
                    modelPayType = model.getPayTypeLive();
                } else {
                    modelPayType = null;
                }
                // Registers the current LiveData as local field 0 in place of any earlier one, so
                // its updates reach onChangeModelPayType. A null model passes null, which drops
                // the registration.
                updateLiveDataRegistration(0, modelPayType);
                // safeUnbox turns a missing LiveData or a null value into 0, which matches none of
                // 1, 2 or 3, so all three options show ic_selected_un. For example, a value of 2
                // gives ic_selected_red on mboundView3 and ic_selected_un on mboundView4 and
                // mboundView5.
                int payType = ViewDataBinding.safeUnbox(modelPayType != null ? modelPayType.getValue() : null);
                boolean payTypeIs2 = payType == 2;
                boolean payTypeIs1 = payType == 1;
                boolean payTypeIs3 = payType == 3;
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= payTypeIs2 ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= payTypeIs1 ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= payTypeIs3 ? 0x400L : 0x200L;
                }
                payType2Drawable = AppCompatResources.getDrawable(mboundView3.getContext(),
                        payTypeIs2 ? R.drawable.ic_selected_red : R.drawable.ic_selected_un);
                payType1Drawable = payTypeIs1 ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_selected_red)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_selected_un);
                payType3Drawable = AppCompatResources.getDrawable(mboundView5.getContext(),
                        payTypeIs3 ? R.drawable.ic_selected_red : R.drawable.ic_selected_un);
            } else {
                payType3Drawable = null;
                payType1Drawable = null;
                payType2Drawable = null;
            }
        } else {
            modelArticle = null;
            payType3Drawable = null;
            payType1Drawable = null;
            payType2Drawable = null;
            modelArticleNotNull = false;
        }

        OnClickListenerImpl payClickListener;
        OnClickListenerImpl1 ruleClickListener;
        OnMentionClickListenerImpl mentionClickListener;
        // Listeners are built only on model, handler or invalidation changes. On a pass where only
        // the pay type changed they stay null, but they are not applied on that pass either.
        if ((dirtyFlags & 0x1cL) != 0) {
            // The pay and rule listeners need the handler bit or invalidation (0x18). A model-only
            // pass skips them because they are also applied only under 0x18.
            if ((dirtyFlags & 0x18L) != 0 && clickHandler != null) {
                OnClickListenerImpl payListener = mClickHandlerOnPayClickAndroidViewViewOnClickListener;
                if (payListener == null) {
                    payListener = new OnClickListenerImpl();
                    mClickHandlerOnPayClickAndroidViewViewOnClickListener = payListener;
                }
                // setValue stores the handler and returns the same cached object, so repeated
                // passes attach one instance per listener type.
                payClickListener = payListener.setValue(clickHandler);
                OnClickListenerImpl1 ruleListener = mClickHandlerOnRuleClickAndroidViewViewOnClickListener;
                if (ruleListener == null) {
                    ruleListener = new OnClickListenerImpl1();
                    mClickHandlerOnRuleClickAndroidViewViewOnClickListener = ruleListener;
                }
                ruleClickListener = ruleListener.setValue(clickHandler);
            } else {
                payClickListener = null;
                ruleClickListener = null;
            }
            // The mention listener is built whenever 0x1c is set and a handler exists, because the
            // title is re-rendered on model changes too.
            if (clickHandler != null) {
                OnMentionClickListenerImpl mentionListener = mClickHandlerOnMentionClickTextChangeListener;
                if (mentionListener == null) {
                    mentionListener = new OnMentionClickListenerImpl();
                    mClickHandlerOnMentionClickTextChangeListener = mentionListener;
                }
                mentionClickListener = mentionListener.setValue(clickHandler);
            } else {
                mentionClickListener = null;
            }
        } else {
            payClickListener = null;
            ruleClickListener = null;
            mentionClickListener = null;
        }

        // read model.article.user
        UserProfile modelArticleUser = (dirtyFlags & 0x100L) != 0 && modelArticle != null ? modelArticle.user : null;
        String modelCommentContent;
        UserProfile modelCommentUser;
        // The comment is read only when the article is missing in either branch (0x2080), so a
        // model with an article never calls getComment.
        if ((dirtyFlags & 0x2080L) != 0) {
            ArticleContent modelComment;
            if (model != null) {
                // read model.comment
                modelComment = model.getComment();
            } else {
                modelComment = null;
            }
            modelCommentContent = (dirtyFlags & 0x2000L) != 0 && modelComment != null ? modelComment.getContent() : null;
            modelCommentUser = (dirtyFlags & 0x80L) != 0 && modelComment != null ? modelComment.user : null;
        } else {
            modelCommentUser = null;
            modelCommentContent = null;
        }
        // read model.article.title
        String modelArticleTitle = (dirtyFlags & 0x4000L) != 0 && modelArticle != null ? modelArticle.title : null;
        UserProfile user;
        // For example, a present article gives article.user; a null article with a comment gives
        // comment.user; if both are null, the user is null.
        if ((dirtyFlags & 0x14L) != 0) {
            // model.article != null ? model.article.user : model.comment.user
            user = modelArticleNotNull ? modelArticleUser : modelCommentUser;
        } else {
            user = null;
        }
        // model.article != null ? model.article.title : model.comment.content
        String titleContent = (dirtyFlags & 0x1cL) != 0 ? (modelArticleNotNull ? modelArticleTitle : modelCommentContent) : null;

        // The user header follows only model changes and invalidation (0x14), so a handler change
        // alone does not reset it.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutUser.setUser(user);
        }
        // The drawables update on pay type, model or invalidation. A new model without a pay-type
        // value resets all three options to ic_selected_un.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mboundView3, payType2Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView4, payType1Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mboundView5, payType3Drawable);
        }
        // The fixed callbacks are attached only on full invalidation, since they read
        // mClickHandler when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // The pay and rule listeners are reapplied on a handler change or invalidation; a null
        // handler applies null listeners to both views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView6.setOnClickListener(payClickListener);
            TextBindingAdapters.setProtocolLink(this.mboundView7, this.mboundView7.getResources().getString(R.string.maryaneProtocol), true, ruleClickListener);
        }
        // The title shows the article title or, when there is no article, the comment content,
        // together with the current mention listener.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapters.setCommentContent(this.titleText, titleContent, mentionClickListener, null, null, false);
        }
        // Always flushes the included binding last, after setUser above has queued its change.
        executeBindingsOn(layoutUser);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                RewardActivity.RewardClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPayTypeChange(2);
                }
                break;
            }
            case 2: {
                RewardActivity.RewardClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPayTypeChange(1);
                }
                break;
            }
            case 3: {
                RewardActivity.RewardClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPayTypeChange(3);
                }
                break;
            }
        }
    }
    /**
     * A reused pay listener. setValue swaps the handler and returns null for a null handler, so no
     * listener is attached that would call through null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RewardActivity.RewardClickHandler value;
        public OnClickListenerImpl setValue(RewardActivity.RewardClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPayClick(arg0);
        }
    }
    /**
     * Follows the same pattern for the rule link, forwarding clicks to onRuleClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RewardActivity.RewardClickHandler value;
        public OnClickListenerImpl1 setValue(RewardActivity.RewardClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRuleClick(arg0);
        }
    }

    /**
     * The mention listener handed to setCommentContent; it forwards the id and path to
     * onJumpTarget.
     */
    public static class OnMentionClickListenerImpl implements EditUtils.OnMentionClickListener {

        private RewardActivity.RewardClickHandler value;

        public OnMentionClickListenerImpl setValue(RewardActivity.RewardClickHandler value) {

            this.value = value;

            return value == null ? null : this;
        }

        @Override
        public void onMentionClick(String id, String path) {

            this.value.onJumpTarget(id, path);
        }
    }
}
