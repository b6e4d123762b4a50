/*
 * Keeps the registration form's views and a RegisterModel in step in both directions. Setters and
 * observed ObservableField or ObservableBoolean changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. Text typed into the four EditTexts flows back through inverse listeners that
 * write into model.state. Clicks reach the RegisterClickHandler through four cached listener
 * classes, while the agree button goes through a numbered callback into onItemClick. The
 * constructor ends by invalidating everything, so the first pass fills every view and installs the
 * watchers.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.ui.login.register.RegisterActivity;
import com.ellatro.ui.login.register.RegisterModel;

/**
 * Implementing ClickHandler lets mCallback1, which is built with this binding and id 1, route
 * protocolButton clicks to onItemClick.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.ellatro.generated.callback.OnClickCallback.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // These views have ids but no binding expressions of their own. mapBindings stores each
        // one at the index given here, 10 to 17, so the constructor can cast them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLink, 10);
        sViewsWithIds.put(R.id.phoneLine, 11);
        sViewsWithIds.put(R.id.verifyLine, 12);
        sViewsWithIds.put(R.id.passwordLine, 13);
        sViewsWithIds.put(R.id.passwordRemark, 14);
        sViewsWithIds.put(R.id.nickNameLine, 15);
        sViewsWithIds.put(R.id.nickNameRemark, 16);
        sViewsWithIds.put(R.id.protocol1, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Cached listener objects. Each is created the first time a non-null click handler arrives.
     * After that, setValue only swaps its target, so later rebinds reuse the same instance.
     */
    private AreaCodeClickListener mModelClickHandlerOnAreaCodeComEllatroUiLoginRegisterRegisterActivity;
    private ProtocolClickListener mModelClickHandlerOnProtocolComEllatroUiLoginRegisterRegisterActivity;
    private GetCodeClickListener mModelClickHandlerOnSendCodeComEllatroUiLoginRegisterRegisterActivity;
    private SignUpClickListener mModelClickHandlerOnServiceComEllatroUiLoginRegisterRegisterActivity;
    // Inverse Binding Event Handlers
    private InverseBindingListener nickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.nickname.get()
            //         is model.state.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameInput);
            // localize variables for thread safety
            // model
            com.ellatro.ui.login.register.RegisterModel model = ActivityRegisterBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state.nickname
            androidx.databinding.ObservableField<java.lang.String> modelStateNickname = null;
            // model.state
            com.ellatro.ui.login.register.RegisterModel.FormData modelState = null;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // getState() is called again on every change, so a state object that was replaced
                // on the model is written to even before the next rebind.
                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {
                    modelStateNickname = modelState.nickname;

                    if (modelStateNickname != null) {
                        // read model.state.nickname.set(callbackArg_0)
                        modelStateNickname.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the nickname listener, copying passwordInput into model.state.password. The
     * write sets bit 0x10 through onChangeModelStatePassword.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.password.get()
            //         is model.state.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // model
            com.ellatro.ui.login.register.RegisterModel model = ActivityRegisterBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state.password
            androidx.databinding.ObservableField<java.lang.String> modelStatePassword = null;
            // model.state
            com.ellatro.ui.login.register.RegisterModel.FormData modelState = null;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {
                    modelStatePassword = modelState.password;

                    if (modelStatePassword != null) {
                        // read model.state.password.set(callbackArg_0)
                        modelStatePassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path, copying phoneInput into model.state.phone. The write sets bit 0x20.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.phone.get()
            //         is model.state.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // model
            com.ellatro.ui.login.register.RegisterModel model = ActivityRegisterBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state.phone
            androidx.databinding.ObservableField<java.lang.String> modelStatePhone = null;
            // model.state
            com.ellatro.ui.login.register.RegisterModel.FormData modelState = null;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {
                    modelStatePhone = modelState.phone;

                    if (modelStatePhone != null) {
                        // read model.state.phone.set(callbackArg_0)
                        modelStatePhone.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same path, copying smsCodeInput into model.state.verifyCode. The write sets bit 0x1.
     */
    private InverseBindingListener smsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.state.verifyCode.get()
            //         is model.state.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeInput);
            // localize variables for thread safety
            // model
            com.ellatro.ui.login.register.RegisterModel model = ActivityRegisterBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.state.verifyCode
            androidx.databinding.ObservableField<java.lang.String> modelStateVerifyCode = null;
            // model.state
            com.ellatro.ui.login.register.RegisterModel.FormData modelState = null;
            // model.state != null
            boolean modelStateJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelState = model.getState();

                modelStateJavaLangObjectNull = (modelState) != (null);
                if (modelStateJavaLangObjectNull) {
                    modelStateVerifyCode = modelState.verifyCode;

                    if (modelStateVerifyCode != null) {
                        // read model.state.verifyCode.set(callbackArg_0)
                        modelStateVerifyCode.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // Dirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array, indexes 0 to 17. The private
     * constructor then unpacks that array by position.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
        , Object[] bindings
        ) {
        // The 6 passed up is the number of observable slots. It matches registration ids 0 to 5
        // used by updateRegistration and dispatched by onFieldChange. Each cast index must agree
        // with where mapBindings placed the view; for example, index 2 is phoneInput and index 17
        // is protocol1View.
        super(bindingComponent, root0, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // The tags on these views are needed only while mapBindings locates them, so they are
        // cleared once the references are held.
        this.areaCode.setTag(null);
        this.getCodeView.setTag(null);
        this.signUpView.setTag(null);
        // Index 0 is the root ConstraintLayout. It is kept in a private field rather than exposed
        // on the public binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.protocolText.setTag(null);
        this.protocolButton.setTag(null);
        this.smsCodeInput.setTag(null);
        // Marks the root view so that a later lookup of the binding for this view finds this
        // instance.
        setRootTag(root0);
        // listeners
        mCallback1 = new com.ellatro.generated.callback.OnClickCallback(this, 1);
        // Must run after every field is assigned, because it arms the full-rebind bit and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit and is part of every mask tested in
                // executeBindings, so this single value makes every block run, including the one
                // that installs text watchers. It also replaces the all-ones value mDirtyFlags
                // starts with.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, an observed field or
            // invalidation. Only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. It returns false for an id this layout does not declare,
     * and the cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ellatro.ui.login.register.RegisterModel) variable);
        }
        else if (BR.smsState == variableId) {
            setSmsState((java.lang.Boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ellatro.ui.login.register.RegisterModel Model) {
        // Bit 0x40 is inside masks 0x244 and 0x27b. A new model therefore re-reads agreeProtocol
        // and all five state fields and moves their registrations to the new objects. Null is
        // accepted and leads to null texts and the unselected drawable.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding itself that the variable
        // changed. requestRebind separately schedules the view update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setSmsState(@Nullable java.lang.Boolean SmsState) {
        this.smsState = SmsState;
        synchronized(this) {
            // Bit 0x80 is only in mask 0x280, so a new SMS state changes getCodeView's selected
            // state and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.smsState);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x100 is only in mask 0x300. That block re-points the four cached listeners and
            // re-applies them along with the protocol link. protocolButton is unaffected, because
            // its callback reads clickHandler at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 verifyCode, 1 nickname, 2
        // agreeProtocol, 3 countryCode, 4 password, 5 phone. Returning true makes the base class
        // request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStateVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStateNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAgreeProtocol((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelStateCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelStatePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelStatePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStateVerifyCode(androidx.databinding.ObservableField<java.lang.String> ModelStateVerifyCode, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set, so any new
        // value sets bit 0x1. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateNickname(androidx.databinding.ObservableField<java.lang.String> ModelStateNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAgreeProtocol(androidx.databinding.ObservableBoolean ModelAgreeProtocol, int fieldId) {
        // ObservableBoolean reports the same fieldId 0 when its value changes. Bit 0x4 then makes
        // executeBindings pick the agree drawable again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateCountryCode(androidx.databinding.ObservableField<java.lang.String> ModelStateCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatePassword(androidx.databinding.ObservableField<java.lang.String> ModelStatePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatePhone(androidx.databinding.ObservableField<java.lang.String> ModelStatePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 verifyCode, 0x2 nickname, 0x4 agreeProtocol, 0x8 countryCode,
     * 0x10 password, 0x20 phone, 0x40 model, 0x80 smsState, 0x100 clickHandler, 0x200 full rebind.
     * For example, a nickname edit sets only 0x2. That matches 0x242 but not 0x241, 0x248, 0x250
     * or 0x260, so only nickNameInput's text is re-applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every block below works from the same values
        // even if a setter runs meanwhile.
        RegisterModel model = this.model;
        Boolean smsState = this.smsState;
        RegisterActivity.RegisterClickHandler clickHandler = this.clickHandler;
        Drawable drawableProtocol = null;
        String modelStateVerifyCodeGet = null;
        String modelStateNicknameGet = null;
        String modelStateCountryCodeGet = null;
        String modelStatePasswordGet = null;
        String modelStatePhoneGet = null;
        boolean smsStateSafeUnbox = false;
        ProtocolClickListener clickHandlerOnProtocol = null;
        AreaCodeClickListener clickHandlerOnAreaCode = null;
        GetCodeClickListener clickHandlerOnSendCode = null;
        SignUpClickListener clickHandlerOnService = null;

        // 0x27f covers every observable plus the model and full-rebind bits. If none is set, the
        // model is not read at all.
        if ((dirtyFlags & 0x27fL) != 0) {
            // 0x244 is set when agreeProtocol itself changed, a new model was set, or a full
            // rebind is due.
            if ((dirtyFlags & 0x244L) != 0) {
                ObservableBoolean modelAgreeProtocol = null;
                if (model != null) {
                    // read model.agreeProtocol
                    modelAgreeProtocol = model.agreeProtocol;
                }
                // Slot 2 now observes the current agreeProtocol object. When the model is null,
                // passing null drops the previous registration, so an old model no longer triggers
                // rebinds.
                updateRegistration(2, modelAgreeProtocol);

                // With no model or no agreeProtocol the value stays false. A null model yields
                // ic_selected_un, while agreeProtocol holding true yields ic_selected_red.
                boolean modelAgreeProtocolGet = false;
                if (modelAgreeProtocol != null) {
                    // read model.agreeProtocol.get()
                    modelAgreeProtocolGet = modelAgreeProtocol.get();
                }
                dirtyFlags |= modelAgreeProtocolGet ? 0x800L : 0x400L;

                // read model.agreeProtocol.get() ? ic_selected_red : ic_selected_un
                drawableProtocol = AppCompatResources.getDrawable(protocolButton.getContext(),
                        modelAgreeProtocolGet ? R.drawable.ic_selected_red : R.drawable.ic_selected_un);
            }
            // 0x27b is 0x27f without the agreeProtocol bit, so a change to agreeProtocol alone
            // does not call getState.
            if ((dirtyFlags & 0x27bL) != 0) {
                RegisterModel.FormData modelState = null;
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
                // Each of the five blocks below follows the same order: find the field, move its
                // registration slot to it, then read its value. The value stays null if any link
                // in the chain is missing.
                if ((dirtyFlags & 0x241L) != 0) {
                    ObservableField<String> modelStateVerifyCode = null;
                    if (modelState != null) {
                        // read model.state.verifyCode
                        modelStateVerifyCode = modelState.verifyCode;
                    }
                    updateRegistration(0, modelStateVerifyCode);
                    if (modelStateVerifyCode != null) {
                        // read model.state.verifyCode.get()
                        modelStateVerifyCodeGet = modelStateVerifyCode.get();
                    }
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    ObservableField<String> modelStateNickname = null;
                    if (modelState != null) {
                        // read model.state.nickname
                        modelStateNickname = modelState.nickname;
                    }
                    updateRegistration(1, modelStateNickname);
                    if (modelStateNickname != null) {
                        // read model.state.nickname.get()
                        modelStateNicknameGet = modelStateNickname.get();
                    }
                }
                // countryCode is displayed only in areaCode and has no inverse listener, so its
                // changes flow from the model to the view only.
                if ((dirtyFlags & 0x248L) != 0) {
                    ObservableField<String> modelStateCountryCode = null;
                    if (modelState != null) {
                        // read model.state.countryCode
                        modelStateCountryCode = modelState.countryCode;
                    }
                    updateRegistration(3, modelStateCountryCode);
                    if (modelStateCountryCode != null) {
                        // read model.state.countryCode.get()
                        modelStateCountryCodeGet = modelStateCountryCode.get();
                    }
                }
                if ((dirtyFlags & 0x250L) != 0) {
                    ObservableField<String> modelStatePassword = null;
                    if (modelState != null) {
                        // read model.state.password
                        modelStatePassword = modelState.password;
                    }
                    updateRegistration(4, modelStatePassword);
                    if (modelStatePassword != null) {
                        // read model.state.password.get()
                        modelStatePasswordGet = modelStatePassword.get();
                    }
                }
                if ((dirtyFlags & 0x260L) != 0) {
                    ObservableField<String> modelStatePhone = null;
                    if (modelState != null) {
                        // read model.state.phone
                        modelStatePhone = modelState.phone;
                    }
                    updateRegistration(5, modelStatePhone);
                    if (modelStatePhone != null) {
                        // read model.state.phone.get()
                        modelStatePhoneGet = modelStatePhone.get();
                    }
                }
            }
        }
        // safeUnbox turns a null smsState into false.
        if ((dirtyFlags & 0x280L) != 0) {
            // read safeUnbox(smsState)
            smsStateSafeUnbox = ViewDataBinding.safeUnbox(smsState);
        }
        // When clickHandler is null, the four listener locals stay null. The next block then sets
        // null listeners on the views and passes null to the protocol link.
        if ((dirtyFlags & 0x300L) != 0 && clickHandler != null) {
            // read clickHandler::onRegisterClick
            clickHandlerOnProtocol = (((mModelClickHandlerOnProtocolComEllatroUiLoginRegisterRegisterActivity == null)
                    ? (mModelClickHandlerOnProtocolComEllatroUiLoginRegisterRegisterActivity = new ProtocolClickListener())
                    : mModelClickHandlerOnProtocolComEllatroUiLoginRegisterRegisterActivity).setValue(clickHandler));
            // read clickHandler::onCountryClick
            clickHandlerOnAreaCode = (((mModelClickHandlerOnAreaCodeComEllatroUiLoginRegisterRegisterActivity == null)
                    ? (mModelClickHandlerOnAreaCodeComEllatroUiLoginRegisterRegisterActivity = new AreaCodeClickListener())
                    : mModelClickHandlerOnAreaCodeComEllatroUiLoginRegisterRegisterActivity).setValue(clickHandler));
            // read clickHandler::onSendCodeClick
            clickHandlerOnSendCode = (((mModelClickHandlerOnSendCodeComEllatroUiLoginRegisterRegisterActivity == null)
                    ? (mModelClickHandlerOnSendCodeComEllatroUiLoginRegisterRegisterActivity = new GetCodeClickListener())
                    : mModelClickHandlerOnSendCodeComEllatroUiLoginRegisterRegisterActivity).setValue(clickHandler));
            // read clickHandler::onServiceClick
            clickHandlerOnService = (((mModelClickHandlerOnServiceComEllatroUiLoginRegisterRegisterActivity == null)
                    ? (mModelClickHandlerOnServiceComEllatroUiLoginRegisterRegisterActivity = new SignUpClickListener())
                    : mModelClickHandlerOnServiceComEllatroUiLoginRegisterRegisterActivity).setValue(clickHandler));
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // Each view gets a listener that forwards to clickHandler. The handler method is fixed
            // by the listener type: onCountryClick, onSendCodeClick and onRegisterClick.
            this.areaCode.setOnClickListener(clickHandlerOnAreaCode);
            this.getCodeView.setOnClickListener(clickHandlerOnSendCode);
            this.signUpView.setOnClickListener(clickHandlerOnProtocol);
            // The protocol link is rebuilt with the listener that calls onServiceClick. The
            // resource string is read again on every handler change.
            com.ellatro.components.TextBindingAdapters.setProtocolLink(this.protocolText, this.protocolText.getResources().getString(R.string.privacyProtocol), true, clickHandlerOnService);
        }
        // areaCode displays model.state.countryCode and never writes back.
        if ((dirtyFlags & 0x248L) != 0) {
            TextViewBindingAdapter.setText(this.areaCode, modelStateCountryCodeGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // getCodeView's selected state follows smsState, with null treated as false.
            com.dorriza.base.ui.bindingAdapter.TextBindings.bindSelected(this.getCodeView, smsStateSafeUnbox);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameInput, modelStateNicknameGet);
        }
        // Only a full rebind installs the text watchers, the length limits and protocolButton's
        // callback. None of them depends on a variable, so later setter calls leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            // passwordInput is given 12 here and phoneInput is given 11 below, through
            // TextBindings.bindLengthFilter.
            com.dorriza.base.ui.bindingAdapter.TextBindings.bindLengthFilter(this.passwordInput, 12, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            com.dorriza.base.ui.bindingAdapter.TextBindings.bindLengthFilter(this.phoneInput, 11, null);
            // protocolButton uses the numbered callback instead of a cached listener. It therefore
            // works even if clickHandler is set later, because onItemClick checks for null at
            // click time.
            this.protocolButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, modelStatePasswordGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, modelStatePhoneGet);
        }
        // drawableProtocol is computed only under mask 0x244, the same mask tested here, so a null
        // left over from an unrelated pass is never applied.
        if ((dirtyFlags & 0x244L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.protocolButton, drawableProtocol);
        }
        // As with the other inputs, the adapter skips the write when the text already matches, so
        // a rebind right after typing does not reset the field.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeInput, modelStateVerifyCodeGet);
        }
    }
    // Listener Stub Implementations
    public static class ProtocolClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that this listener forwards clicks to, replaced on each rebind that carries
         * bit 0x100.
         */
        private com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value;
        /**
         * Returns itself only for a non-null handler, so a null handler yields a null listener and
         * the view is left without one.
         */
        public ProtocolClickListener setValue(com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onRegisterClick. This listener is attached to
            // signUpView.
            this.value.onRegisterClick(arg0);
        }
    }
    public static class AreaCodeClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value;
        public AreaCodeClickListener setValue(com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCountryClick. This listener is attached to areaCode.
            this.value.onCountryClick(arg0);
        }
    }
    public static class SignUpClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value;
        public SignUpClickListener setValue(com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onServiceClick. It is reached only through setProtocolLink on
            // protocolText.
            this.value.onServiceClick(arg0);
        }
    }
    public static class GetCodeClickListener implements android.view.View.OnClickListener{
        private com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value;
        public GetCodeClickListener setValue(com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSendCodeClick. This listener is attached to getCodeView.
            this.value.onSendCodeClick(arg0);
        }
    }
    // Callback Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ellatro.ui.login.register.RegisterModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // clickHandler
        com.ellatro.ui.login.register.RegisterActivity.RegisterClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // model.agreeProtocol
        androidx.databinding.ObservableBoolean modelAgreeProtocol = null;

        // sourceId is not checked because mCallback1, with id 1, is the only callback this binding
        // creates.
        modelJavaLangObjectNull = (model) != (null);
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // The handler receives the current agreeProtocol value and is left to change it, since
        // nothing here flips the flag. If the handler, the model or the flag is null, the click
        // does nothing.
        if (clickHandlerJavaLangObjectNull) {
            if (modelJavaLangObjectNull) {
                modelAgreeProtocol = model.agreeProtocol;

                if (modelAgreeProtocol != null) {
                    // read model.agreeProtocol.get()
                    clickHandler.onAgreeChanged(callbackArg_0, modelAgreeProtocol.get());
                }
            }
        }
    }
}
