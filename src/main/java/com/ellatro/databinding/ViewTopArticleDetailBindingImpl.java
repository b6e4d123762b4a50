/*
 * Binds an ArticleDetailModel and an ArticleClickHandler to a header layout with back and share
 * icons, a search row (keyword input, count text, clear, up and down buttons) and a user row
 * (avatar, name, tag and follow button). Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes just the
 * views whose inputs changed, re-registering observers on the model's tipText, canRead,
 * articleLiveData and remainingTime. keywordInput is two-way bound to remainingTime through
 * textInverseListener. Follow-button taps come back through numbered callbacks into onItemClick
 * and onItemLongClick, which read the article at click time.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.model.Article;
import com.ellatro.model.UserProfile;

/**
 * Implements both callback handler interfaces so the follow button's two callback objects, built
 * in the constructor with this as target, can call back into the binding.
 */
public class ViewTopArticleDetailBindingImpl extends ViewTopArticleDetailBinding implements com.ellatro.generated.callback.OnLongClickCallback.LongClickHandler, com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are resolved by id, fixed at slots 15 and 16 of the 17-slot
        // bindings array; mapBindings finds the other slots through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 15);
        sViewsWithIds.put(R.id.iv_avatar, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView keyNumberText;
    @NonNull
    private final android.widget.ImageView clearButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView upButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView downButton;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView avatarImage;
    @NonNull
    private final android.widget.TextView nameTag;
    @NonNull
    private final android.widget.TextView followButton;
    @NonNull
    private final android.widget.LinearLayout searchLayout;
    @NonNull
    private final android.widget.TextView searchButton;
    // callbacks of the follow button
    @Nullable
    private final android.view.View.OnLongClickListener followLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;
    // listeners
    private CollapseClickListener collapseClickListener;
    private BackClickListener backClickListener;
    private ExpandClickListener expandClickListener;
    private ResetSearchClickListener resetSearchClickListener;
    private ClearSearchClickListener clearSearchClickListener;
    private ShareClickListener shareClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailModel.remainingTime
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
            // localize variables for thread safety
            // detailModel
            com.ellatro.ui.article.ArticleDetailModel detailModel = mDetailModel;
            // detailModel != null
            boolean detailModelJavaLangObjectNull = false;
            // detailModel.remainingTime
            androidx.databinding.ObservableField<java.lang.String> detailModelRemainingTime = null;
            // detailModel.remainingTime != null
            boolean detailModelRemainingTimeJavaLangObjectNull = false;



            detailModelJavaLangObjectNull = (detailModel) != (null);
            if (detailModelJavaLangObjectNull) {


                detailModelRemainingTime = detailModel.remainingTime;

                detailModelRemainingTimeJavaLangObjectNull = (detailModelRemainingTime) != (null);
                if (detailModelRemainingTimeJavaLangObjectNull) {




                    detailModelRemainingTime.set(((java.lang.String) (text)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewTopArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 17 slots, with slot 0 holding the root
        // RelativeLayout; the private constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewTopArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives one observer slot for each updateRegistration index used
        // later: 0 tipText, 1 canRead, 2 articleLiveData, 3 remainingTime.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag releases the tag mapBindings used to locate the view, so the view's
        // tag is free again.
        this.leftIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.keywordInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keyNumberText = (android.widget.TextView) bindings[11];
        this.keyNumberText.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[12];
        this.clearButton.setTag(null);
        this.upButton = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.upButton.setTag(null);
        this.downButton = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.downButton.setTag(null);
        this.avatarImage = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.nameTag = (android.widget.TextView) bindings[5];
        this.nameTag.setTag(null);
        this.followButton = (android.widget.TextView) bindings[7];
        this.followButton.setTag(null);
        this.searchLayout = (android.widget.LinearLayout) bindings[8];
        this.searchLayout.setTag(null);
        this.searchButton = (android.widget.TextView) bindings[9];
        this.searchButton.setTag(null);
        this.detailText.setTag(null);
        this.nameText.setTag(null);
        // Attaches this binding to root so the binding can be looked up from the root view.
        setRootTag(root);
        // listeners
        followLongClickListener = new com.ellatro.generated.callback.OnLongClickCallback(this, 1);
        // Source ids 1 and 2 reach onItemLongClick and
        // onItemClick. Each has only one source, so both ignore sourceId.
        followClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Replaces the initial -1 flags with the full-rebind bit, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 tipText, 0x2 canRead, 0x4 articleLiveData, 0x8 remainingTime,
                // 0x10 model replaced, 0x20 handler replaced, 0x40 full rebind. Setting only 0x40
                // still refreshes everything, because every mask tested in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observable change until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 42 and BR.clickHandler are accepted; any other id stores nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (42 == variableId) {
            setDetailModel((com.ellatro.ui.article.ArticleDetailModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(@Nullable com.ellatro.ui.article.ArticleDetailModel Model) {
        this.mDetailModel = Model;
        synchronized(this) {
            // 0x10 is in every model mask (0x50, 0x51, 0x52, 0x54, 0x58). So a new model makes the
            // next pass re-read all four observables and move their registrations from the old
            // model to the new one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 appears only in the 0x60 masks, so a new handler rewires the six click
            // listeners without touching any model-derived view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an id outside 0–3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelKeyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailModelShowSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDetailModelArticle((androidx.lifecycle.MutableLiveData<com.ellatro.model.Article>) object, fieldId);
            case 3 :
                return onChangeDetailModelRemainingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailModelKeyNumber(androidx.databinding.ObservableField<java.lang.String> ModelKeyNumber, int fieldId) {
        // Only a whole-value notification (field id 0) marks the bit; any other id returns false,
        // so nothing is rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeDetailModelShowSearch(androidx.databinding.ObservableBoolean ModelShowSearch, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 1 is canRead; its bit 0x2 reruns only the searchLayout visibility.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeDetailModelArticle(androidx.lifecycle.MutableLiveData<com.ellatro.model.Article> ModelArticle, int fieldId) {
        // LiveData updates also arrive with field id 0, so any new article value sets 0x4 and the
        // whole user row is recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeDetailModelRemainingTime(androidx.databinding.ObservableField<java.lang.String> ModelKeyword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 3 is remainingTime; 0x8 reruns only keywordInput's text.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view work. A change that
        // arrives mid-pass therefore sets fresh bits and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence name = null;
        int Color = 0;
        java.lang.String avatarCode = null;

        boolean detailModelShowSearch = false;
        java.lang.String detailModelArticleRealUserAvatar = null;
        java.lang.String detailModelRemainingTime = null;
        com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler = mClickHandler;
        java.lang.String DetailModelKeyNumberGet = null;
        android.graphics.drawable.Drawable followBg = null;
        java.lang.String detailModelArticleUserFollowStr = null;
        com.ellatro.ui.article.ArticleDetailModel detailModel = mDetailModel;
        boolean DetailModelIsArticleOwner = false;
        boolean detailModelArticleRealUserIsAnnouncement = false;
        BackClickListener clickHandlerOnBackClick = null;
        ExpandClickListener clickHandlerOnExpand = null;
        ResetSearchClickListener clickHandlerOnResetSearch = null;
        ClearSearchClickListener clickHandlerResetSearch = null;
        ShareClickListener clickHandlerOnShareArticleClick = null;
        CollapseClickListener clickHandlerOnCollapse = null;

        // 0x5f is the four observable bits plus 0x10 and 0x40; model values are read only when one
        // of these is set. Each sub-block re-registers its slot even with null, which drops the
        // observer left on a previous model.
        if ((dirtyFlags & 0x5fL) != 0) {

                // isArticleOwner() is a plain call and is not observed. It is re-read only when
                // the model is replaced or on a full rebind, so an article LiveData update (0x4)
                // does not re-evaluate it.
                if ((dirtyFlags & 0x50L) != 0) {
                    if (detailModel != null) {
                        // read detailModel.isArticleOwner()
                        DetailModelIsArticleOwner = detailModel.isArticleOwner();
                    }
                }


                // Example: after tipText.set("3"), onChangeDetailModelKeyNumber sets 0x1. 0x51
                // then matches here and at the keyNumberText update, while 0x52, 0x54 and 0x58 do
                // not, so only that one text view changes.
                if ((dirtyFlags & 0x51L) != 0) {

                    ObservableField<java.lang.String> detailModelKeyNumber = null;

                        if (detailModel != null) {
                            // read detailModel.tipText
                            detailModelKeyNumber = detailModel.tipText;
                        }


                        updateRegistration(0, detailModelKeyNumber);


                        if (detailModelKeyNumber != null) {
                            // read detailModel.tipText.get()
                            DetailModelKeyNumberGet = detailModelKeyNumber.get();
                        }

                }
                if ((dirtyFlags & 0x52L) != 0) {

                    ObservableBoolean showSearch = null;

                        if (detailModel != null) {
                            // read detailModel.canRead
                            showSearch = detailModel.canRead;
                        }

                        updateRegistration(1, showSearch);

                        if (showSearch != null) {
                            // read detailModel.canRead.get()
                            detailModelShowSearch = showSearch.get();

                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    // Until the LiveData holds a value, article is null and every user-row value
                    // below keeps its default; those defaults are still pushed to the views.
                    LiveData articleLiveData = null;
                    if (detailModel != null) {
                        // read detailModel.articleLiveData
                        articleLiveData = detailModel.getArticleLiveData();
                    }

                    // The LiveData is observed only once a lifecycle owner is set on the binding;
                    // before that, new values do not mark 0x4.
                    updateLiveDataRegistration(2, articleLiveData);

                    Article article = null;
                    if (articleLiveData != null) {
                        // read detailModel.getArticleLiveData().getValue()
                        article = (Article) articleLiveData.getValue();
                    }

                    UserProfile realUser = null;
                    UserProfile user = null;
                    // Avatar, name, announcement flag and tag text are taken from getRealUser(),
                    // while follow text, colour and background are taken from the user field; the
                    // two are read separately.
                    if (article != null) {
                        realUser = article.getRealUser();
                        user = article.user;
                    }

                        if (realUser != null) {
                            // read detailModel.articleLiveData.getValue().getRealUser().avatarCode
                            avatarCode = realUser.avatarCode;
                            // read detailModel.articleLiveData.getValue().getRealUser().getName(getRoot().getContext())
                            name = realUser.getName(getRoot().getContext());
                            // read detailModel.articleLiveData.getValue().getRealUser().isAnnouncement
                            detailModelArticleRealUserIsAnnouncement = realUser.isAnnouncement;
                            // read detailModel.articleLiveData.getValue().getRealUser().avatar
                            detailModelArticleRealUserAvatar = realUser.avatar;
                        }

                        // With a null user, Color stays 0 (fully transparent) and followBg stays
                        // null, and both are still applied to the follow button.
                        if (user != null) {
                            // read detailModel.articleLiveData.getValue().user.getFollowStr(getRoot().getContext())
                            detailModelArticleUserFollowStr = user.getFollowStr(getRoot().getContext());
                            // read detailModel.articleLiveData.getValue().user.getFollowTextColor(getRoot().getContext())
                            Color = user.getFollowTextColor(getRoot().getContext());
                            // read detailModel.articleLiveData.getValue().user.getFollowBackground(getRoot().getContext())
                            followBg = user.getFollowBackground(getRoot().getContext());
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                    ObservableField<java.lang.String> remainingTime = null;

                        if (detailModel != null) {
                            // read detailModel.remainingTime
                            remainingTime = detailModel.remainingTime;
                        }

                        // Slot 3 is registered with updateRegistration because remainingTime is an
                        // ObservableField, unlike the LiveData in slot 2.
                        updateRegistration(3, remainingTime);

                        if (remainingTime != null) {
                            // read detailModel.remainingTime.get()
                            detailModelRemainingTime = remainingTime.get();
                        }
                }
        }
        // The block needs a handler change or full rebind and also a non-null handler. With a null
        // handler the six locals stay null and the listener block below sets null listeners,
        // removing click handling from those six views.
        if ((dirtyFlags & 0x60L) != 0 && clickHandler != null) {
            // event binding, listeners are created once and reused
            clickHandlerOnBackClick = ((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setHandler(clickHandler);
            clickHandlerOnExpand = ((expandClickListener == null) ? (expandClickListener = new ExpandClickListener()) : expandClickListener).setHandler(clickHandler);
            clickHandlerOnResetSearch = ((resetSearchClickListener == null) ? (resetSearchClickListener = new ResetSearchClickListener()) : resetSearchClickListener).setHandler(clickHandler);
            clickHandlerResetSearch = ((clearSearchClickListener == null) ? (clearSearchClickListener = new ClearSearchClickListener()) : clearSearchClickListener).setHandler(clickHandler);
            clickHandlerOnShareArticleClick = ((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).setHandler(clickHandler);
            clickHandlerOnCollapse = ((collapseClickListener == null) ? (collapseClickListener = new CollapseClickListener()) : collapseClickListener).setHandler(clickHandler);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // dark mode flag bits, not read afterwards
            dirtyFlags |= com.dorriza.base.utils.DarkModeUtils.isDarkMode(getRoot().getContext()) ? 0x100L : 0x80L;
        }
        // Only a full rebind runs this block, because none of it reads the model or handler. The
        // clear icon's dark or gray variant is picked from isDarkMode here, so it reflects the
        // dark-mode state at the last full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ellatro.components.TextBindingAdapters.setDarkSrc(this.leftIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.ic_back), false);
            // The only place textInverseListener is attached; without this watcher, edits in
            // keywordInput would never reach remainingTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clearButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearButton.getContext(), com.dorriza.base.utils.DarkModeUtils.isDarkMode(getRoot().getContext()) ? R.drawable.ic_delete_dark2 : R.drawable.ic_delete_gray));
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindOnLongClick(this.followButton, followLongClickListener);
            this.followButton.setOnClickListener(followClickListener);
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.followButton, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(15f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.detailText, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(15f));
            com.ellatro.components.TextBindingAdapters.setTextZoom(this.nameText, 0.0f, com.dorriza.base.utils.DensityUtils.dpToPx(15f));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // setText leaves keywordInput alone when the text is already equal, so text written
            // back by textInverseListener is not set a second time and does not restart the change
            // cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, detailModelRemainingTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyNumberText, DetailModelKeyNumberGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Resulting wiring: clearButton calls onResetSearch, upButton onCollapse, downButton
            // onExpand, searchButton onCloseSearch, leftIcon onBackClick and moreIcon
            // onShareArticleClick.
            this.clearButton.setOnClickListener(clickHandlerResetSearch);
            this.upButton.setOnClickListener(clickHandlerOnCollapse);
            this.downButton.setOnClickListener(clickHandlerOnExpand);
            this.searchButton.setOnClickListener(clickHandlerOnResetSearch);
            this.leftIcon.setOnClickListener(clickHandlerOnBackClick);
            this.moreIcon.setOnClickListener(clickHandlerOnShareArticleClick);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.searchLayout, detailModelShowSearch);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The one announcement flag drives the avatar through bindGone and the tag through
            // bindShow, so the two views get opposite treatment from the same value.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.avatarImage, detailModelArticleRealUserIsAnnouncement);
            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.avatarImage, detailModelArticleRealUserAvatar, null, null);
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindShow(this.nameTag, detailModelArticleRealUserIsAnnouncement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTag, avatarCode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, followBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, detailModelArticleUserFollowStr);
            this.followButton.setTextColor(Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Follow-button visibility tracks isArticleOwner and, like that value, reruns only on
            // 0x10 or 0x40.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.followButton, DetailModelIsArticleOwner);
        }
    }
    // callback impls
    @Override
    public final boolean onItemLongClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ellatro.ui.article.ArticleDetailModel detailModel = mDetailModel;
        com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler = mClickHandler;
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;



        // Walks model, handler, articleLiveData and its value in turn; if any link is null it
        // returns false, reporting the long press as unhandled. Otherwise it returns the handler's
        // result, passing article.user even when that is null.
        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;


            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                LiveData articleLiveData = detailModel.getArticleLiveData();
                if (articleLiveData != null) {
                    Article article = (Article) articleLiveData.getValue();
                    if (article != null) {
                        return clickHandler.onFollowLongPress(view, article.user);
                    }
                }
            }
        }
        return false;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.ellatro.ui.article.ArticleDetailModel detailModel = mDetailModel;
        com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler clickHandler = mClickHandler;
        // detailModel != null
        boolean detailModelJavaLangObjectNull = false;



        // Same null chain as onItemLongClick, with nothing returned. The article is read at click
        // time, so the handler gets the current LiveData value even if a rebind is still pending.
        detailModelJavaLangObjectNull = (detailModel) != (null);
        if (detailModelJavaLangObjectNull) {
            // clickHandler != null
            boolean clickHandlerJavaLangObjectNull = false;


            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                LiveData articleLiveData = detailModel.getArticleLiveData();
                if (articleLiveData != null) {
                    Article article = (Article) articleLiveData.getValue();
                    if (article != null) {
                        clickHandler.onFollowClick(view, article.user);
                    }
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        /**
         * Stores the handler and returns this, or null for a null handler so the view is given no
         * listener; onClick forwards without a null check.
         */
        public BackClickListener setHandler(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Attached to downButton; forwards to onExpand, using the same setHandler contract as
     * BackClickListener.
     */
    public static class ExpandClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        public ExpandClickListener setHandler(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExpand(arg0);
        }
    }
    /**
     * Attached to searchButton; forwards to onCloseSearch.
     */
    public static class ResetSearchClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        public ResetSearchClickListener setHandler(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseSearch(arg0);
        }
    }
    /**
     * Attached to clearButton; forwards to onResetSearch.
     */
    public static class ClearSearchClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        public ClearSearchClickListener setHandler(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetSearch(arg0);
        }
    }
    /**
     * Attached to moreIcon; forwards to onShareArticleClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        public ShareClickListener setHandler(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareArticleClick(arg0);
        }
    }
    /**
     * Attached to upButton; forwards to onCollapse.
     */
    public static class CollapseClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value;
        public CollapseClickListener setHandler(com.ellatro.ui.article.ArticleDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCollapse(arg0);
        }
    }
}
