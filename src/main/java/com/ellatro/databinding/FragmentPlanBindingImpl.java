/*
 * Binds the plan screen's views to a PlanModel and a PlanFragment.ActionHandler. Six LiveData
 * values on the model are observed under local ids 0 to 5. Each change to one of them, a new
 * model, or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots those bits and updates only the groups of views whose inputs changed. Clicks go
 * through OnClickCallback instances that carry a numeric id into onItemClick, which forwards to
 * whatever handler is set at that moment, while text typed into etSearch flows the other way
 * through searchTextListener into the model's keyword LiveData.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.plan.PlanFragment;
import com.ellatro.ui.plan.PlanModel;

public class FragmentPlanBindingImpl extends FragmentPlanBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler {

    /**
     * Null, so mapBindings has no included layouts to build bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding indexes 14 to 22 for views found by id. mapBindings stores each
        // such view at that index in its array, where the constructor picks it up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 14);
        sViewsWithIds.put(R.id.layout_tabs, 15);
        sViewsWithIds.put(R.id.layout_filter_container, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.layout_search, 18);
        sViewsWithIds.put(R.id.clear, 19);
        sViewsWithIds.put(R.id.tv_risk_tips, 20);
        sViewsWithIds.put(R.id.plan_list_container, 21);
        sViewsWithIds.put(R.id.shareLayout, 22);
    }
    /**
     * Binding index 0, the root of the layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding index 4; only its visibility is bound, from the unread-message flag.
     */
    @NonNull
    private final android.view.View hintView;
    /**
     * Binding index 7; its text color follows the selected filter.
     */
    @NonNull
    private final android.widget.TextView strongLogicTab;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener moreClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearSearchClickListener;
    @Nullable
    private final android.view.View.OnClickListener refreshClickListener;
    @Nullable
    private final android.view.View.OnClickListener strongLogicClickListener;
    @Nullable
    private final android.view.View.OnClickListener stockHotClickListener;
    @Nullable
    private final android.view.View.OnClickListener filterResetClickListener;
    @Nullable
    private final android.view.View.OnClickListener articleHotClickListener;
    @Nullable
    private final android.view.View.OnClickListener allClickListener;
    @Nullable
    private final android.view.View.OnClickListener newestClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on etSearch, on each edit. It
        // copies the current text into the keyword LiveData, which is the same LiveData observed
        // under local id 5, so the model holds what the user typed.
        @Override
        public void onChange() {
            // Inverse of model.searchKeyword
            String modelSearchKeyword = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            PlanModel model = FragmentPlanBindingImpl.this.model;
            // With no model, or a model without a keyword LiveData, the typed text stays only in
            // the field and is not stored anywhere.
            if ((model) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchKeywordLiveData = model.getKeywordLiveData();
                if (modelSearchKeywordLiveData != null) {
                    // The resulting change fires onFieldChange with id 5, and the rebind that
                    // follows writes the same text back to etSearch.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // this round trip does not loop.
                    modelSearchKeywordLiveData.setValue(modelSearchKeyword);
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects 23 views into an array indexed by binding index. Indexes
     * 0 to 13 are the views whose tags the next constructor clears, and 14 to 22 come from
     * sViewsWithIds.
     */
    public FragmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 in onFieldChange.
        // Slots are cast in the order of the superclass constructor's view parameters, so each
        // index must match that view's binding index, e.g. slot 19 is the view with id clear.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag that mapBindings used to find each bound view.
        this.etSearch.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivSetting.setTag(null);
        this.layoutSearchType.setTag(null);
        this.layoutStrongLogic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (android.view.View) bindings[4];
        this.hintView.setTag(null);
        this.strongLogicTab = (android.widget.TextView) bindings[7];
        this.strongLogicTab.setTag(null);
        this.tvFilterAll.setTag(null);
        this.tvNewMessage.setTag(null);
        this.tvSearchType.setTag(null);
        this.tvTabArticleHot.setTag(null);
        this.tvTabNewest.setTag(null);
        this.tvTabStockHot.setTag(null);
        // Stores this binding on the root view so that looking up the binding for root returns
        // this instance.
        setRootTag(root);
        // listeners
        moreClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 8);
        clearSearchClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 4);
        refreshClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 9);
        strongLogicClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 5);
        stockHotClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        filterResetClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 6);
        articleHotClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 2);
        allClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 7);
        newestClickListener = new com.ellatro.generated.callback.OnClickCallback(this, 3);
        // Sets bit 0x100 so that the first executeBindings fills every view and attaches the
        // listeners and the text watcher, which happen only under that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x100 alone is enough because every view group's mask includes it,
     * so any finer bits already pending are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x80 from setClickHandler alone, even though that bit updates
     * no view.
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
     * A generic setter for when the variable id is known only at runtime. It returns false for ids
     * other than BR.model and BR.clickHandler, so the caller can tell that nothing was set. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PlanModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((PlanFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every group mask. A new model therefore recomputes all six groups and
     * re-registers each LiveData under its local id, which drops the observers on the previous
     * model's LiveData. The field is written before the flag so that the next executeBindings
     * reads the new model.
     */
    @Override
    public void setModel(@Nullable PlanModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Informs callbacks observing this binding that BR.model changed; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable PlanFragment.ActionHandler ClickHandler) {
        // Bit 0x80 is not part of 0x17f, so a new handler triggers no view updates. Clicks read
        // clickHandler at click time and pick it up directly.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes, and routed to the matching
     * handler, which sets that group's dirty bit. Returning true makes the base class request a
     * rebind; an unknown id returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHasUnreadMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSelectedFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelNewMessageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelSearchType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectedTab, int fieldId) {
        // fieldId 0 is BR._all, the whole-value change that a LiveData reports; any other field id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, dirty bit 0x2.
     */
    private boolean onChangeModelHasUnreadMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasUnreadMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, dirty bit 0x4.
     */
    private boolean onChangeModelSelectedFilter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSelectedFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, dirty bit 0x8.
     */
    private boolean onChangeModelNewMessageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelNewMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, dirty bit 0x10.
     */
    private boolean onChangeModelSearchType(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, dirty bit 0x20; this is also the LiveData that searchTextListener writes to.
     */
    private boolean onChangeModelSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one model even if setModel runs in
        // between.
        PlanModel model = this.model;
        // These defaults are only written to views under the same mask that computed them, so an
        // untouched group never pushes a zero color or null text.
        int tvTabStockHotTextColor = 0;
        int tvTabArticleHotTextColor = 0;
        int tvTabNewestTextColor = 0;
        int hintViewVisibility = 0;
        android.graphics.drawable.Drawable tvFilterAllBackground = null;
        int tvFilterAllTextColor = 0;
        android.graphics.drawable.Drawable layoutStrongLogicBackground = null;
        int strongLogicTabTextColor = 0;
        java.lang.String tvNewMessageText = null;
        boolean modelNewMessageCountIsZero = false;
        java.lang.String modelSearchTypeGetValue = null;
        java.lang.String modelSearchKeywordGetValue = null;

        // 0x17f is every bit except 0x80, so a change of clickHandler alone computes nothing.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each group mask combines the group's own LiveData bit with 0x40 for a new model and
            // 0x100 for a full refresh, e.g. 0x141 is selectedTab, 0x142 hasUnreadMessage, up to
            // 0x160 for the keyword.
            if ((dirtyFlags & 0x141L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectedTab = null;
                java.lang.String modelSelectedTabGetValue = null;
                boolean modelSelectedTabGetValueEqualsStockHot = false;
                boolean modelSelectedTabGetValueEqualsArticleHot = false;
                boolean modelSelectedTabGetValueEqualsNewest = false;

                if (model != null) {
                    // read model.selectedTab
                    modelSelectedTab = model.getSearchKeyLiveData();
                }
                // Registers an observer on this LiveData under local id 0, replacing whatever was
                // registered there before. Passing null unregisters, so replacing or clearing the
                // model moves observation with it.
                updateLiveDataRegistration(0, modelSelectedTab);

                if (modelSelectedTab != null) {
                    // read model.selectedTab.getValue()
                    modelSelectedTabGetValue = modelSelectedTab.getValue();
                }

                // A null tab value leaves all three comparisons false, so every tab is drawn in
                // color2.
                if (modelSelectedTabGetValue != null) {
                    modelSelectedTabGetValueEqualsStockHot = modelSelectedTabGetValue.equals("stock_hot");
                    modelSelectedTabGetValueEqualsArticleHot = modelSelectedTabGetValue.equals("article_hot");
                    modelSelectedTabGetValueEqualsNewest = modelSelectedTabGetValue.equals("newest");
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (modelSelectedTabGetValueEqualsStockHot) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (modelSelectedTabGetValueEqualsArticleHot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (modelSelectedTabGetValueEqualsNewest) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Example: with selectedTab "article_hot", tvTabArticleHot gets color_blue while
                // tvTabStockHot and tvTabNewest get color2. Any value other than the three names
                // leaves all three tabs in color2.
                tvTabStockHotTextColor = ((modelSelectedTabGetValueEqualsStockHot) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabStockHot, R.color.color_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabStockHot, R.color.color2)));
                tvTabArticleHotTextColor = ((modelSelectedTabGetValueEqualsArticleHot) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabArticleHot, R.color.color_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabArticleHot, R.color.color2)));
                tvTabNewestTextColor = ((modelSelectedTabGetValueEqualsNewest) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabNewest, R.color.color_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTabNewest, R.color.color2)));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasUnreadMessage = null;

                if (model != null) {
                    // read model.hasUnreadMessage
                    modelHasUnreadMessage = model.getHasUnreadMessage();
                }
                updateLiveDataRegistration(1, modelHasUnreadMessage);

                // safeUnbox turns a missing LiveData or a null value into false, so the hint is
                // hidden in those cases.
                boolean modelHasUnreadMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox((modelHasUnreadMessage != null) ? modelHasUnreadMessage.getValue() : null);
                if ((dirtyFlags & 0x142L) != 0) {
                    if (modelHasUnreadMessageGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // the hint view is only shown while there are unread messages
                hintViewVisibility = ((modelHasUnreadMessageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSelectedFilter = null;
                java.lang.String modelSelectedFilterGetValue = null;
                boolean modelSelectedFilterGetValueEqualsAll = false;
                boolean modelSelectedFilterGetValueEqualsStrongLogic = false;

                if (model != null) {
                    // read model.selectedFilter
                    modelSelectedFilter = model.getFilterType();
                }
                // Local id 2 ties this LiveData to onChangeModelSelectedFilter and dirty bit 0x4.
                updateLiveDataRegistration(2, modelSelectedFilter);

                if (modelSelectedFilter != null) {
                    // read model.selectedFilter.getValue()
                    modelSelectedFilterGetValue = modelSelectedFilter.getValue();
                }

                // A null filter leaves both comparisons false, so both filter controls use the
                // normal background and color2.
                if (modelSelectedFilterGetValue != null) {
                    modelSelectedFilterGetValueEqualsAll = modelSelectedFilterGetValue.equals("all");
                    modelSelectedFilterGetValueEqualsStrongLogic = modelSelectedFilterGetValue.equals("strong_logic");
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if (modelSelectedFilterGetValueEqualsAll) {
                            dirtyFlags |= 0x110000L;
                    }
                    else {
                            dirtyFlags |= 0x88000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if (modelSelectedFilterGetValueEqualsStrongLogic) {
                            dirtyFlags |= 0x400400L;
                    }
                    else {
                            dirtyFlags |= 0x200200L;
                    }
                }

                // Example: filter "all" gives tvFilterAll the selected background and blue text,
                // while layoutStrongLogic keeps the normal background and strongLogicTab stays
                // color2. "strong_logic" reverses this, and any other value leaves both normal.
                tvFilterAllBackground = ((modelSelectedFilterGetValueEqualsAll) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFilterAll.getContext(), R.drawable.plan_filter_selected_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFilterAll.getContext(), R.drawable.plan_filter_normal_bg)));
                tvFilterAllTextColor = ((modelSelectedFilterGetValueEqualsAll) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvFilterAll, R.color.color_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvFilterAll, R.color.color2)));
                layoutStrongLogicBackground = ((modelSelectedFilterGetValueEqualsStrongLogic) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutStrongLogic.getContext(), R.drawable.plan_filter_selected_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutStrongLogic.getContext(), R.drawable.plan_filter_normal_bg)));
                strongLogicTabTextColor = ((modelSelectedFilterGetValueEqualsStrongLogic) ? (androidx.databinding.ViewDataBinding.getColorFromResource(strongLogicTab, R.color.color_blue)) : (androidx.databinding.ViewDataBinding.getColorFromResource(strongLogicTab, R.color.color2)));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> modelNewMessageCount = null;
                java.lang.Integer modelNewMessageCountGetValue = null;

                if (model != null) {
                    // read model.newMessageCount
                    modelNewMessageCount = model.getNewMessageCount();
                }
                // Local id 3 ties this LiveData to onChangeModelNewMessageCount and dirty bit 0x8.
                updateLiveDataRegistration(3, modelNewMessageCount);

                if (modelNewMessageCount != null) {
                    // read model.newMessageCount.getValue()
                    modelNewMessageCountGetValue = modelNewMessageCount.getValue();
                }

                // read @string/plan_new_message formatted with the count
                tvNewMessageText = tvNewMessage.getResources().getString(R.string.plan_new_message, modelNewMessageCountGetValue);
                // safeUnbox maps a null count to 0, e.g. a count of 0 or null sets the flag true
                // and a count of 3 sets it false.
                modelNewMessageCountIsZero = (androidx.databinding.ViewDataBinding.safeUnbox(modelNewMessageCountGetValue)) == (0);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchType = null;

                if (model != null) {
                    // read model.searchType
                    modelSearchType = model.getSearchTypeLabel();
                }
                // Local id 4 ties this LiveData to onChangeModelSearchType and dirty bit 0x10; a
                // missing LiveData leaves the label value null.
                updateLiveDataRegistration(4, modelSearchType);

                if (modelSearchType != null) {
                    // read model.searchType.getValue()
                    modelSearchTypeGetValue = modelSearchType.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchKeyword = null;

                if (model != null) {
                    // read model.searchKeyword
                    modelSearchKeyword = model.getKeywordLiveData();
                }
                // Local id 5 ties this LiveData to onChangeModelSearchKeyword and dirty bit 0x20.
                updateLiveDataRegistration(5, modelSearchKeyword);

                if (modelSearchKeyword != null) {
                    // read model.searchKeyword.getValue()
                    modelSearchKeywordGetValue = modelSearchKeyword.getValue();
                }
            }
        }
        // Runs only on a keyword change, a new model or a full refresh. The adapter skips the
        // write when the field already shows this text, which is what happens after an edit echoes
        // back through the model.
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelSearchKeywordGetValue);
        }
        // Bit 0x100 is set only by invalidateAll, so listeners and the text watcher are attached
        // on the first pass and again after any later invalidateAll. This wiring decides which
        // callback id each view fires, e.g. ivQuestion fires id 6 and tvNewMessage fires id 9.
        if ((dirtyFlags & 0x100L) != 0) {
            // searchTextListener is the only hook passed, so each edit of etSearch calls it and
            // the before, on and after callbacks stay empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.ivQuestion.setOnClickListener(this.filterResetClickListener);
            this.ivSetting.setOnClickListener(this.clearSearchClickListener);
            this.layoutSearchType.setOnClickListener(this.moreClickListener);
            this.layoutStrongLogic.setOnClickListener(this.strongLogicClickListener);
            this.tvFilterAll.setOnClickListener(this.allClickListener);
            this.tvNewMessage.setOnClickListener(this.refreshClickListener);
            this.tvTabArticleHot.setOnClickListener(this.articleHotClickListener);
            this.tvTabNewest.setOnClickListener(this.newestClickListener);
            this.tvTabStockHot.setOnClickListener(this.stockHotClickListener);
        }
        // Applies the filter group computed above; backgrounds and colors are written together so
        // the two controls never show a mix of old and new states.
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutStrongLogic, layoutStrongLogicBackground);
            this.strongLogicTab.setTextColor(strongLogicTabTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFilterAll, tvFilterAllBackground);
            this.tvFilterAll.setTextColor(tvFilterAllTextColor);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.hintView.setVisibility(hintViewVisibility);
        }
        // bindGone receives true when the count is zero or null. The formatted text is set in
        // either case.
        if ((dirtyFlags & 0x148L) != 0) {
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.tvNewMessage, modelNewMessageCountIsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewMessage, tvNewMessageText);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchType, modelSearchTypeGetValue);
        }
        // The three tab values are distinct strings, so at most one tab is written in color_blue.
        if ((dirtyFlags & 0x141L) != 0) {
            this.tvTabArticleHot.setTextColor(tvTabArticleHotTextColor);
            this.tvTabNewest.setTextColor(tvTabNewestTextColor);
            this.tvTabStockHot.setTextColor(tvTabStockHotTextColor);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads clickHandler once into a local variable. A null handler makes the click
        // do nothing. The strings passed match the values that executeBindings compares
        // selectedTab and selectedFilter against.
        switch(sourceId) {
            // Id 1 is wired to tvTabStockHot.
            case 1: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onTabSelected("stock_hot");
                break;
            }
            // Id 2 is wired to tvTabArticleHot.
            case 2: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onTabSelected("article_hot");
                break;
            }
            // Id 3 is wired to tvTabNewest.
            case 3: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onTabSelected("newest");
                break;
            }
            // Id 4 is wired to ivSetting through clearSearchClickListener and calls
            // onSettingClick.
            case 4: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onSettingClick();
                break;
            }
            // Id 5 is wired to layoutStrongLogic.
            case 5: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onSearchFilterChanged("strong_logic");
                break;
            }
            // Id 6 is wired to ivQuestion through filterResetClickListener and calls
            // onQuestionClick.
            case 6: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onQuestionClick();
                break;
            }
            // Id 7 is wired to tvFilterAll.
            case 7: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onSearchFilterChanged("all");
                break;
            }
            // Id 8 is wired to layoutSearchType through moreClickListener and calls
            // onSearchTypeClick.
            case 8: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onSearchTypeClick();
                break;
            }
            // Id 9 is wired to tvNewMessage through refreshClickListener and calls onBlankClick.
            case 9: {
                PlanFragment.ActionHandler clickHandler = this.clickHandler;

                if (!(clickHandler != null)) {
                    return;
                }
                clickHandler.onBlankClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): model.selectedTab
        flag 1 (0x2L): model.hasUnreadMessage
        flag 2 (0x4L): model.selectedFilter
        flag 3 (0x8L): model.newMessageCount
        flag 4 (0x10L): model.searchType
        flag 5 (0x20L): model.searchKeyword
        flag 6 (0x40L): model
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): null
    flag mapping end*/
}
