/*
 * Binds an ArticleDetailModel, a loaded flag and a click handler onto the header views: title, web
 * content, like and step labels with their colors, comment count, sort label, and the visibility
 * of the attachment list and one frame. Setters and observable change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes just the views whose bits were set. The model's observable fields and LiveData sit in
 * registration slots 0 to 4, so their changes come back through onFieldChange. Clicks reach the
 * handler through two reusable listener objects and through mCallback1, which ends in onItemClick.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.dorriza.base.ui.components.DynamicLinearLayout;
import com.dorriza.base.ui.components.FlowLayout;
import com.dorriza.base.utils.DensityUtils;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.model.Article;
import com.ellatro.ui.article.ArticleDetailModel;
import com.ellatro.ui.article.ArticleDetailWebView;
import com.ellatro.ui.util.timeline.TimeLineDetailActivity;

/**
 * Implements OnClickCallback.ClickHandler so that mCallback1 (source id 1) routes clicks to
 * onItemClick.
 */
public class ViewHeaderTimelineArticleDetailBindingImpl extends ViewHeaderTimelineArticleDetailBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four view ids get fixed slots 11 to 14 in the bindings array; the slot numbers must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.fl_stock, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final FrameLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Built once in the constructor and attached to mboundView4 only on a full rebind (bit 0x100).
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private TimelineDetailSortClickListenerAndroidViewViewOnClickListener mDetailSortClickListenerAndroidViewViewOnClickListener;
    private TimelineDetailClickListenerAndroidViewViewOnClickListener mDetailClickListenerAndroidViewViewOnClickListener;

    public ViewHeaderTimelineArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array with the layout's views, and its indices are what
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewHeaderTimelineArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots (0 to 4) that executeBindings uses
        // with updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (DynamicLinearLayout) bindings[3]
            , (FlowLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ArticleDetailWebView) bindings[2]
            );
        // Each bound view's tag is cleared after lookup, so the tags hold nothing once binding
        // starts.
        this.attaches.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x100 is set, and every mask tested in
                // executeBindings includes it, so the next pass recomputes every view.
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a variable of the wrong type fails at the
        // cast.
        if (BR.model == variableId) {
            setModel((ArticleDetailModel) variable);
        }
        else if (BR.loaded == variableId) {
            setLoaded((Boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((TimeLineDetailActivity.ArticleClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable TimeLineDetailActivity.ArticleClickHandler ClickHandler) {
        // Each setter stores the value, marks its own bit under the lock, notifies observers of
        // the property and asks for a rebind; the views change only when executeBindings runs.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setLoaded(@Nullable Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ArticleDetailModel Model) {
        // Bit 0x20 is part of every model mask (0x121, 0x12e, 0x128, 0x130), so a new model
        // recomputes all model-fed views and moves slots 0 to 4 onto the new model's observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; returning true tells the base class that
        // the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCommentCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelLimit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelGardenLimit((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelArticle((MutableLiveData<Article>) object, fieldId);
            case 4 :
                return onChangeModelCommentSort((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCommentCount(ObservableInt ModelCommentCount, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id is ignored. The same rule holds in
        // the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLimit(ObservableBoolean ModelLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGardenLimit(ObservableBoolean ModelGardenLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelArticle(MutableLiveData<Article> ModelArticle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCommentSort(MutableLiveData<Integer> ModelCommentSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of values even if a setter runs at the same
        // time.
        ArticleDetailModel model = mModel;
        Boolean loaded = mLoaded;
        TimeLineDetailActivity.ArticleClickHandler clickHandler = mClickHandler;
        int commentSort;
        boolean modelLimitGet;
        String modelWebContent;
        String modelTitle;
        Article modelArticleGetValue;
        String stepCountText;
        boolean typeEqualsSix;
        int likeTextColor;
        LiveData<Article> modelArticle;
        String likeCountText;
        boolean commentSortEqualsOne;
        int stepTextColor;
        String commentCountText;
        int type;

        // 0x13f covers bits 0 to 5 plus 0x100, meaning anything derived from the model; otherwise
        // every model value keeps its empty default.
        if ((dirtyFlags & 0x13fL) != 0) {
                // 0x121 is the comment count, the model or a full rebind; with a null model or
                // null field the text becomes "0".
                if ((dirtyFlags & 0x121L) != 0) {
                        ObservableInt modelCommentCount = null;
                        if (model != null) {
                            // read model.commentSortOrder
                            modelCommentCount = model.commentSortOrder;
                        }
                        // Registering, even with null, replaces whatever slot 0 watched before, so
                        // a swapped model stops feeding old changes.
                        updateRegistration(0, modelCommentCount);
                        // read String.valueOf(model.commentSortOrder.get())
                        commentCountText = String.valueOf(modelCommentCount != null ? modelCommentCount.get() : 0);
                } else {
                        commentCountText = null;
                }
                if ((dirtyFlags & 0x12eL) != 0) {
                        ObservableBoolean modelLimit = null;
                        if (model != null) {
                            // read model.limited
                            modelLimit = model.limited;
                        }
                        updateRegistration(1, modelLimit);
                        // A null limited field counts as false; bit 0x200000 (not limited) later
                        // gates reading model.loading.
                        modelLimitGet = modelLimit != null && modelLimit.get();
                        if (modelLimitGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                } else {
                        modelLimitGet = false;
                }
                // 0x128 is the article, the model or a full rebind; a null LiveData or null value
                // leaves likeCount 0, type 0 and null title and content.
                if ((dirtyFlags & 0x128L) != 0) {
                        modelArticle = null;
                        if (model != null) {
                            // read model.article
                            modelArticle = model.getArticleLiveData();
                        }
                        updateLiveDataRegistration(3, modelArticle);
                        modelArticleGetValue = null;
                        if (modelArticle != null) {
                            // read model.article.getValue()
                            modelArticleGetValue = modelArticle.getValue();
                        }
                        int likeCount = 0;
                        int isStep = 0;
                        int isLike = 0;
                        String realStepCount = null;
                        type = 0;
                        modelWebContent = null;
                        modelTitle = null;
                        if (modelArticleGetValue != null) {
                            likeCount = modelArticleGetValue.likeCount;
                            isStep = modelArticleGetValue.isStep;
                            isLike = modelArticleGetValue.isLike;
                            type = modelArticleGetValue.getType(false);
                            modelWebContent = modelArticleGetValue.getWebContent();
                            modelTitle = modelArticleGetValue.title;
                            realStepCount = modelArticleGetValue.getRealStepCount();
                        }
                        boolean isStepEqualsOne = isStep == 1;
                        boolean isLikeEqualsOne = isLike == 1;
                        typeEqualsSix = type == 6;
                        // read "无用 " + model.article.getValue().getRealStepCount()
                        stepCountText = "无用 " + realStepCount;
                        // Bits above 0x100 are set only in this local copy to record which branch
                        // was taken; they never reach mDirtyFlags.
                        dirtyFlags |= isStepEqualsOne ? 0x1000L : 0x800L;
                        dirtyFlags |= isLikeEqualsOne ? 0x100000L : 0x80000L;
                        // read "有用 " + model.article.getValue().likeCount
                        likeCountText = "有用 " + String.valueOf(likeCount);
                        // Colors are resolved through each target view's context from the resource
                        // ids chosen by the flag.
                        stepTextColor = getColorFromResource(this.mboundView7, isStepEqualsOne ? R.color.color_blue : R.color.color8);
                        likeTextColor = getColorFromResource(this.mboundView5, isLikeEqualsOne ? R.color.color_blue : R.color.color8);
                } else {
                        stepCountText = null;
                        likeCountText = null;
                        modelTitle = null;
                        modelArticle = null;
                        modelArticleGetValue = null;
                        modelWebContent = null;
                        stepTextColor = 0;
                        likeTextColor = 0;
                        type = 0;
                        typeEqualsSix = false;
                }
                if ((dirtyFlags & 0x130L) != 0) {
                        LiveData<Integer> modelCommentSort = null;
                        if (model != null) {
                            // read model.commentSort
                            modelCommentSort = model.getSortLiveData();
                        }
                        updateLiveDataRegistration(4, modelCommentSort);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.commentSort.getValue())
                        commentSort = safeUnbox(modelCommentSort != null ? modelCommentSort.getValue() : null);
                        commentSortEqualsOne = commentSort == 1;
                        if (commentSortEqualsOne) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                } else {
                        commentSort = 0;
                        commentSortEqualsOne = false;
                }
        } else {
                modelWebContent = null;
                commentCountText = null;
                stepCountText = null;
                likeCountText = null;
                modelTitle = null;
                modelArticle = null;
                modelArticleGetValue = null;
                commentSort = 0;
                stepTextColor = 0;
                likeTextColor = 0;
                type = 0;
                typeEqualsSix = false;
                modelLimitGet = false;
                commentSortEqualsOne = false;
        }
        // loadedValue stays false unless the loaded flag or a full rebind is dirty; it is applied
        // only under the same mask.
        boolean loadedValue = false;
        if ((dirtyFlags & 0x140L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(loaded)
                loadedValue = safeUnbox(loaded);
        }
        TimelineDetailSortClickListenerAndroidViewViewOnClickListener sortClickListener = null;
        TimelineDetailClickListenerAndroidViewViewOnClickListener clickListener = null;
        // With a null handler both listeners stay null, so the sort and like views get a null
        // listener below.
        if ((dirtyFlags & 0x180L) != 0 && clickHandler != null) {
                // read (clickHandler::onSortClick)
                sortClickListener = ((mDetailSortClickListenerAndroidViewViewOnClickListener == null) ? (mDetailSortClickListenerAndroidViewViewOnClickListener = new TimelineDetailSortClickListenerAndroidViewViewOnClickListener()
                    ) : mDetailSortClickListenerAndroidViewViewOnClickListener).setValue(clickHandler);
                // read (clickHandler::onLikeClick)
                clickListener = ((mDetailClickListenerAndroidViewViewOnClickListener == null) ? (mDetailClickListenerAndroidViewViewOnClickListener = new TimelineDetailClickListenerAndroidViewViewOnClickListener()
                    ) : mDetailClickListenerAndroidViewViewOnClickListener).setValue(clickHandler);
        }
        boolean modelGardenLimitGet = false;
        // Bit 0x200000 is set only when the limited branch ran and limited was false, so
        // model.loading is read and registered only then.
        if ((dirtyFlags & 0x200000L) != 0) {
                ObservableBoolean modelGardenLimit = null;
                if (model != null) {
                    // read model.loading
                    modelGardenLimit = model.loading;
                }
                updateRegistration(2, modelGardenLimit);
                modelGardenLimitGet = modelGardenLimit != null && modelGardenLimit.get();
        }
        String commentSortNotOneText = null;
        // Bit 0x200 means the sort value is not 1; here 2 picks the second label and anything else
        // picks the third.
        if ((dirtyFlags & 0x200L) != 0) {
                boolean commentSortEqualsTwo = commentSort == 2;
                dirtyFlags |= commentSortEqualsTwo ? 0x4000L : 0x2000L;
                commentSortNotOneText = commentSortEqualsTwo ? "热度排序" : "最新互动";
        }
        // read safeUnbox(model.commentSort.getValue()) == 1 ? "最新发布" : (== 2 ? "热度排序" : "最新互动")
        String sortText = (dirtyFlags & 0x130L) != 0 ? (commentSortEqualsOne ? "最新发布" : commentSortNotOneText) : null;
        boolean limitOrGardenLimit = false;
        // True when limited, or when not limited but loading; the loading value is false if it was
        // not read.
        if ((dirtyFlags & 0x12eL) != 0) {
                limitOrGardenLimit = modelLimitGet || modelGardenLimitGet;
                if (limitOrGardenLimit) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        boolean typeNotThree = false;
        // Bit 0x20000 means neither limited nor loading; the article is read again for its type.
        // Without an article value, type keeps the value from the article branch, or 0.
        if ((dirtyFlags & 0x20000L) != 0) {
                LiveData<Article> article = model != null ? model.getArticleLiveData() : modelArticle;
                updateLiveDataRegistration(3, article);
                Article articleValue = article != null ? article.getValue() : modelArticleGetValue;
                if (articleValue != null) {
                    type = articleValue.getType(false);
                }
                typeNotThree = type != 3;
                if (typeNotThree) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        // attaches: limited, or the article type is neither 3 nor 4
        boolean attachesFlag = (dirtyFlags & 0x12eL) != 0
                && (limitOrGardenLimit || ((dirtyFlags & 0x20000L) != 0 && typeNotThree && (dirtyFlags & 0x10000L) != 0 && type != 4));

        if ((dirtyFlags & 0x12eL) != 0) {
                ViewBindings.bindGone(this.attaches, attachesFlag);
        }
        if ((dirtyFlags & 0x128L) != 0) {
                ViewBindings.bindGone(this.mboundView1, typeEqualsSix);
                TextBindings.bindHtml(this.mboundView1, modelTitle);
                TextViewBindingAdapter.setText(this.mboundView5, likeCountText);
                this.mboundView5.setTextColor(likeTextColor);
                TextViewBindingAdapter.setText(this.mboundView7, stepCountText);
                this.mboundView7.setTextColor(stepTextColor);
                this.webView.setContent(modelWebContent);
        }
        // Only a full rebind sets the text zoom, measured in pixels from 22 dp, and attaches
        // mCallback1, so later partial rebinds leave them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
                TextBindingAdapters.setTextZoom(this.mboundView1, 0.0F, DensityUtils.dpToPx(22.0F));
                this.mboundView4.setOnClickListener(mCallback1);
        }
        // Applied whenever the handler changes, so a new or null handler replaces the listeners on
        // both views.
        if ((dirtyFlags & 0x180L) != 0) {
                this.mboundView10.setOnClickListener(sortClickListener);
                this.mboundView6.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x130L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView10, sortText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                ViewBindings.bindGone(this.mboundView8, loadedValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView9, commentCountText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ArticleDetailModel model = mModel;
        TimeLineDetailActivity.ArticleClickHandler clickHandler = mClickHandler;
        // The click is ignored unless the handler, model, article LiveData and article value are
        // all present. The second argument is isLike == 0, so an article with isLike 0 passes
        // true.
        if (clickHandler != null && model != null) {
            LiveData<Article> modelArticle = model.getArticleLiveData();
            if (modelArticle != null) {
                Article modelArticleGetValue = modelArticle.getValue();
                if (modelArticleGetValue != null) {
                    clickHandler.onPraiseClick(callbackArg_0, modelArticleGetValue.isLike == 0);
                }
            }
        }
    }
    // Listener Stub Implementations
    public static class TimelineDetailClickListenerAndroidViewViewOnClickListener implements View.OnClickListener{
        /**
         * The handler to call; set on every rebind by setValue.
         */
        private TimeLineDetailActivity.ArticleClickHandler value;
        public TimelineDetailClickListenerAndroidViewViewOnClickListener setValue(TimeLineDetailActivity.ArticleClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener instead of one that
            // would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Called only while attached, which requires setValue with a non-null handler.
            this.value.onLikeClick(arg0); 
        }
    }
    public static class TimelineDetailSortClickListenerAndroidViewViewOnClickListener implements View.OnClickListener{
        private TimeLineDetailActivity.ArticleClickHandler value;
        public TimelineDetailSortClickListenerAndroidViewViewOnClickListener setValue(TimeLineDetailActivity.ArticleClickHandler value) {
            this.value = value;
            // Same contract as the like stub: a null handler yields null and no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSortClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.commentSortOrder
        flag 1 (0x2L): model.limited
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model.article
        flag 4 (0x10L): model.commentSort
        flag 5 (0x20L): model
        flag 6 (0x40L): loaded
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): null
    flag mapping end*/
}
