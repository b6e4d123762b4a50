/*
 * Keeps the bottom bar of the timeline article screen in step with an ArticleDetailModel and a
 * TimeLineDetailActivity.ArticleClickHandler. Setters and LiveData changes set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes a copy of the bits, clears them, then
 * updates only the views whose masks match. Two LiveData slots are watched: slot 0 is the article
 * (collect state and comment count) and slot 1 is showComment (which icon and whether the count
 * shows). Frame clicks go through reusable listener objects that forward to the handler;
 * collectButton clicks go through onItemClick.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.dorriza.base.utils.DarkModeUtils;

/**
 * Binds the timeline article bottom bar (a copy of the article detail bottom bar): collect, comment and share icons, the comment count, and
 * their visibility from model, plus click listeners from clickHandler. Each bit of mDirtyFlags
 * marks an input changed since the last bind; the flag mapping at the end of the class lists them.
 */
public class ViewBottomTimelineArticleDetailBindingImpl extends ViewBottomTimelineArticleDetailBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private CommentClickListener commentListener;
	private CollectClickListener collectListener;
	private ShareClickListener shareListener;

    /**
     * mapBindings gathers the 11 tagged views of the layout into an array by index, and the
     * private constructor casts each slot to its view type.
     */
    public ViewBottomTimelineArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewBottomTimelineArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching slots 0 and 1 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.collectButton.setTag(null);
        this.commentButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Sets flag 0x10, which every mask in executeBindings includes, so the first bind fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x10 alone already opens every branch of
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings copies and clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.article.ArticleDetailModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 is in masks 0x15, 0x16 and 0x17, so a new model rereads both LiveData values and
     * moves both slots onto the new model's LiveData objects.
     */
    @Override
    public void setModel(@Nullable com.ellatro.ui.article.ArticleDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Flag 0x8 is only in mask 0x18, so a new handler rebuilds only the three frame listeners;
     * onItemClick reads mClickHandler at click time.
     */
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration; returning true marks
     * the change as handled so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelArticleLiveData((androidx.lifecycle.MutableLiveData<com.ellatro.model.Article>) object, fieldId);
            case 1 :
                return onChangeModelShowCommentLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelArticleLiveData(androidx.lifecycle.MutableLiveData<com.ellatro.model.Article> ModelArticleLiveData, int fieldId) {
        // Only fieldId 0 marks the article dirty; any other id returns false and binds nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowCommentLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowCommentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Does nothing unless the handler, the model, its LiveData and the article are all non-null.
     * The flag is true when isCollect is 0, so an uncollected article passes true and an article
     * with isCollect 1 passes false.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.ellatro.ui.article.ArticleDetailModel model = mModel;
        com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler clickHandler = mClickHandler;

        if (clickHandler != null && (model) != null) {

            com.ellatro.model.Article resolveModel = null;
            androidx.lifecycle.LiveData<com.ellatro.model.Article> modelArticleLiveData = model.getArticleLiveData();

            if (modelArticleLiveData != null) {

                resolveModel = modelArticleLiveData.getValue();
                if (resolveModel != null) {
                    clickHandler.onCollectClick(callbackArg_0, resolveModel.isCollect == 0);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the model or a value is null: count 0 and isCollect 0, so a missing
        // article shows "0" and the plain collect icon.
        int modelArticleIsCollect = 0;
        int modelArticleCommentCount = 0;
        boolean modelShowCommentLiveDataGetValueViewGONEModelShowCommentLiveDataGetValueViewVISIBLE = false;
        com.ellatro.ui.article.ArticleDetailModel model = mModel;
        com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler clickHandler = mClickHandler;
        java.lang.String commentCountTextInt0ViewVISIBLEViewGONE = null;
        androidx.lifecycle.LiveData<com.ellatro.model.Article> modelArticleLiveData = null;
        boolean viewShowCommentCount = false;
        com.ellatro.model.Article modelArticle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowCommentLiveData = null;
        boolean hideCommentButton = false;
        boolean hideCommentCount = false;
        java.lang.Boolean modelShowCommentLiveDataGetValue = null;
        Drawable collectDrawable = null;
        boolean modelArticleIsCollectInt0Int1 = false;
        CommentClickListener commentListenerValue = null;
        CollectClickListener collectListenerValue = null;
        ShareClickListener shareListenerValue = null;

        // Mask 0x17 covers the article, showComment, the model and a full invalidate.
        if ((dirtyFlags & 0x17L) != 0) {

            // Mask 0x15 covers the article, the model and a full invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.articleLiveData
                    modelArticleLiveData = model.getArticleLiveData();
                }
                // Registering each pass keeps slot 0 observing the LiveData of the current model,
                // so onFieldChange case 0 fires for its changes.
                updateLiveDataRegistration(0, modelArticleLiveData);


                if (modelArticleLiveData != null) {
                    // read model.articleLiveData.getValue()
                    modelArticle = modelArticleLiveData.getValue();
                }


                if (modelArticle != null) {
                    // read model.articleLiveData.getValue().commentCount
                    modelArticleCommentCount = modelArticle.commentCount;
                    // read model.articleLiveData.getValue().isCollect
                    modelArticleIsCollect = modelArticle.isCollect;
                }


                // read String.valueOf(model.articleLiveData.getValue().commentCount)
                commentCountTextInt0ViewVISIBLEViewGONE = java.lang.String.valueOf(modelArticleCommentCount);


                // read model.articleLiveData.getValue().isCollect == 1
                modelArticleIsCollectInt0Int1 = (modelArticleIsCollect) == (1);
                // Bits 0x20 and 0x40 go only into the local copy and record which icon branch this
                // pass took; they never reach mDirtyFlags.
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelArticleIsCollectInt0Int1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Only isCollect exactly 1 gives the red icon; 0 or any other value, such as 2,
                // gives the plain one.
                if (modelArticleIsCollectInt0Int1) {
                    // read @drawable/ic_collect_detail_red
                    collectDrawable = AppCompatResources.getDrawable(this.collectButton.getContext(), R.drawable.ic_collect_detail_red);
                }
                else {
                    // read @drawable/ic_collect_detail
                    collectDrawable = AppCompatResources.getDrawable(this.collectButton.getContext(), R.drawable.ic_collect_detail);
                }
            }



                // This block sits under mask 0x17 only, so showComment is reread on an
                // article-only change too; safeUnbox turns a null value into false.
                if (model != null) {
                    // read model.showCommentLiveData
                    modelShowCommentLiveData = model.getShowCommentLiveData();
                }
                updateLiveDataRegistration(1, modelShowCommentLiveData);


                if (modelShowCommentLiveData != null) {
                    // read model.showCommentLiveData.getValue()
                    modelShowCommentLiveDataGetValue = modelShowCommentLiveData.getValue();
                }


                // read model.showCommentLiveData.getValue()
                viewShowCommentCount = androidx.databinding.ViewDataBinding.safeUnbox(modelShowCommentLiveDataGetValue);
                // read !model.showCommentLiveData.getValue()
                modelShowCommentLiveDataGetValueViewGONEModelShowCommentLiveDataGetValueViewVISIBLE = !viewShowCommentCount;
            // Always true inside the outer 0x17 block; 0x80 (showComment true) enables the
            // zero-count check below, 0x100 marks it false.
            if((dirtyFlags & 0x17L) != 0) {
                if(viewShowCommentCount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // hideCommentButton is the negation of showComment, while mboundView7 hides when
            // showComment is true, so exactly one of commentButton and mboundView7 shows.
            if((dirtyFlags & 0x16L) != 0) {
                    // read !model.showCommentLiveData.getValue()
                    hideCommentButton = androidx.databinding.ViewDataBinding.safeUnbox(modelShowCommentLiveDataGetValueViewGONEModelShowCommentLiveDataGetValueViewVISIBLE);
            }
        }
        // Each listener object is created once and reused. With a null handler the values stay
        // null, so the frames get a null click listener.
        if ((dirtyFlags & 0x18L) != 0) {

                if (clickHandler != null) {
                    // read (clickHandler)::onToggleCheck
                    commentListenerValue = (((commentListener == null) ? (commentListener = new CommentClickListener()) : commentListener).setHandler(clickHandler));
                    // read (clickHandler)::onCommentClick
                    collectListenerValue = (((collectListener == null) ? (collectListener = new CollectClickListener()) : collectListener).setHandler(clickHandler));
                    // read (clickHandler)::onForwardClick
                    shareListenerValue = (((shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener).setHandler(clickHandler));
                }
        }
        // Runs only when showComment was true in this pass: a count of 0 hides the count, a count
        // of 3 leaves it shown.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.articleLiveData
                    modelArticleLiveData = model.getArticleLiveData();
                }
                updateLiveDataRegistration(0, modelArticleLiveData);


                if (modelArticleLiveData != null) {
                    // read model.articleLiveData.getValue()
                    modelArticle = modelArticleLiveData.getValue();
                }


                if (modelArticle != null) {
                    // read model.articleLiveData.getValue().commentCount
                    modelArticleCommentCount = modelArticle.commentCount;
                }

                // read model.articleLiveData.getValue().commentCount == 0
                hideCommentCount = (modelArticleCommentCount) == (0);
        }
        // With showComment false and a count of 5 the count is still hidden; with showComment true
        // and 5 it shows.
        if ((dirtyFlags & 0x17L) != 0) {
                // the comment count is hidden while comments are not shown or when there are none
                if (modelShowCommentLiveDataGetValueViewGONEModelShowCommentLiveDataGetValueViewVISIBLE) {
                    hideCommentCount = true;
                }
        }
        // Only on a full invalidate: the fixed icons, the collect click callback, and hiding
        // mboundView1 in dark mode. Dark mode is read only here, so the view needs invalidateAll
        // to follow a later theme change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.collectButton.setOnClickListener(mCallback2);
            TextBindingAdapters.setDarkSrc(this.commentButton, AppCompatResources.getDrawable(this.commentButton.getContext(), R.drawable.ic_comment_detail), false);
            ViewBindings.bindGone(this.mboundView1, DarkModeUtils.isDarkMode(getRoot().getContext()));
            TextBindingAdapters.setDarkSrc(this.mboundView7, AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.ic_zhengwen), false);
            TextBindingAdapters.setDarkSrc(this.shareButton, AppCompatResources.getDrawable(this.shareButton.getContext(), R.drawable.ic_share_detali), false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The boolean passed with the drawable is the same isCollect == 1 result that chose
            // it.
            TextBindingAdapters.setDarkSrc(this.collectButton, collectDrawable, modelArticleIsCollectInt0Int1);
            // The count as text, e.g. 12 gives "12"; a null article gives "0".
            TextViewBindingAdapter.setText(this.mboundView9, commentCountTextInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindings.bindGone(this.commentButton, hideCommentButton);
            // Reads the plain showComment value, so mboundView7 hides exactly when comments are
            // shown.
            ViewBindings.bindGone(this.mboundView7, viewShowCommentCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView2 forwards to onForwardClick, mboundView4 to onToggleCheck and mboundView5
            // to onCommentClick, per the listener classes below.
            this.mboundView2.setOnClickListener(shareListenerValue);
            this.mboundView4.setOnClickListener(commentListenerValue);
            this.mboundView5.setOnClickListener(collectListenerValue);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Also runs on an article-only change, since the count or showComment may flip the
            // result.
            ViewBindings.bindGone(this.mboundView8, hideCommentCount);
        }
    }
    // Listener Stub Implementations
    public static class CommentClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler value;
        public CommentClickListener setHandler(com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller set no listener; onClick relies on
            // value being non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleCheck(arg0); 
        }
    }
    /**
     * Forwards clicks to onCommentClick on the handler; it is attached to mboundView5.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler value;
        public CollectClickListener setHandler(com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onForwardClick on the handler; it is attached to mboundView2.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler value;
        public ShareClickListener setHandler(com.ellatro.ui.util.timeline.TimeLineDetailActivity.ArticleClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForwardClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.articleLiveData
        flag 1 (0x2L): model.showCommentLiveData
        flag 2 (0x4L): model
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): model.articleLiveData.getValue().isCollect == 1 is false
        flag 6 (0x40L): model.articleLiveData.getValue().isCollect == 1 is true
        flag 7 (0x80L): model.showCommentLiveData.getValue() is true
        flag 8 (0x100L): model.showCommentLiveData.getValue() is false
    flag mapping end*/
}
