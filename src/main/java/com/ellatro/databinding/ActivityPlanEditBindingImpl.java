/*
 * Binds the plan-editing screen's views to a PlanEditViewModel and a PlanEditClickHandler. Setters
 * and field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the view-model fields whose bits are set, and
 * pushes text, visibility, colour and the image into the views. Typing in etLogic flows back into
 * the view model's coreLogicField through an inverse listener. The seven clicks go through
 * numbered OnClickCallback objects to onItemClick, which looks up the click handler at click time.
 */
package com.ellatro.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.ellatro.R;

/**
 * Implementing the ClickHandler interface lets each OnClickCallback created below report its own
 * source id back to onItemClick.
 */
public class ActivityPlanEditBindingImpl extends ActivityPlanEditBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 15–25 of the
        // bindings array, so mapBindings can find them by id; slots 0–14 hold the root and the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.layout_stock, 17);
        sViewsWithIds.put(R.id.tv_stock_label, 18);
        sViewsWithIds.put(R.id.tv_stock_hint, 19);
        sViewsWithIds.put(R.id.layout_logic, 20);
        sViewsWithIds.put(R.id.tv_logic_label, 21);
        sViewsWithIds.put(R.id.tv_logic_required, 22);
        sViewsWithIds.put(R.id.tv_opinion_label, 23);
        sViewsWithIds.put(R.id.tv_opinion_required, 24);
        sViewsWithIds.put(R.id.iv_arrow, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    // dirty flags: 0x1 selected stock, 0x2 content length, 0x4 content, 0x8 selected image,
    // 0x10 direction text, 0x20 view model, 0x40 click handler, 0x80 everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, indexes 0–25, which
     * the private constructor then casts into typed view fields.
     */
    public ActivityPlanEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPlanEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding watches; it matches localFieldIds
        // 0–4 in onFieldChange and the registration indexes used in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view, so the tags no longer
        // hold those lookup markers.
        this.etLogic.setTag(null);
        this.ivDeleteImage.setTag(null);
        this.ivDeleteStock.setTag(null);
        this.ivSelectedImage.setTag(null);
        this.layoutAddImage.setTag(null);
        this.layoutAddStock.setTag(null);
        this.layoutOpinion.setTag(null);
        this.layoutSelectedImage.setTag(null);
        this.layoutSelectedStock.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is stored here because the superclass
        // constructor does not take it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContentLength.setTag(null);
        this.tvOpinionValue.setTag(null);
        this.tvPublish.setTag(null);
        this.tvSelectedStock.setTag(null);
        // Tags the root view with this binding so the binding can later be found again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        // Each callback carries a source id that onItemClick switches on: 1 back (tvCancel), 2
        // clear stock, 3 select stock, 4 add image, 5 clear image, 6 opinion popup, 7 submit; the
        // field name digits do not match these ids.
        mCallback4 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        mCallback6 = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        mCallback10 = new com.ellatro.generated.callback.OnClickCallback(this, 7);
        mCallback7 = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        mCallback9 = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        mCallback5 = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        // Marks everything dirty so the first binding pass sets every value and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because the 0x80 bit is part of every
                // mask that executeBindings tests, so every branch runs.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means some change has not yet reached the views.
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
        // 42 and 6 are the variable ids for the view model and the click handler; the same ids are
        // passed to notifyPropertyChanged in the setters.
        if (42 == variableId) {
            setViewModel((com.ellatro.ui.plan.PlanEditViewModel) variable);
        }
        else if (6 == variableId) {
            setUiState((com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellatro.ui.plan.PlanEditViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every field mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so a new view model
            // makes all five fields re-read and re-register.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler ClickHandler) {
        this.mUiState = ClickHandler;
        synchronized(this) {
            // Bit 0x40 is left out of the 0xbf value mask; a new click handler only needs to be
            // stored, because onItemClick reads mUiState at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 selected stock, 1 word count, 2 core logic text, 3 image path, 4
        // opinion text.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedStock((androidx.lifecycle.MutableLiveData<com.ellatro.model.StockInfo>) object, fieldId);
            case 1 :
                return onChangeModelContentLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSelectedImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelDirectionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0–4 does not match any registration, so nothing is marked dirty and false
        // is returned.
        return false;
    }
    private boolean onChangeModelSelectedStock(androidx.lifecycle.MutableLiveData<com.ellatro.model.StockInfo> ModelSelectedStock, int fieldId) {
        // fieldId 0 means the whole observed value changed; any other property id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentLength(androidx.databinding.ObservableField<java.lang.String> ModelContentLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedImage(androidx.databinding.ObservableField<java.lang.String> ModelSelectedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDirectionText(androidx.databinding.ObservableField<java.lang.String> ModelDirectionText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelVisModelVisGone = 0;
        androidx.lifecycle.LiveData<com.ellatro.model.StockInfo> modelSelectedStock = null;
        java.lang.String modelGetWordCountFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelGetCoreLogicField = null;
        java.lang.String modelGetCoreLogicFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDirectionText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVisModelVisGone = 0;
        java.lang.String modelSelectedImageGet = null;
        com.ellatro.ui.plan.PlanEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> modelContentLength = null;
        com.ellatro.model.StockInfo stockModel = null;
        java.lang.String stockName = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmptyModelVisModelVisGone = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSelectedImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVis = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVisModel = 0;
        java.lang.String directionTextStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmptyColorBlueColor8 = 0;
        java.lang.String opinionText = null;

        // 0xbf is every bit except 0x40, so a change to the click handler alone skips reading the
        // view model.
        if ((dirtyFlags & 0xbfL) != 0) {


                // 0xa1 is everything (0x80), view model (0x20) or selected stock (0x1); for
                // example, a stock change sets 0x1, and 0x1 & 0xa1 is non-zero, so this block
                // runs.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedStock
                            modelSelectedStock = viewModel.getSelectedStock();
                        }
                        // Registering even when modelSelectedStock is null replaces any earlier
                        // observer in slot 0, so an old view model's LiveData stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, modelSelectedStock);


                        if (modelSelectedStock != null) {
                            // read viewModel.selectedStock.getValue()
                            stockModel = modelSelectedStock.getValue();
                        }


                        // A null view model, null LiveData or unset value all leave stockModel
                        // null, which gives false here and shows the add-stock layout instead of
                        // the selected one.
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVis = (stockModel) != (null);

                    if ((dirtyFlags & 0xa1L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVis) {
                                dirtyFlags |= 0x80800L;
                        }
                        else {
                                dirtyFlags |= 0x40400L;
                        }
                    }


                        // With no stock selected, stockName stays null and tvSelectedStock is
                        // given null text.
                        if (stockModel != null) {
                            // read viewModel.selectedStock.getValue().name
                            stockName = stockModel.name;
                        }
                        // read viewModel.selectedStock.getValue() != null ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVisModelVisGone = (androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVis) ? (View.VISIBLE) : (View.GONE);
                        // read viewModel.selectedStock.getValue() != null ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVisModel = (androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVis) ? (View.GONE) : (View.VISIBLE);
                }
                // 0xa2 covers everything, view model or word-count change (0x2); the count is
                // shown as the field's string as is.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wordCountField
                            modelContentLength = viewModel.getWordCountField();
                        }
                        updateRegistration(1, modelContentLength);


                        if (modelContentLength != null) {
                            modelGetWordCountFieldGet = modelContentLength.get();
                        }
                }
                // 0xa4 re-reads coreLogicField, registered as slot 2, which is the same field the
                // inverse listener writes into.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coreLogicField
                            modelGetCoreLogicField = viewModel.getCoreLogicField();
                        }
                        updateRegistration(2, modelGetCoreLogicField);


                        if (modelGetCoreLogicField != null) {
                            modelGetCoreLogicFieldGet = modelGetCoreLogicField.get();
                        }
                }
                // Image block: with path null or "", TextUtils.isEmpty is true, so layoutAddImage
                // becomes VISIBLE and layoutSelectedImage GONE; a non-empty path flips both.
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedImage
                            modelSelectedImage = viewModel.getImagePathField();
                        }
                        updateRegistration(3, modelSelectedImage);


                        if (modelSelectedImage != null) {
                            modelSelectedImageGet = modelSelectedImage.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmpty = TextUtils.isEmpty(modelSelectedImageGet);

                    if ((dirtyFlags & 0xa8L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmpty) {
                                dirtyFlags |= 0xa000L;
                        }
                        else {
                                dirtyFlags |= 0x5000L;
                        }
                    }


                        // read viewModel.selectedImage empty ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelVisModelVisGone = ((androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmpty) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.selectedImage empty ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmptyModelVisModelVisGone = ((androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                // Opinion block: 0xb0 is everything, view model or opinion-text change (0x10). An
                // empty value picks R.color.color8 and the placeholder string; otherwise
                // R.color.color_blue and the text itself, with the colour resolved from
                // tvOpinionValue's resources.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.directionText
                            modelDirectionText = viewModel.getOpinionField();
                        }
                        updateRegistration(4, modelDirectionText);


                        if (modelDirectionText != null) {
                            directionTextStr = modelDirectionText.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmpty = TextUtils.isEmpty(directionTextStr);

                    if ((dirtyFlags & 0xb0L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmpty) {
                                dirtyFlags |= 0x20200L;
                        }
                        else {
                                dirtyFlags |= 0x10100L;
                        }
                    }


                        // read viewModel.directionText empty ? R.color.color8 : R.color.color_blue
                        androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmptyColorBlueColor8 = getColorFromResource(tvOpinionValue, (androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmpty) ? (R.color.color8) : (R.color.color_blue));
                }
        }
        // batch finished

        if ((dirtyFlags & 0xb0L) != 0) {
                // without a chosen direction, show the placeholder text
                opinionText = (androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmpty) ? (tvOpinionValue.getResources().getString(R.string.plan_edit_opinion_unselected)) : (directionTextStr);
        }
        // TextViewBindingAdapter.setText returns without changing the view when the text is
        // unchanged, so writing back what the user just typed does not reset the cursor or start
        // another change loop.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLogic, modelGetCoreLogicFieldGet);
        }
        // Runs only on a full invalidation: the text watcher and click listeners never need to
        // change, because they read the current view model and handler when they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogic, null, null, null, inverseTextListener);
            this.ivDeleteImage.setOnClickListener(mCallback8);
            this.ivDeleteStock.setOnClickListener(mCallback5);
            this.layoutAddImage.setOnClickListener(mCallback6);
            this.layoutAddStock.setOnClickListener(mCallback7);
            this.layoutOpinion.setOnClickListener(mCallback9);
            this.tvCancel.setOnClickListener(mCallback4);
            this.tvPublish.setOnClickListener(mCallback10);
        }
        // The view model's image path, possibly null, goes straight to loadImage; the two layout
        // visibilities come from the emptiness check above.
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            com.dorriza.base.ui.bindingAdapter.ImageBindings.loadImage(this.ivSelectedImage, modelSelectedImageGet, null, null);
            this.layoutAddImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelEmptyModelVisModelVisGone);
            this.layoutSelectedImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedImageModelVisModelVisGone);
        }
        // Add-stock and selected-stock layouts always get opposite visibilities, so exactly one of
        // them shows.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.layoutAddStock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVisModel);
            this.layoutSelectedStock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelSelectedStockModelVisModelVisGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedStock, stockName);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentLength, modelGetWordCountFieldGet);
        }
        // Text and colour are set together from the same emptiness check, so the placeholder
        // always shows in color8 and a chosen value in color_blue.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpinionValue, opinionText);
            this.tvOpinionValue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelDirectionTextEmptyColorBlueColor8);
        }
    }
    // writes the edited text back into viewModel.coreLogicField
    private InverseBindingListener inverseTextListener = new InverseBindingListener() {
        // Called by the text watcher attached to etLogic after the user edits it.
        @Override
        public void onChange() {
            // Reads the current text of etLogic as a String, the value to store in coreLogicField.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLogic);
            // localize variables for thread safety
            com.ellatro.ui.plan.PlanEditViewModel viewModel = mViewModel;

            // With no view model or no coreLogicField, the edit is dropped and only the EditText
            // keeps it.
            if (viewModel != null) {
                ObservableField<java.lang.String> ModelCoreLogic = viewModel.getCoreLogicField();

                if (ModelCoreLogic != null) {
                    // Setting the field fires its change callback, marks bit 0x4 and leads to a
                    // rebind whose setText call is a no-op because the text already matches.
                    ModelCoreLogic.set(callbackArg0);
                }
            }
        }
    };
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // sourceId is the id given to each OnClickCallback in the constructor; an id outside 1–7
        // does nothing.
        switch(sourceId) {
            case 1: {
                // The handler is read at click time; if none has been set, the click is ignored.
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    uiState.onBackClick();
                }
                break;
            }
            case 2: {
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    uiState.onClearStockClick();
                }
                break;
            }
            case 3: {
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    uiState.onSelectStockClick();
                }
                break;
            }
            case 4: {
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    uiState.onAddImageClick();
                }
                break;
            }
            case 5: {
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    uiState.onClearImageClick();
                }
                break;
            }
            case 6: {
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    uiState.onPopupClick();
                }
                break;
            }
            case 7: {
                com.ellatro.ui.plan.PlanEditActivity.PlanEditClickHandler uiState = mUiState;
                if (uiState != null) {
                    // Submit is only forwarded here; nothing in this binding checks the content
                    // before calling onSubmitClick.
                    uiState.onSubmitClick();
                }
                break;
            }
        }
    }
}
