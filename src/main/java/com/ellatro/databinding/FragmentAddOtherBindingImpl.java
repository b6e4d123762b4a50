/*
 * Binds the article-extras form: it maps the inflated views into fields, tracks changed inputs in
 * a bitmask, and on each rebind pushes ArticleModel state into the views and wires clicks to
 * AddOtherFragment.AddOtherHandler. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears the mask, recomputes only the
 * values whose bits are set, re-registers observers on the model's current observables, and writes
 * the results. Four model observables use slots 0 to 3, the model and handler use bits 0x10 and
 * 0x20, and 0x40 forces everything.
 */
package com.ellatro.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.model.CategoryItem;
import com.ellatro.ui.release.article.AddOtherFragment;
import com.ellatro.ui.release.article.ArticleModel;

import java.util.List;

public class FragmentAddOtherBindingImpl extends FragmentAddOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 21 to 31 of the bindings array.
        // Slots 0 to 20 hold the root and the views carrying binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 21);
        sViewsWithIds.put(R.id.rewardTitle, 22);
        sViewsWithIds.put(R.id.stockBg, 23);
        sViewsWithIds.put(R.id.stockTitle, 24);
        sViewsWithIds.put(R.id.label, 25);
        sViewsWithIds.put(R.id.articleBg, 26);
        sViewsWithIds.put(R.id.articleClazz, 27);
        sViewsWithIds.put(R.id.clazz, 28);
        sViewsWithIds.put(R.id.disclosureTitle, 29);
        sViewsWithIds.put(R.id.delete, 30);
        sViewsWithIds.put(R.id.copyLimitTitle, 31);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    /**
     * Views that take bound values but are not exposed by the parent class. They are filled from
     * fixed slots of the bindings array in the constructor.
     */
    @NonNull
    private final TextView stockEmptyHint;
    @NonNull
    private final FrameLayout stockContainer;
    @NonNull
    private final TextView rewardHint;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView stockRemarkText;
    @NonNull
    private final View stockClickArea;
    @NonNull
    private final ImageView arrowImage;
    // listeners
    private CancelClickListener mCancelClickListener;
    /**
     * One listener object per click kind is created on the first rebind that has a handler. It is
     * then reused, with only its target handler swapped on later rebinds.
     */
    private SubmitClickListener mSubmitClickListener;
    private CopyLimitClickListener mCopyLimitClickListener;
    private ReadLimitClickListener mReadLimitClickListener;
    private StockClickListener mStockClickListener;
    private DisclosureClickListener mDisclosureClickListener;
    private PreviewClickListener mPreviewClickListener;
    /**
     * Runs when the switch's checked state changes and copies that state into model.backGarden.
     * With no model or no backGarden the change is dropped. The set raises a change on backGarden,
     * which marks bit 0x8 and triggers a rebind that sets the switch to the value it already
     * shows.
     */
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.backGarden.get()
            //         is moveToSquareSwitch.isChecked()
            // moveToSquareSwitch.isChecked()
            boolean moveToSquareSwitchIsChecked = moveToSquareSwitch.isChecked();
            // model
            com.ellatro.ui.release.article.ArticleModel model = mModel;
            // model.backGarden
            androidx.databinding.ObservableBoolean modelBackGarden = null;
            // model.backGarden != null
            boolean modelBackGardenJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBackGarden = model.backGarden;

                modelBackGardenJavaLangObjectNull = (modelBackGarden) != (null);
                if (modelBackGardenJavaLangObjectNull) {




                    modelBackGarden.set(((boolean) (moveToSquareSwitchIsChecked)));
                }
            }
        }
    };

    /**
     * 32 is the total number of slots mapBindings fills: the root, the views with binding
     * expressions and the id-only views from sViewsWithIds.
     */
    public FragmentAddOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAddOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots later used with updateRegistration. Each cast picks
        // the slot for the parent constructor's parameter at that position. For example, cancel
        // comes from slot 21 as registered in sViewsWithIds, and top comes from slot 1.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (com.dorriza.base.ui.components.LabelLayout) bindings[28]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Switch) bindings[20]
            , (android.view.View) bindings[13]
            , (com.dorriza.base.ui.components.LabelLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Each view found through its mapping tag has that tag cleared once it has been captured.
        this.copyLimitBg.setTag(null);
        this.disclosureBg.setTag(null);
        this.disclosureContent.setTag(null);
        this.moveToSquareSwitch.setTag(null);
        this.readLimitView.setTag(null);
        this.limitTime.setTag(null);
        this.limitTitle.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.stockEmptyHint = (android.widget.TextView) bindings[10];
        this.stockEmptyHint.setTag(null);
        this.stockContainer = (android.widget.FrameLayout) bindings[11];
        this.stockContainer.setTag(null);
        this.rewardHint = (android.widget.TextView) bindings[15];
        this.rewardHint.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.stockRemarkText = (android.widget.TextView) bindings[6];
        this.stockRemarkText.setTag(null);
        this.stockClickArea = (android.view.View) bindings[7];
        this.stockClickArea.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[8];
        this.arrowImage.setTag(null);
        this.preview.setTag(null);
        this.rewardCancel.setTag(null);
        this.rewardTop.setTag(null);
        this.submit.setTag(null);
        this.title.setTag(null);
        this.top.setTag(null);
        // Associates this binding with the root view, so a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty before any variable is set, so the first executeBindings fills
        // every view with defaults. This also overwrites the field's initial value of -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings includes it
                // and so every branch runs.
                mDirtyFlags = 0x40L;
        }
        // Requests a rebind; the view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change that executeBindings has not yet consumed. This layout
        // has no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the variable by its BR id. A value of the wrong type makes the cast throw
     * ClassCastException. An unknown id returns false, so the caller can tell that the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.release.article.ArticleModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.release.article.ArticleModel Model) {
        // Bit 0x10 makes executeBindings reread every model-derived value and move all four
        // observer registrations to the new model's fields. A null model leaves the views at their
        // defaults.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler ClickHandler) {
        // Bit 0x20 only reruns the click-listener wiring. The model-derived views are left alone.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the state's categoryFull
        // flag, 1 is priceText, 2 is interestDisclosure and 3 is backGarden. Returning true makes
        // the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onUiDataCompleteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDisclosureChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onMoveGardenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onUiDataCompleteChanged(androidx.databinding.ObservableBoolean ModelUiDataIsComplete, int fieldId) {
        // fieldId 0 is the whole-value change an observable field reports when set. Only that id
        // marks bit 0x1, which refreshes arrowImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ModelPriceText, int fieldId) {
        // Marks bit 0x2, so only the price text is reformatted on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisclosureChanged(androidx.databinding.ObservableInt ModelInterestDisclosure, int fieldId) {
        // Marks bit 0x4, which reruns the disclosure text and the stockContainer visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMoveGardenChanged(androidx.databinding.ObservableBoolean ModelBackGarden, int fieldId) {
        // Marks bit 0x8, which resyncs the switch's checked state from backGarden.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts true and becomes false only when a nonzero disclosure is read. Branches that skip
        // the disclosure read set it false, but its use is guarded by the same 0x54 mask, so that
        // value never reaches a view.
        boolean disclosureIsZero = true;
        int interestDisclosure = 0;
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes that arrive while the views are
        // being written then set fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleModel model = mModel;
        AddOtherFragment.AddOtherHandler clickHandler = mClickHandler;
        String limitTimeText;
        boolean modelBackGardenGet;
        boolean isReward;
        String priceTextValue;
        String stockRemark;
        boolean uiDataIsCompleteGet;
        String submitText;
        boolean categoriesEmpty;
        // 0x5f covers the model, a forced refresh and all four observables. A change to the
        // handler alone (0x20) skips every model read.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x51 means the state object is read when the model, a forced refresh or its
            // categoryFull flag changed.
            if ((dirtyFlags & 0x51L) != 0) {
                ArticleModel.ArticleState uiData = null;
                if (model != null) {
                    // read model.getState()
                    uiData = model.getState();
                }
                // Only a new model or a forced refresh recomputes the type-dependent texts. When
                // only categoryFull changed, these values stay null, but the views that use them
                // are written only under the same 0x50 mask.
                long modelDirtyFlags = dirtyFlags & 0x50L;
                if (modelDirtyFlags != 0) {
                    int articleType = 0;
                    List<CategoryItem> categorys = null;
                    int limitTimeValue = 0;
                    if (uiData != null) {
                        articleType = uiData.articleType;
                        categorys = uiData.categories;
                        limitTimeValue = uiData.limitTime;
                    }
                    // article type 3 is a reward article, 0 is published without payment
                    isReward = articleType == 3;
                    // Example: articleType 3 gives isReward true and isFree false, so submit shows
                    // payAndRelease and the remark uses reward_stock_remark. articleType 0 gives
                    // releaseArticle with stock_remark. Any other type, such as 1, gets
                    // payAndRelease with stock_remark.
                    boolean isFree = articleType == 0;
                    // The limit time is passed as a format argument to the time string. With no
                    // state it is 0.
                    limitTimeText = this.limitTime.getResources().getString(R.string.time, Integer.valueOf(limitTimeValue));
                    if (modelDirtyFlags != 0) {
                        dirtyFlags |= isReward ? 0x400L : 0x200L;
                    }
                    if ((dirtyFlags & 0x50L) != 0) {
                        dirtyFlags |= isFree ? 0x100L : 0x80L;
                    }
                    // A null category list counts as zero. categoriesEmpty is therefore true both
                    // for a missing list and for an empty one.
                    int categoryCount = categorys != null ? categorys.size() : 0;
                    stockRemark = this.stockRemarkText.getResources().getString(isReward ? R.string.reward_stock_remark : R.string.stock_remark);
                    Resources resources;
                    int submitTextId;
                    if (isFree) {
                        resources = this.submit.getResources();
                        submitTextId = R.string.releaseArticle;
                    }
                    else {
                        resources = this.submit.getResources();
                        submitTextId = R.string.payAndRelease;
                    }
                    submitText = resources.getString(submitTextId);
                    categoriesEmpty = categoryCount == 0;
                }
                else {
                    limitTimeText = null;
                    categoriesEmpty = false;
                    stockRemark = null;
                    submitText = null;
                    isReward = false;
                }
                ObservableBoolean uiDataIsComplete = null;
                if (uiData != null) {
                    // read model.getState().isComplete
                    uiDataIsComplete = uiData.categoryFull;
                }
                // Registration runs even when the value is null, which drops the observer on any
                // earlier state's flag. Slot 0 then follows only the current state's categoryFull.
                updateRegistration(0, uiDataIsComplete);
                if (uiDataIsComplete != null) {
                    uiDataIsCompleteGet = uiDataIsComplete.get();
                }
                else {
                    uiDataIsCompleteGet = false;
                }
            }
            else {
                limitTimeText = null;
                categoriesEmpty = false;
                uiDataIsCompleteGet = false;
                stockRemark = null;
                submitText = null;
                isReward = false;
            }
            // 0x52 means the price is reread on a model change, a forced refresh or a priceText
            // change.
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> modelPriceText = null;
                if (model != null) {
                    // read model.priceText
                    modelPriceText = model.priceText;
                }
                // Re-points slot 1 at the current model's priceText, or clears it when there is no
                // model.
                updateRegistration(1, modelPriceText);
                String modelPriceTextGet = modelPriceText != null ? modelPriceText.get() : null;
                // A missing price object or value is passed to the price format string as null
                // rather than skipped.
                priceTextValue = this.priceText.getResources().getString(R.string.price, modelPriceTextGet);
            }
            else {
                priceTextValue = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableInt modelInterestDisclosure = null;
                if (model != null) {
                    // read model.interestDisclosure
                    modelInterestDisclosure = model.interestDisclosure;
                }
                // Slot 2 follows the current model's interestDisclosure. A missing field reads as
                // 0.
                updateRegistration(2, modelInterestDisclosure);
                if (modelInterestDisclosure != null) {
                    interestDisclosure = modelInterestDisclosure.get();
                }
                else {
                    interestDisclosure = 0;
                }
                if (interestDisclosure != 0) {
                    disclosureIsZero = false;
                }
            }
            else {
                disclosureIsZero = false;
                interestDisclosure = 0;
            }
            // 0x58 means backGarden is reread on a model change, a forced refresh or when
            // backGarden itself fires.
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableBoolean modelBackGarden = null;
                if (model != null) {
                    // read model.backGarden
                    modelBackGarden = model.backGarden;
                }
                // Slot 3 follows backGarden. This is also how writes from switchCheckedListener
                // come back as bit 0x8.
                updateRegistration(3, modelBackGarden);
                if (modelBackGarden != null) {
                    modelBackGardenGet = modelBackGarden.get();
                }
                else {
                    modelBackGardenGet = false;
                }
            }
            else {
                modelBackGardenGet = false;
            }
        }
        else {
            isReward = false;
            modelBackGardenGet = false;
            disclosureIsZero = false;
            limitTimeText = null;
            categoriesEmpty = false;
            stockRemark = null;
            uiDataIsCompleteGet = false;
            submitText = null;
            priceTextValue = null;
        }
        // 0x60 means the listeners are rewired when the handler changes or on a forced refresh.
        long handlerDirtyFlags = dirtyFlags & 0x60L;
        CancelClickListener cancelListener = null;
        SubmitClickListener submitListener = null;
        CopyLimitClickListener copyLimitListener = null;
        ReadLimitClickListener readLimitListener = null;
        StockClickListener stockListener = null;
        DisclosureClickListener disclosureListener = null;
        PreviewClickListener previewListener = null;
        // With a null handler all listeners stay null, and the setOnClickListener calls below
        // clear click handling on those views.
        if (handlerDirtyFlags != 0 && clickHandler != null) {
            // Creates each listener on first use and then only retargets it. setValue returns the
            // listener itself for a non-null handler.
            cancelListener = (((mCancelClickListener == null) ? (mCancelClickListener = new CancelClickListener()) : mCancelClickListener).setValue(clickHandler));
            submitListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitClickListener()) : mSubmitClickListener).setValue(clickHandler));
            copyLimitListener = (((mCopyLimitClickListener == null) ? (mCopyLimitClickListener = new CopyLimitClickListener()) : mCopyLimitClickListener).setValue(clickHandler));
            readLimitListener = (((mReadLimitClickListener == null) ? (mReadLimitClickListener = new ReadLimitClickListener()) : mReadLimitClickListener).setValue(clickHandler));
            stockListener = (((mStockClickListener == null) ? (mStockClickListener = new StockClickListener()) : mStockClickListener).setValue(clickHandler));
            disclosureListener = (((mDisclosureClickListener == null) ? (mDisclosureClickListener = new DisclosureClickListener()) : mDisclosureClickListener).setValue(clickHandler));
            previewListener = (((mPreviewClickListener == null) ? (mPreviewClickListener = new PreviewClickListener()) : mPreviewClickListener).setValue(clickHandler));
        }
        if (handlerDirtyFlags != 0) {
            this.copyLimitBg.setOnClickListener(copyLimitListener);
            this.disclosureBg.setOnClickListener(disclosureListener);
            this.readLimitView.setOnClickListener(readLimitListener);
            this.stockClickArea.setOnClickListener(stockListener);
            this.preview.setOnClickListener(previewListener);
            this.rewardCancel.setOnClickListener(cancelListener);
            this.submit.setOnClickListener(submitListener);
            // The title shares the cancel listener with rewardCancel, so both views call onCancel.
            this.title.setOnClickListener(cancelListener);
        }
        // The disclosure text and the stockContainer visibility both follow interestDisclosure.
        // For example, 0 passes disclosureIsZero true to bindGone, while 2 passes false.
        if ((dirtyFlags & 0x54L) != 0) {
            TextBindingAdapters.setDisclosure(this.disclosureContent, interestDisclosure);
            ViewBindings.bindGone(this.stockContainer, disclosureIsZero);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Pushes backGarden into the switch only when the model or backGarden changed. User
            // toggles reach the model through switchCheckedListener instead.
            CompoundButtonBindingAdapter.setChecked(this.moveToSquareSwitch, modelBackGardenGet);
        }
        // Runs only under 0x40. The switch's two-part label and its inverse listener do not depend
        // on any variable, so they are set on the first or a forced refresh. The plain change
        // listener is passed as null.
        if ((dirtyFlags & 0x40L) != 0) {
            TextBindingAdapters.setSwitchHtml(this.moveToSquareSwitch, this.moveToSquareSwitch.getResources().getString(R.string.isMoveGardenFirst),
                    this.moveToSquareSwitch.getResources().getString(R.string.isMoveGardenSecond));
            CompoundButtonBindingAdapter.setListeners(this.moveToSquareSwitch, null, switchCheckedListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same isReward flag goes to bindGone for the limit views, rewardHint and top, and
            // to bindShow for rewardTop, so the two groups switch together from one value.
            ViewBindings.bindGone(this.readLimitView, isReward);
            ViewBindings.bindGone(this.limitTime, isReward);
            TextViewBindingAdapter.setText(this.limitTime, limitTimeText);
            ViewBindings.bindGone(this.limitTitle, isReward);
            ViewBindings.bindShow(this.stockEmptyHint, categoriesEmpty);
            ViewBindings.bindGone(this.rewardHint, isReward);
            TextViewBindingAdapter.setText(this.stockRemarkText, stockRemark);
            ViewBindings.bindShow(this.rewardTop, isReward);
            TextViewBindingAdapter.setText(this.submit, submitText);
            ViewBindings.bindGone(this.top, isReward);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // arrowImage follows the current state's categoryFull flag, read into
            // uiDataIsCompleteGet.
            ViewBindings.bindGone(this.arrowImage, uiDataIsCompleteGet);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler until the next setValue. onClick calls it directly, and the listener
         * is installed only when setValue received a non-null handler.
         */
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener rather than one with
         * no target.
         */
        public CancelClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onCancel(arg0); }
    }

    /**
     * Forwards clicks on preview to onPreviewClick.
     */
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        public PreviewClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onPreviewClick(arg0); }
    }

    /**
     * Forwards clicks on submit to onSubmit.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        public SubmitClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onSubmit(arg0); }
    }

    /**
     * Forwards clicks on readLimitView to onDurationClick.
     */
    public static class ReadLimitClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        public ReadLimitClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onDurationClick(arg0); }
    }

    /**
     * Forwards clicks on copyLimitBg to onPrivateSettingClick.
     */
    public static class CopyLimitClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        public CopyLimitClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onPrivateSettingClick(arg0); }
    }

    /**
     * Forwards clicks on stockClickArea to onAddCategoryClick.
     */
    public static class StockClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        public StockClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onAddCategoryClick(arg0); }
    }

    /**
     * Forwards clicks on disclosureBg to onDisclosureClick.
     */
    public static class DisclosureClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value;
        public DisclosureClickListener setValue(com.ellatro.ui.release.article.AddOtherFragment.AddOtherHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.onDisclosureClick(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
