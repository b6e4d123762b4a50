/*
 * Binds the industry history layout to an IndustryModel, keeping input and model.keyword in sync
 * in both directions. Setting the model or a keyword LiveData change sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings then snapshots the bits, re-reads the keyword, re-registers
 * the observer and writes the text. Bit 0x1 is a keyword change, 0x2 a new model and 0x4 the full
 * refresh that invalidateAll sets. The search, title and labels views are exposed but no binding
 * expression touches them.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivityIndustryHistoryBindingImpl extends ActivityIndustryHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are mapped by id into slots 2 to 4; slot 0 is the root and slot 1 is
        // input.
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.labels, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword.getValue()
            String modelKeywordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
            com.ellatro.ui.util.industry.IndustryModel model = ActivityIndustryHistoryBindingImpl.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> keyword = model.getKeyword();

                if (keyword != null) {
                    // The write fires onChangeModelKeyword, so each keystroke leads to a rebind
                    // that passes the same text back to input.
                    keyword.setValue(((java.lang.String) modelKeywordGetValue));
                }
            }
        }
    };
    /**
     * Overwritten by invalidateAll in the constructor, so the first pass sees only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityIndustryHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in total: root, input, search, title and labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIndustryHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.dorriza.base.ui.components.LabelLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every view field is set before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False means the id is not a variable of this layout; a value of the wrong type for model
        // fails at the cast.
        boolean variableSet = true;
        // 42: model
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.util.industry.IndustryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.util.industry.IndustryModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword LiveData registered in executeBindings and is the only slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyword, int fieldId) {
        // Any LiveData update arrives as fieldId 0; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Cleared inside the lock so a bit set by a concurrent setter lands in the next pass
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String modelKeywordGetValue = null;
        com.ellatro.ui.util.industry.IndustryModel model = this.model;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyword = null;

        // 0x7 covers all three bits, so any change re-reads the keyword; a keyword update alone
        // sets 0x1, which runs this block and the setText block but not the watcher block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.getKeyword();
                }
                // Called with null too, which unregisters the previous model's LiveData.
                updateLiveDataRegistration(0, modelKeyword);


                if (modelKeyword != null) {
                    // read model.keyword.getValue()
                    modelKeywordGetValue = modelKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, modelKeywordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full refresh: keywordListener is a fixed object, so it needs attaching
            // once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordListener);
        }
    }
}
