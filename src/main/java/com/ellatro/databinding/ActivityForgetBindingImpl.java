/*
 * Keeps the activity_forget layout in step with a ForgetModel, a click handler and a Boolean SMS
 * state. executeBindings reads the four ObservableFields of model.getState() and writes them into
 * the area code, phone, code and password texts. Text typed into the three EditTexts flows back
 * into those same fields through inverse listeners. Clicks on three views reach the handler
 * through reusable listener stubs, and the Boolean sets the code button's selected state. Field
 * observers and setters only OR bits into mDirtyFlags, and executeBindings takes and clears those
 * bits and updates just the views they cover.
 */
package com.ellatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.ellatro.BR;
import com.ellatro.R;

public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 7 to 11 are located by id; slots 0 to 6 come from the layout's bound views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.vLink, 7);
        sViewsWithIds.put(R.id.phoneLine, 8);
        sViewsWithIds.put(R.id.passwordLine, 9);
        sViewsWithIds.put(R.id.passwordRemark, 10);
        sViewsWithIds.put(R.id.verifyLine, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private CodeButtonClickListener codeButtonListener;
    /**
     * The listener stubs are created the first time executeBindings needs them and are then
     * reused, with only their handler swapped.
     */
    private RegisterClickListener registerListener;
    private AreaCodeClickListener areaCodeListener;
    /**
     * Runs after the password EditText's text changes and copies the text into
     * model.state.password; if the model, its state or that field is null, the typed text is not
     * stored. Writing the field triggers a rebind that sets the same text back, which
     * TextViewBindingAdapter.setText skips when the content is unchanged, so the round trip ends
     * there.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.password
            //         is model.state.password.set(passwordString)
            java.lang.String passwordString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // model
            com.ellatro.ui.login.forget.ForgetModel model = mModel;
            // model.state
            com.ellatro.ui.login.forget.ForgetModel.ForgetState modelState = null;
            // model.state.password
            androidx.databinding.ObservableField<java.lang.String> modelStatePassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;
            // model.state.password != null
            boolean modelStatePasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {


                    modelStatePassword = modelState.password;

                    modelStatePasswordJavaLangObjectNull = (modelStatePassword) != (null);
                    if (modelStatePasswordJavaLangObjectNull) {




                        modelStatePassword.set(((java.lang.String) (passwordString)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path for the phone EditText, writing into model.state.phone.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.phone
            //         is model.state.phone.set(phoneString)
            java.lang.String phoneString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // model
            com.ellatro.ui.login.forget.ForgetModel model = mModel;
            // model.state
            com.ellatro.ui.login.forget.ForgetModel.ForgetState modelState = null;
            // model.state.phone
            androidx.databinding.ObservableField<java.lang.String> modelStatePhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;
            // model.state.phone != null
            boolean modelStatePhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {


                    modelStatePhone = modelState.phone;

                    modelStatePhoneJavaLangObjectNull = (modelStatePhone) != (null);
                    if (modelStatePhoneJavaLangObjectNull) {




                        modelStatePhone.set(((java.lang.String) (phoneString)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path for the smsCode EditText, but it writes into model.state.code, a field
     * named code rather than smsCode.
     */
    private androidx.databinding.InverseBindingListener smsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.code
            //         is model.state.code.set(smsCodeString)
            java.lang.String smsCodeString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCode);
            // model
            com.ellatro.ui.login.forget.ForgetModel model = mModel;
            // model.state
            com.ellatro.ui.login.forget.ForgetModel.ForgetState modelState = null;
            // model.state.code
            androidx.databinding.ObservableField<java.lang.String> modelStateCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;
            // model.state.code != null
            boolean modelStateCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {


                    modelStateCode = modelState.code;

                    modelStateCodeJavaLangObjectNull = (modelStateCode) != (null);
                    if (modelStateCodeJavaLangObjectNull) {




                        modelStateCode.set(((java.lang.String) (smsCodeString)));
                    }
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x80. Bits 0x1,
     * 0x2, 0x4 and 0x8 are the observed countryCode, code, password and phone fields (local ids 0
     * to 3). Bit 0x10 is the model, 0x20 the click handler, 0x40 the SMS state and 0x80 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 6 for the bound views and 7 to 11 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, matching the four cases in onFieldChange and the
        // updateRegistration ids in executeBindings. The arguments follow the superclass
        // constructor's order, not slot order: areaCode is slot 1, phone 2, password 3, smsCode 4,
        // codeButton 5 and register 6.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Only the bound views have their tags cleared; the views found by id keep theirs.
        this.areaCode.setTag(null);
        this.codeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        this.register.setTag(null);
        this.smsCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask of executeBindings, and it is the only bit that installs
                // the text watchers and length filters.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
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
        // Returns false for ids this layout does not declare, leaving no variable set.
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.login.forget.ForgetModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler) variable);
        }
        else if (BR.smsState == variableId) {
            setSmsState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x20 only feeds mask 0xa0, so a new handler rewires the three click listeners
            // without reading any text again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.ellatro.ui.login.forget.ForgetModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in all four field masks (0x91, 0x92, 0x94, 0x98), so a new model causes
            // every field to be read again and moves each observer registration to the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSmsState(@Nullable java.lang.Boolean SmsState) {
        this.mSmsState = SmsState;
        synchronized(this) {
            // 0x40 only feeds mask 0xc0, which controls the code button's selected state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.smsState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is countryCode, 1 code, 2 password
        // and 3 phone.
        switch (localFieldId) {
            case 0 :
                return onCountryCodeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCodeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPasswordChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCountryCodeChange(androidx.databinding.ObservableField<java.lang.String> countryCode, int fieldId) {
        // fieldId 0 is a change of the whole field value; returning true asks the binding to
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChange(androidx.databinding.ObservableField<java.lang.String> code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChange(androidx.databinding.ObservableField<java.lang.String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChange(androidx.databinding.ObservableField<java.lang.String> phone, int fieldId) {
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
            // Takes a snapshot and clears the flags under the lock, so a change arriving during
            // this pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCodeModelStateCountryCode = null;
        java.lang.String modelStatePasswordGet = null;
        java.lang.String phoneModelStatePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelStatePhone = null;
        androidx.databinding.ObservableField<java.lang.String> modelStateCountryCode = null;
        com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler ClickHandler = mClickHandler;
        java.lang.String modelStateCodeGet = null;
        CodeButtonClickListener clickHandlerCodeButtonOnClickAndroidViewViewOnClickListener = null;
        RegisterClickListener clickHandlerRegisterOnClickAndroidViewViewOnClickListener = null;
        com.ellatro.ui.login.forget.ForgetModel Model = mModel;
        com.ellatro.ui.login.forget.ForgetModel.ForgetState modelState = null;
        androidx.databinding.ObservableField<java.lang.String> modelStateCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelStatePassword = null;
        boolean smsStateSafeUnbox = false;
        AreaCodeClickListener clickHandlerAreaCodeOnClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean smsState = mSmsState;

        // Mask 0x9f matches any of the four fields, the model or full invalidation;
        // model.getState() is read once here and shared by the four blocks below.
        if ((dirtyFlags & 0x9fL) != 0) {

                // With a null model the state stays null, so each field block registers null and
                // every text is set to null.
                if (Model != null) {
                    // read model.state
                    modelState = Model.getState();
                }

            if ((dirtyFlags & 0x91L) != 0) {

                    if (modelState != null) {
                        // read model.state.countryCode
                        modelStateCountryCode = modelState.countryCode;
                    }
                    // Registering under id 0 replaces whatever field was registered there before,
                    // so only the current state's countryCode is observed.
                    updateRegistration(0, modelStateCountryCode);


                    if (modelStateCountryCode != null) {
                        // read model.state.countryCode.get()
                        countryCodeModelStateCountryCode = modelStateCountryCode.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (modelState != null) {
                        // read model.state.code
                        modelStateCode = modelState.code;
                    }
                    updateRegistration(1, modelStateCode);


                    if (modelStateCode != null) {
                        // read model.state.code.get()
                        modelStateCodeGet = modelStateCode.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (modelState != null) {
                        // read model.state.password
                        modelStatePassword = modelState.password;
                    }
                    updateRegistration(2, modelStatePassword);


                    if (modelStatePassword != null) {
                        // read model.state.password.get()
                        modelStatePasswordGet = modelStatePassword.get();
                    }
            }
            // Example: typing into phone sets model.state.phone, which fires onPhoneChange and
            // sets bit 0x8. On the next pass only this 0x98 block reads the field again, and only
            // the phone text is reset, while the 0x91, 0x92 and 0x94 blocks are skipped.
            if ((dirtyFlags & 0x98L) != 0) {

                    if (modelState != null) {
                        // read model.state.phone
                        modelStatePhone = modelState.phone;
                    }
                    updateRegistration(3, modelStatePhone);


                    if (modelStatePhone != null) {
                        // read model.state.phone.get()
                        phoneModelStatePhoneGet = modelStatePhone.get();
                    }
            }
        }
        // Mask 0xa0 covers the handler (0x20) or full invalidation. With a null handler the three
        // local listeners stay null, and null is passed to setOnClickListener for each of the
        // three views below.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (ClickHandler != null) {
                    // read clickHandler::onSendCodeClick
                    clickHandlerCodeButtonOnClickAndroidViewViewOnClickListener = (((codeButtonListener == null) ? (codeButtonListener = new CodeButtonClickListener()) : codeButtonListener).setValue(ClickHandler));
                    // read clickHandler::onResetClick
                    clickHandlerRegisterOnClickAndroidViewViewOnClickListener = (((registerListener == null) ? (registerListener = new RegisterClickListener()) : registerListener).setValue(ClickHandler));
                    // read clickHandler::onCancelClick
                    clickHandlerAreaCodeOnClickAndroidViewViewOnClickListener = (((areaCodeListener == null) ? (areaCodeListener = new AreaCodeClickListener()) : areaCodeListener).setValue(ClickHandler));
                }
        }
        // A null SMS state unboxes to false.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read safeUnbox(smsState)
                smsStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(smsState);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.areaCode.setOnClickListener(clickHandlerAreaCodeOnClickAndroidViewViewOnClickListener);
            this.codeButton.setOnClickListener(clickHandlerCodeButtonOnClickAndroidViewViewOnClickListener);
            this.register.setOnClickListener(clickHandlerRegisterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The area code is written from the field but has no inverse listener, so it only
            // shows the model's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCode, countryCodeModelStateCountryCode);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextBindings.bindSelected(this.codeButton, smsStateSafeUnbox);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, modelStatePasswordGet);
        }
        // Watchers and filters are installed only under 0x80, which means on the first bind and
        // after invalidateAll; model or handler changes do not install them again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // The password gets a limit argument of 12 and the phone 11; smsCode gets no length
            // filter here.
            TextBindings.bindLengthFilter(this.password, 12, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            TextBindings.bindLengthFilter(this.phone, 11, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneModelStatePhoneGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCode, modelStateCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class CodeButtonClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler clickHandler;

        /**
         * Stores the handler and returns this stub, or null when the handler is null, so the
         * caller passes null to setOnClickListener instead of a stub with no target.
         */
        public CodeButtonClickListener setValue(com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on codeButton to onSendCodeClick.
            clickHandler.onSendCodeClick(arg0);
        }
    }
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler clickHandler;

        public RegisterClickListener setValue(com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the register view go to onResetClick.
            clickHandler.onResetClick(arg0);
        }
    }
    public static class AreaCodeClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler clickHandler;

        public AreaCodeClickListener setValue(com.ellatro.ui.login.forget.ForgetActivity.ForgetClickHandler clickHandler) {
            this.clickHandler = clickHandler;
            return clickHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the areaCode view go to onCancelClick.
            clickHandler.onCancelClick(arg0);
        }
    }
}
