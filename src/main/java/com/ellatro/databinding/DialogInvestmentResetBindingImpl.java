/*
 * Keeps a dialog's three EditTexts in two-way sync with the String fields of an InvestmentModel
 * and sets the submit view's background from the model's agreement flag. Model swaps and field
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits
 * under the lock, clears them, re-reads just the affected properties, re-registers observers on
 * the current field objects and pushes the values into the views. In the other direction, three
 * inverse listeners, installed once on the first pass, copy typed text back into the model's
 * fields. Those writes come back as field changes and schedule another pass.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.investment.InvestmentModel;

public class DialogInvestmentResetBindingImpl extends DialogInvestmentResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id and stored at the given
        // index of the bindings array that the constructor reads. Indices 1 to 4 are left for the
        // tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.infoTitle, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.company, 9);
        sViewsWithIds.put(R.id.position, 10);
        sViewsWithIds.put(R.id.close, 11);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Runs after companyValue's text changes. It copies the text into model.userCompany, using the
     * model that is current at the time of the edit. If there is no model, or the field is null,
     * the edit is dropped. The set triggers onChangeModelUserCompany, and the next pass writes the
     * same text back, which TextViewBindingAdapter.setText skips when the text is unchanged.
     */
    private InverseBindingListener companyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userCompany.get()
            //         is model.userCompany.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyValue);
            InvestmentModel model = mModel;
            if (model != null) {
                ObservableField<String> modelUserCompany = model.getUserCompany();
                if (modelUserCompany != null) {
                    modelUserCompany.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the company listener, for nameValue and model.userName. The resulting
     * change marks bit 0x1.
     */
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userName.get()
            //         is model.userName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameValue);
            InvestmentModel model = mModel;
            if (model != null) {
                ObservableField<String> modelUserName = model.getUserName();
                if (modelUserName != null) {
                    modelUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for positionValue and model.userPosition. The resulting change marks bit
     * 0x8.
     */
    private InverseBindingListener positionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userPosition.get()
            //         is model.userPosition.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(positionValue);
            InvestmentModel model = mModel;
            if (model != null) {
                ObservableField<String> modelUserPosition = model.getUserPosition();
                if (modelUserPosition != null) {
                    modelUserPosition.set(callbackArg_0);
                }
            }
        }
    };
    /* dirty flags
        0x1L: model.userName
        0x2L: model.userCompany
        0x4L: model.agreementChecked
        0x8L: model.userPosition
        0x10L: model
        0x20L: initial binding
        0x40L / 0x80L: model.agreementChecked false / true
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 12-slot array. The private constructor
     * hands those slots to the typed fields.
     */
    public DialogInvestmentResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogInvestmentResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that executeBindings registers and
        // onFieldChange switches on. Each cast index must match the position the view was mapped
        // to, and the arguments must follow the superclass parameter order.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags that marked these views for binding leaves setTag free for the app
        // once mapping is done.
        this.companyValue.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameValue.setTag(null);
        this.positionValue.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the initial-binding bit set. That pass installs the text
        // watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is part of every branch mask (0x31,
                // 0x32, 0x34, 0x38). One bit is therefore enough to re-read all properties and
                // reinstall the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change. This includes the
            // initial -1 before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout. For any other id it returns false, so
        // the caller can tell the variable was not applied.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.investment.InvestmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.investment.InvestmentModel Model) {
        // Bit 0x10 is in all four property masks, so swapping the model re-reads every field and
        // moves each observer registration onto the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 userName, 1 userCompany,
        // 2 agreementChecked, 3 position. A true return tells the base class a dirty bit was set
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreementChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelUserPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        // Only fieldId 0 marks userName dirty. That is the whole-value notification an
        // ObservableField sends on set. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserCompany(androidx.databinding.ObservableField<java.lang.String> ModelUserCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgreementChecked(androidx.databinding.ObservableBoolean ModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserPosition(androidx.databinding.ObservableField<java.lang.String> ModelUserPosition, int fieldId) {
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
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelAgreementCheckedGet = false;
        String modelUserCompanyGet = null;
        ObservableBoolean modelAgreementChecked = null;
        String modelUserNameGet = null;
        ObservableField<String> modelUserPosition = null;
        InvestmentModel model = mModel;
        ObservableField<String> modelUserName = null;
        ObservableField<String> modelUserCompany = null;
        Drawable fieldDrawable = null;
        String modelUserPositionGet = null;

        // 0x3f covers bits 0x1 to 0x20, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is userName, model and initial. For example, setModel alone leaves 0x10, which
            // passes this test and also the 0x32, 0x34 and 0x38 tests below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    // This points slot 0 at the current field object, so later set calls on it
                    // reach onFieldChange. A null field leaves the slot with nothing to observe.
                    updateRegistration(0, modelUserName);


                    // If the model or field is null, modelUserNameGet stays null and nameValue is
                    // given null text.
                    if (modelUserName != null) {
                        // read model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.userCompany
                        modelUserCompany = model.getUserCompany();
                    }
                    // Slot 1 follows the current userCompany field. Its changes mark bit 0x2.
                    updateRegistration(1, modelUserCompany);

                if (modelUserCompany != null) {
                    // read model.userCompany.get()
                    modelUserCompanyGet = modelUserCompany.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                if (model != null) {
                    // read model.agreementChecked
                    modelAgreementChecked = model.getAgreementChecked();
                }
                // Slot 2 follows the current agreementChecked field. Its changes mark bit 0x4.
                updateRegistration(2, modelAgreementChecked);



                // A null model or field leaves the flag false, which selects the gray drawable.
                if (modelAgreementChecked != null) {
                    // read model.agreementChecked.get()
                    modelAgreementCheckedGet = modelAgreementChecked.get();
                }

                // The chosen branch is recorded only in the local copy, as 0x80 for true and 0x40
                // for false. mDirtyFlags is not touched.
                if ((dirtyFlags & 0x34L) != 0) {
                    if(modelAgreementCheckedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.agreementChecked ? @drawable/main_button : @drawable/shape_gray_radius_5
                    fieldDrawable = modelAgreementCheckedGet ? (android.graphics.drawable.Drawable) (AppCompatResources.getDrawable(submit.getContext(), R.drawable.main_button)) : (android.graphics.drawable.Drawable) (AppCompatResources.getDrawable(submit.getContext(), R.drawable.shape_gray_radius_5));
            }
            // 0x38 is userPosition, model and initial.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.userPosition
                        modelUserPosition = model.getUserPosition();
                    }
                    // Slot 3 follows the current userPosition field. Its changes mark bit 0x8.
                    updateRegistration(3, modelUserPosition);


                    if (modelUserPosition != null) {
                        // read model.userPosition.get()
                        modelUserPositionGet = modelUserPosition.get();
                    }
            }
        }
        // Each view is written only when its own mask matched. A change to userName alone (0x1)
        // therefore leaves the company and position text untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.companyValue, modelUserCompanyGet);
        }
        // Watchers are attached only on the initial-binding pass, not on setModel. They read
        // mModel at the time of the edit, so they follow a model swap without being reattached.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.positionValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, positionInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameValue, modelUserNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.positionValue, modelUserPositionGet);
        }
        // fieldDrawable is non-null only when the 0x34 block ran, and that block runs under the
        // same mask as this line.
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.setBackground(this.submit, fieldDrawable);
        }
    }
}
