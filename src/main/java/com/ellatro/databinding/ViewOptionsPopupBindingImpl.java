/*
 * Implements the options popup binding as a two-way form: five text views show the five
 * MutableLiveData strings of an OptionsModel and write user edits back into them. In the forward
 * direction, setOptions or a LiveData change sets a dirty bit and requests a rebind.
 * executeBindings then re-reads only the LiveData whose bits are set, re-registers their observers
 * in local field slots 0 to 4, and pushes the values into the views. In the backward direction,
 * text watchers attached on a full pass call one InverseBindingListener per view, which copies the
 * text into the matching LiveData of the current model. That write fires the observer and rebinds
 * the same text; the loop stops there because TextViewBindingAdapter.setText skips text that has
 * not changed.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellatro.R;
import com.ellatro.ui.util.options.OptionsModel;

public class ViewOptionsPopupBindingImpl extends ViewOptionsPopupBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 6 to 22; slots 0 to 5 hold the root and the five tagged text
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comStr, 6);
        sViewsWithIds.put(R.id.timeStr, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.stock, 9);
        sViewsWithIds.put(R.id.spacer, 10);
        sViewsWithIds.put(R.id.clear, 11);
        sViewsWithIds.put(R.id.titleGroup, 12);
        sViewsWithIds.put(R.id.titleStr, 13);
        sViewsWithIds.put(R.id.typeGroup, 14);
        sViewsWithIds.put(R.id.typeStr, 15);
        sViewsWithIds.put(R.id.type, 16);
        sViewsWithIds.put(R.id.all, 17);
        sViewsWithIds.put(R.id.notall, 18);
        sViewsWithIds.put(R.id.contentStr, 19);
        sViewsWithIds.put(R.id.search, 20);
        sViewsWithIds.put(R.id.cancel, 21);
        sViewsWithIds.put(R.id.comPopup, 22);
    }

    // Inverse binding: companyInput text -> options.stockName
    private InverseBindingListener companyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is looked up when the edit happens, so after setOptions the edits go to
            // the new model's LiveData.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyInput);
            OptionsModel options = mOptions;
            // With no model, or with a null stockName LiveData, the edit is dropped: the view
            // keeps its text but nothing is stored.
            if (options != null) {
                MutableLiveData<String> optionsStockName = options.getStockName();
                if (optionsStockName != null) {
                    // Text watchers fire on the main thread, so setValue is usable here; the
                    // observer in slot 0 then sets bit 0x1 and requests a rebind.
                    optionsStockName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: contentInput text -> options.industry
    private InverseBindingListener contentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern: contentInput's text goes to industry, observed in slot 3 with bit 0x8,
            // and a null model or LiveData drops the edit.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentInput);
            OptionsModel options = mOptions;
            if (options != null) {
                MutableLiveData<String> optionsIndustry = options.getIndustry();
                if (optionsIndustry != null) {
                    optionsIndustry.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: endTimeText text -> options.endDate
    private InverseBindingListener endTimeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // endTimeText's text goes to endDate, observed in slot 2 with bit 0x4.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endTimeText);
            OptionsModel options = mOptions;
            if (options != null) {
                MutableLiveData<String> optionsEndDate = options.getEndDate();
                if (optionsEndDate != null) {
                    optionsEndDate.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: startTimeText text -> options.startDate
    private InverseBindingListener startTimeTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // startTimeText's text goes to startDate, observed in slot 1 with bit 0x2.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startTimeText);
            OptionsModel options = mOptions;
            if (options != null) {
                MutableLiveData<String> optionsStartDate = options.getStartDate();
                if (optionsStartDate != null) {
                    optionsStartDate.setValue(callbackArg_0);
                }
            }
        }
    };
    // Inverse binding: titleInput text -> options.keyword
    private InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // titleInput's text goes to keyword, observed in slot 4 with bit 0x10.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            OptionsModel options = mOptions;
            if (options != null) {
                MutableLiveData<String> optionsKeyword = options.getKeyword();
                if (optionsKeyword != null) {
                    optionsKeyword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 stockName, 0x2 startDate, 0x4 endDate, 0x8 industry, 0x10 keyword, 0x20
     * model replaced, 0x40 full rebind. The initial -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewOptionsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root and five tagged text views plus the 17 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ViewOptionsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots shared by updateLiveDataRegistration and
        // onFieldChange. The casts take slots in the superclass constructor's parameter order, so
        // dialogLayout is slot 0 and companyInput is slot 1.
        super(bindingComponent, root, 5
                , (android.widget.RadioButton) bindings[17]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RadioGroup) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.companyInput.setTag(null);
        this.contentInput.setTag(null);
        this.dialogLayout.setTag(null);
        this.endTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.titleInput.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x40, which reads every LiveData and attaches the five text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every read mask (0x61, 0x62, 0x64, 0x68, 0x70) and the
            // watcher mask include it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, including one set by a LiveData observer since the last pass,
            // means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is handled and is passed to setOptions; any other id returns false
        // and leaves the binding unchanged.
        if (42 == variableId) {
            setOptions((com.ellatro.ui.util.options.OptionsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOptions(@Nullable com.ellatro.ui.util.options.OptionsModel Model) {
        // The model is stored before the bit is set, so the next pass reads it. Example: 0x20
        // matches all five read masks, so each LiveData is fetched again and its observer moves to
        // the new model; with null, the observers are dropped and each field is given null text.
        this.mOptions = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies with the same id, 42, that setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0
        // stockName, 1 startDate, 2 endDate, 3 industry, 4 keyword. Returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsStockName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOptionsStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOptionsEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOptionsIndustry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeOptionsKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionsStockName(androidx.lifecycle.MutableLiveData<java.lang.String> OptionsStockName, int fieldId) {
        // LiveData changes arrive with field id 0; any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> OptionsStartDate, int fieldId) {
        // A startDate change sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> OptionsEndDate, int fieldId) {
        // An endDate change sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsIndustry(androidx.lifecycle.MutableLiveData<java.lang.String> OptionsIndustry, int fieldId) {
        // An industry change sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionsKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> OptionsKeyword, int fieldId) {
        // A keyword change sets 0x10.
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
            // The snapshot and reset happen under the lock, so a change that lands during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> OptionsStockName = null;
        java.lang.String optionsKeywordGetValue = null;
        java.lang.String optionsStartDateGetValue = null;
        java.lang.String optionsEndDateGetValue = null;
        // Read once so that all five branches use the same model.
        com.ellatro.ui.util.options.OptionsModel options = mOptions;
        androidx.lifecycle.MutableLiveData<java.lang.String> optionsStartDate = null;
        java.lang.String optionsStockNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> optionsKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> optionsEndDate = null;
        java.lang.String optionsIndustryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> optionsIndustry = null;

        // 0x7f covers all seven bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means full rebind, new model, or stockName changed. Example: an edit to keyword
            // alone leaves 0x10, which fails this mask, so stockName is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (options != null) {
                        // read options.stockName
                        OptionsStockName = options.getStockName();
                    }
                    // Runs even when the LiveData is null, which drops any observer kept from an
                    // earlier model; a non-null LiveData is observed in slot 0.
                    updateLiveDataRegistration(0, OptionsStockName);


                    // getValue is null for a LiveData that was never given a value, and the view
                    // then gets null text.
                    if (OptionsStockName != null) {
                        // read options.stockName.getValue()
                        optionsStockNameGetValue = OptionsStockName.getValue();
                    }
            }
            // 0x62: the startDate branch, with the same steps in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (options != null) {
                        // read options.startDate
                        optionsStartDate = options.getStartDate();
                    }
                    updateLiveDataRegistration(1, optionsStartDate);


                    if (optionsStartDate != null) {
                        // read options.startDate.getValue()
                        optionsStartDateGetValue = optionsStartDate.getValue();
                    }
            }
            // 0x64: the endDate branch, in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (options != null) {
                        // read options.endDate
                        optionsEndDate = options.getEndDate();
                    }
                    updateLiveDataRegistration(2, optionsEndDate);


                    if (optionsEndDate != null) {
                        // read options.endDate.getValue()
                        optionsEndDateGetValue = optionsEndDate.getValue();
                    }
            }
            // 0x68: the industry branch, in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (options != null) {
                        // read options.industry
                        optionsIndustry = options.getIndustry();
                    }
                    updateLiveDataRegistration(3, optionsIndustry);


                    if (optionsIndustry != null) {
                        // read options.industry.getValue()
                        optionsIndustryGetValue = optionsIndustry.getValue();
                    }
            }
            // 0x70: the keyword branch, in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (options != null) {
                        // read options.keyword
                        optionsKeyword = options.getKeyword();
                    }
                    updateLiveDataRegistration(4, optionsKeyword);


                    if (optionsKeyword != null) {
                        // read options.keyword.getValue()
                        optionsKeywordGetValue = optionsKeyword.getValue();
                    }
            }
        }
        // Each setText uses the same mask as its read, so a view is written only when its value
        // was just read; setText leaves the view alone when the text is unchanged, or when the
        // value is null and the view is empty.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInput, optionsStockNameGetValue);
        }
        // Watchers are attached only on a full rebind. setOptions does not reattach them, but the
        // listeners read mOptions when they fire, so they follow the new model anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endTimeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startTimeText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
        }
        // contentInput shows industry.
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, optionsIndustryGetValue);
        }
        // endTimeText shows endDate.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, optionsEndDateGetValue);
        }
        // startTimeText shows startDate.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, optionsStartDateGetValue);
        }
        // titleInput shows keyword.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, optionsKeywordGetValue);
        }
    }
}
