/*
 * Keeps the set-password form and a SetPasswordModel in sync in both directions. Model changes
 * flow in through four observable registrations (passwordType, newPassword, oldPassword,
 * confirmPassword) whose callbacks set bits in mDirtyFlags. executeBindings then rereads only the
 * dirty parts and writes text, hint and visibility to the views. Edits flow back through three
 * InverseBindingListener fields, attached as text watchers on a full pass, which copy each
 * EditText's text into the matching ObservableField. Bits 0x1, 0x2, 0x4 and 0x8 mark the four
 * observables, 0x10 a new model and 0x20 a full refresh.
 */
package com.ellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellatro.BR;
import com.ellatro.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids are views with no binding expression; slot 0 is the root and slots 1 to 3 are
        // the three EditTexts, all located by tag.
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.oldPasswordLink, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.passwordRemark, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordText);
            // localize variables for thread safety
            // model
            com.ellatro.ui.mine.setting.setPassword.SetPasswordModel model = ActivitySetPasswordBindingImpl.this.model;
            // model.newPassword
            androidx.databinding.ObservableField<java.lang.String> modelNewPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.newPassword != null
            boolean modelNewPasswordJavaLangObjectNull = false;



            // With no model, or a model whose newPassword is null, the typed text is dropped and
            // nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNewPassword = model.newPassword;

                modelNewPasswordJavaLangObjectNull = (modelNewPassword) != (null);
                if (modelNewPasswordJavaLangObjectNull) {




                    // If the value changed, set() notifies registration slot 1, which marks 0x2
                    // and schedules a rebind; setText then finds the same text in the view and
                    // leaves it, so the edit does not loop.
                    modelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the old-password field, writing into model.oldPassword, which is observed
     * through registration slot 2.
     */
    private androidx.databinding.InverseBindingListener oldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oldPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassword);
            // localize variables for thread safety
            // model
            com.ellatro.ui.mine.setting.setPassword.SetPasswordModel model = ActivitySetPasswordBindingImpl.this.model;
            // model.oldPassword
            androidx.databinding.ObservableField<java.lang.String> modelOldPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.oldPassword != null
            boolean modelOldPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelOldPassword = model.oldPassword;

                modelOldPasswordJavaLangObjectNull = (modelOldPassword) != (null);
                if (modelOldPasswordJavaLangObjectNull) {




                    modelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the verify field, writing into model.confirmPassword, which is observed
     * through registration slot 3.
     */
    private androidx.databinding.InverseBindingListener verifyNewPasswordTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.confirmPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyNewPasswordText);
            // localize variables for thread safety
            // model
            com.ellatro.ui.mine.setting.setPassword.SetPasswordModel model = ActivitySetPasswordBindingImpl.this.model;
            // model.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> modelRNewPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.confirmPassword != null
            boolean modelRNewPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRNewPassword = model.confirmPassword;

                modelRNewPasswordJavaLangObjectNull = (modelRNewPassword) != (null);
                if (modelRNewPasswordJavaLangObjectNull) {




                    modelRNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 come from tagged views, 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots that updateRegistration and
        // onFieldChange index.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordText.setTag(null);
        this.oldPassword.setTag(null);
        this.verifyNewPasswordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone passes every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20),
            // so one pass rebinds everything and attaches the text watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.mine.setting.setPassword.SetPasswordModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.mine.setting.setPassword.SetPasswordModel Model) {
        this.model = Model;
        synchronized(this) {
            // Only 0x10 is marked; every per-field mask includes 0x10, so the next pass rereads
            // all four observables from the new model and moves the registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is passwordType, 1 newPassword,
        // 2 oldPassword and 3 confirmPassword.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsSet((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsSet(androidx.databinding.ObservableInt ModelIsSet, int fieldId) {
        // ObservableInt and ObservableField report set() with field id 0; any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRNewPassword(androidx.databinding.ObservableField<java.lang.String> ModelRNewPassword, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised by callbacks during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsSetGet = 0;
        com.ellatro.ui.mine.setting.setPassword.SetPasswordModel model = this.model;
        java.lang.String modelNewPasswordGet = null;
        java.lang.String modelRNewPasswordGet = null;
        boolean modelIsSetGetPresentEquals0 = false;
        androidx.databinding.ObservableField<java.lang.String> modelOldPasswordget = null;
        java.lang.String modelIsSetNewPasswordHint = null;
        androidx.databinding.ObservableInt modelIsSet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRNewPasswordget = null;
        boolean modelIsSetGetPresentEquals1 = false;
        java.lang.String modelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelNewPasswordget = null;

        // 0x3f covers every input bit; the inner masks then limit the work to the dirty parts.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The passwordType section runs for its own bit, a new model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.isSet
                        modelIsSet = model.passwordType;
                    }
                    // Points slot 0 at the current observable and drops the old one; with a null
                    // model it registers null, so a previous model's passwordType no longer
                    // triggers rebinds here.
                    updateRegistration(0, modelIsSet);


                    // With no model or no observable the value stays 0, so the zero check is true
                    // and the hint falls back to set_password_hint.
                    if (modelIsSet != null) {
                        // read model.isSet.get()
                        modelIsSetGet = modelIsSet.get();
                    }


                    // read model.isSet.get() == 0
                    modelIsSetGetPresentEquals0 = (modelIsSetGet) == (0);
                    // read model.isSet.get() == 1
                    modelIsSetGetPresentEquals1 = (modelIsSetGet) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelIsSetGetPresentEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.isSet.get() == 1 ? @string/set_new_password_hint : @string/set_password_hint
                    modelIsSetNewPasswordHint = ((modelIsSetGetPresentEquals1) ? (newPasswordText.getResources().getString(R.string.set_new_password_hint)) : (newPasswordText.getResources().getString(R.string.set_password_hint)));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // With a null model the field stays null, and the registration below then
                    // clears slot 1.
                    if (model != null) {
                        // read model.newPassword
                        modelNewPasswordget = model.newPassword;
                    }
                    // Slot 1 follows model.newPassword, the same field the inverse listener writes
                    // into.
                    updateRegistration(1, modelNewPasswordget);


                    // A missing model or field leaves the text null.
                    if (modelNewPasswordget != null) {
                        // read model.newPassword.get()
                        modelNewPasswordGet = modelNewPasswordget.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.oldPassword
                        modelOldPasswordget = model.oldPassword;
                    }
                    // Slot 2 follows model.oldPassword in the same way.
                    updateRegistration(2, modelOldPasswordget);


                    if (modelOldPasswordget != null) {
                        // read model.oldPassword.get()
                        modelOldPasswordGet = modelOldPasswordget.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (model != null) {
                        // read model.confirmPassword
                        modelRNewPasswordget = model.confirmPassword;
                    }
                    // Slot 3 follows model.confirmPassword.
                    updateRegistration(3, modelRNewPasswordget);


                    if (modelRNewPasswordget != null) {
                        // read model.confirmPassword.get()
                        modelRNewPasswordGet = modelRNewPasswordget.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // For example, passwordType 1 gives set_new_password_hint and false for the zero
            // check; 0 gives set_password_hint and true; 2 gives set_password_hint and false.
            this.newPasswordText.setHint(modelIsSetNewPasswordHint);
            // Receives true only when passwordType reads 0, including the no-model default.
            com.dorriza.base.ui.bindingAdapter.ViewBindings.bindGone(this.oldPassword, modelIsSetGetPresentEquals0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText leaves the view untouched when its text already matches, which keeps the
            // cursor in place after the inverse listener's own update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordText, modelNewPasswordGet);
        }
        // Runs only on a full refresh, which the constructor triggers, so the watchers are
        // attached on full passes rather than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyNewPasswordText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyNewPasswordTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Rewritten when slot 2, the model or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, modelOldPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The verify field shows model.confirmPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyNewPasswordText, modelRNewPasswordGet);
        }

    }
}
