/*
 * Connects the login screen's views to a LoginModel, a SingleSelector that switches between
 * SMS-code and password login, a Boolean smsState and a LoginActivity.ClickHandler, using the data
 * binding library. Each setter and each registered observable sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs are marked; bit 0x200 marks a full pass that also runs one-time setup. Text typed into
 * the phone and password fields flows back into the model through two InverseBindingListener
 * objects. Clicks reach the handler either through per-handler listener objects or through
 * onItemClick.
 */
package com.ellatro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorriza.base.ui.bindingAdapter.TextBindings;
import com.dorriza.base.ui.bindingAdapter.ViewBindings;
import com.ellatro.BR;
import com.ellatro.R;
import com.ellatro.components.TextBindingAdapters;
import com.ellatro.generated.callback.OnClickCallback;
import com.ellatro.ui.login.LoginActivity;
import com.ellatro.ui.login.LoginModel;
import com.ellatro.utils.SingleSelector;

/**
 * Implements ClickHandler so the three OnClickCallback instances made in the constructor can route
 * their clicks back into onItemClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found only by id, not by binding tag, get fixed slots 16 to 20 in the array
     * that mapBindings fills; the constructor reads the remaining views from slots 0 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 16);
        sViewsWithIds.put(R.id.phoneLine, 17);
        sViewsWithIds.put(R.id.passwordLine, 18);
        sViewsWithIds.put(R.id.protocol1, 19);
        sViewsWithIds.put(R.id.protocol, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The superclass does not expose these views, so this class keeps its own references for
     * executeBindings to write to.
     */
    @NonNull
    private final TextView loginText;
    @NonNull
    private final View smsIndicator;
    @NonNull
    private final View passwordIndicator;
    // listeners
    private ForgetClickListener mForgetClickListener;
    /**
     * These listener holders are created the first time executeBindings needs them and then
     * reused, with only the handler inside them replaced.
     */
    private CancelClickListener mCancelClickListener;
    private ThirdPartyLoginClickListener mThirdPartyLoginClickListener;
    private CountryCodeClickListener mCountryCodeClickListener;
    private LoginClickListener mLoginClickListener;
    private SendCodeClickListener mSendCodeClickListener;
    private RegisterClickListener mRegisterClickListener;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The callbacks carry the fixed ids 1, 2 and 3, which onItemClick uses to tell the phone tab,
     * the password tab and the agreement button apart.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // InverseBindingListener
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when passwordEdit's text changes and writes the current text into the model's
        // state.password. If the model, its state or that field is null, the text is dropped.
        // Because slot 3 is registered on that field, the set comes back as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of loginModel.loginState.password.get()
            //         is loginModel.loginState.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // loginModel
            LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                LoginModel.LoginState loginModelLoginState = loginModel.getState();
                if (loginModelLoginState != null) {
                    ObservableField<String> loginModelLoginStatePassword = loginModelLoginState.password;
                    if (loginModelLoginStatePassword != null) {
                        loginModelLoginStatePassword.set(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener phoneEdittextAttrChanged = new InverseBindingListener() {
        // Applies the same write-back to phoneEdit, storing its text into state.phone, whose
        // change returns as bit 0x10.
        @Override
        public void onChange() {
            // Inverse of loginModel.loginState.phone.get()
            //         is loginModel.loginState.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // loginModel
            LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                LoginModel.LoginState loginModelLoginState = loginModel.getState();
                if (loginModelLoginState != null) {
                    ObservableField<String> loginModelLoginStatePhone = loginModelLoginState.phone;
                    if (loginModelLoginStatePhone != null) {
                        loginModelLoginStatePhone.set(callbackArg_0);
                    }
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots. It matches cases 0 to 4 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[16]
            , (EditText) bindings[11]
            , (View) bindings[18]
            , (TextView) bindings[4]
            , (EditText) bindings[9]
            , (View) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (ImageView) bindings[15]
            , (TextView) bindings[10]
            , (View) bindings[8]
            , (ImageView) bindings[14]
            );
        // The tags mapBindings used to locate each view are cleared once the view has been found.
        this.cancelImage.setTag(null);
        this.codeText.setTag(null);
        this.forgetText.setTag(null);
        this.signUpText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginText = (TextView) bindings[13];
        this.loginText.setTag(null);
        this.smsIndicator = (View) bindings[5];
        this.smsIndicator.setTag(null);
        this.passwordIndicator = (View) bindings[6];
        this.passwordIndicator.setTag(null);
        this.passwordEdit.setTag(null);
        this.passwordLoginText.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLoginText.setTag(null);
        this.protocolButton.setTag(null);
        this.smsCodeText.setTag(null);
        this.linkView.setTag(null);
        this.wechatImage.setTag(null);
        // Links this binding to the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickCallback(this, 1);
        mCallback2 = new OnClickCallback(this, 2);
        mCallback3 = new OnClickCallback(this, 3);
        // Starting with a full invalidate makes the first executeBindings run every branch,
        // including the setup that only runs on 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Setting 0x200 alone is enough, because
                // every mask tested in executeBindings includes that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its id to the typed setter. Ids 42 and 6 are the same ones that
        // setLoginModel and setLoginCallback pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable; a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setLoginModel((LoginModel) variable);
        }
        else if (BR.smsState == variableId) {
            setSmsState((Boolean) variable);
        }
        else if (6 == variableId) {
            setLoginCallback((LoginActivity.ClickHandler) variable);
        }
        else if (BR.stateHolder == variableId) {
            setStateHolder((SingleSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable LoginModel Model) {
        // Stores the model, marks bit 0x20 under the lock, reports the change to property
        // observers and schedules a rebind. The model's inner observables are re-registered during
        // that rebind.
        this.mLoginModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setSmsState(@Nullable Boolean SmsState) {
        // Bit 0x40 feeds only the selected state of smsCodeText.
        this.mSmsState = SmsState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.smsState);
        super.requestRebind();
    }
    @Override
    public void setLoginCallback(@Nullable LoginActivity.ClickHandler ClickHandler) {
        // Bit 0x80 makes the next executeBindings rebuild all seven click listeners around this
        // handler.
        this.mLoginCallback = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setStateHolder(@Nullable SingleSelector SingleClick) {
        // Bit 0x100 makes the next pass re-read the selector's index observable and redo the SMS
        // or password layout.
        this.mStateHolder = SingleClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.stateHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for observables registered through updateRegistration, with localFieldId being
        // the slot given there. A true result tells the library a rebind is needed; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateHolderSelectedIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoginModelAgreementChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginModelLoginStateCountryCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLoginModelLoginStatePassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLoginModelLoginStatePhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateHolderSelectedIndex(ObservableInt SingleClickIndex, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt and ObservableField report on
        // set. Any other property id is ignored and triggers no rebind. The four methods below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelAgreementChecked(ObservableBoolean ModelSelectProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelLoginStateCountryCode(ObservableField<String> ModelUIDataCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelLoginStatePassword(ObservableField<String> ModelUIDataPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginModelLoginStatePhone(ObservableField<String> ModelUIDataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind. It snapshots the dirty bits, reads each input whose bits are set, and
     * pushes only those results to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field loginModel
        LoginModel loginModel = mLoginModel;
        // field smsState
        Boolean smsState = mSmsState;
        // field loginCallback
        LoginActivity.ClickHandler loginCallback = mLoginCallback;
        // field stateHolder
        SingleSelector stateHolder = mStateHolder;
        // Each of these locals is used only by a view update guarded by the same mask that filled
        // it, so the null defaults set in skipped branches never reach a view.
        String loginModelLoginStateCountryCodeGet;
        Drawable protocolTint;
        String loginModelLoginStatePhoneGet;
        String loginModelLoginStatePasswordGet;

        // 0x23e covers agreement, country code, password, phone, the model itself and the full
        // pass. Example: if only the password changed (0x8), this block runs, the agreement part
        // is skipped, and only the 0x228 branch reads a field.
        if ((dirtyFlags & 0x23eL) != 0) {
            long agreementFlags = dirtyFlags & 0x222L;
            if (agreementFlags != 0) {
                // read loginModel.agreementChecked
                ObservableBoolean loginModelAgreementChecked;
                if (loginModel != null) {
                    loginModelAgreementChecked = loginModel.agreementChecked;
                } else {
                    loginModelAgreementChecked = null;
                }
                // Points slot 1 at the current model's agreementChecked, or at nothing when there
                // is no model, so later changes arrive as case 1 of onFieldChange.
                updateRegistration(1, loginModelAgreementChecked);
                // read loginModel.agreementChecked.get()
                boolean loginModelAgreementCheckedGet;
                if (loginModelAgreementChecked != null) {
                    loginModelAgreementCheckedGet = loginModelAgreementChecked.get();
                } else {
                    // A missing model or observable counts as not agreed, so the unselected icon
                    // is shown.
                    loginModelAgreementCheckedGet = false;
                }
                if (agreementFlags != 0) {
                    dirtyFlags |= loginModelAgreementCheckedGet ? 0x2000L : 0x1000L;
                }
                // read loginModelAgreementCheckedGet ? @drawable/ic_selected_red : @drawable/ic_selected_un
                int protocolIcon;
                if (loginModelAgreementCheckedGet) {
                    protocolIcon = R.drawable.ic_selected_red;
                } else {
                    protocolIcon = R.drawable.ic_selected_un;
                }
                // Example: agreementChecked true loads ic_selected_red and false loads
                // ic_selected_un, using the button's own context.
                protocolTint = AppCompatResources.getDrawable(protocolButton.getContext(), protocolIcon);
            } else {
                protocolTint = null;
            }
            // 0x23c is any text-field bit, a new model or a full pass, and each of these requires
            // reading the model's state.
            if ((dirtyFlags & 0x23cL) != 0) {
                // read loginModel.loginState
                LoginModel.LoginState loginModelLoginState;
                if (loginModel != null) {
                    loginModelLoginState = loginModel.getState();
                } else {
                    loginModelLoginState = null;
                }
                // 0x224 is country code, model or full pass. The password (0x228) and phone
                // (0x230) branches below follow the same pattern, each with its own slot.
                if ((dirtyFlags & 0x224L) != 0) {
                    // read loginModel.loginState.countryCode
                    ObservableField<String> loginModelLoginStateCountryCode;
                    if (loginModelLoginState != null) {
                        loginModelLoginStateCountryCode = loginModelLoginState.countryCode;
                    } else {
                        loginModelLoginStateCountryCode = null;
                    }
                    updateRegistration(2, loginModelLoginStateCountryCode);
                    // read loginModel.loginState.countryCode.get()
                    if (loginModelLoginStateCountryCode != null) {
                        loginModelLoginStateCountryCodeGet = loginModelLoginStateCountryCode.get();
                    } else {
                        loginModelLoginStateCountryCodeGet = null;
                    }
                } else {
                    loginModelLoginStateCountryCodeGet = null;
                }
                if ((dirtyFlags & 0x228L) != 0) {
                    // read loginModel.loginState.password
                    ObservableField<String> loginModelLoginStatePassword;
                    if (loginModelLoginState != null) {
                        loginModelLoginStatePassword = loginModelLoginState.password;
                    } else {
                        loginModelLoginStatePassword = null;
                    }
                    updateRegistration(3, loginModelLoginStatePassword);
                    // read loginModel.loginState.password.get()
                    if (loginModelLoginStatePassword != null) {
                        loginModelLoginStatePasswordGet = loginModelLoginStatePassword.get();
                    } else {
                        loginModelLoginStatePasswordGet = null;
                    }
                } else {
                    loginModelLoginStatePasswordGet = null;
                }
                if ((dirtyFlags & 0x230L) != 0) {
                    // read loginModel.loginState.phone
                    ObservableField<String> loginModelLoginStatePhone;
                    if (loginModelLoginState != null) {
                        loginModelLoginStatePhone = loginModelLoginState.phone;
                    } else {
                        loginModelLoginStatePhone = null;
                    }
                    updateRegistration(4, loginModelLoginStatePhone);
                    // read loginModel.loginState.phone.get()
                    if (loginModelLoginStatePhone != null) {
                        loginModelLoginStatePhoneGet = loginModelLoginStatePhone.get();
                    } else {
                        loginModelLoginStatePhoneGet = null;
                    }
                } else {
                    loginModelLoginStatePhoneGet = null;
                }
            } else {
                loginModelLoginStatePhoneGet = null;
                loginModelLoginStateCountryCodeGet = null;
                loginModelLoginStatePasswordGet = null;
            }
        } else {
            loginModelLoginStatePhoneGet = null;
            protocolTint = null;
            loginModelLoginStateCountryCodeGet = null;
            loginModelLoginStatePasswordGet = null;
        }

        // read ViewDataBinding.safeUnbox(smsState)
        boolean smsStateValue;
        if ((dirtyFlags & 0x240L) != 0) {
            // safeUnbox turns a null smsState into false.
            smsStateValue = ViewDataBinding.safeUnbox(smsState);
        } else {
            smsStateValue = false;
        }

        ForgetClickListener forgetListener;
        CancelClickListener cancelListener;
        ThirdPartyLoginClickListener thirdPartyLoginListener;
        CountryCodeClickListener countryCodeListener;
        SendCodeClickListener sendCodeListener;
        RegisterClickListener registerListener;
        LoginClickListener loginListener;
        // 0x280 means a new handler or a full pass. With a null handler every listener stays null,
        // so the views below have their click listeners cleared.
        if ((dirtyFlags & 0x280L) != 0 && loginCallback != null) {
            if (mForgetClickListener == null) {
                mForgetClickListener = new ForgetClickListener();
            }
            // Each holder is created once and then only retargeted. For a non-null handler,
            // setValue returns the holder itself.
            forgetListener = mForgetClickListener.setValue(loginCallback);
            if (mCancelClickListener == null) {
                mCancelClickListener = new CancelClickListener();
            }
            cancelListener = mCancelClickListener.setValue(loginCallback);
            if (mThirdPartyLoginClickListener == null) {
                mThirdPartyLoginClickListener = new ThirdPartyLoginClickListener();
            }
            thirdPartyLoginListener = mThirdPartyLoginClickListener.setValue(loginCallback);
            if (mCountryCodeClickListener == null) {
                mCountryCodeClickListener = new CountryCodeClickListener();
            }
            countryCodeListener = mCountryCodeClickListener.setValue(loginCallback);
            if (mLoginClickListener == null) {
                mLoginClickListener = new LoginClickListener();
            }
            loginListener = mLoginClickListener.setValue(loginCallback);
            if (mSendCodeClickListener == null) {
                mSendCodeClickListener = new SendCodeClickListener();
            }
            sendCodeListener = mSendCodeClickListener.setValue(loginCallback);
            if (mRegisterClickListener == null) {
                mRegisterClickListener = new RegisterClickListener();
            }
            registerListener = mRegisterClickListener.setValue(loginCallback);
        } else {
            loginListener = null;
            registerListener = null;
            sendCodeListener = null;
            countryCodeListener = null;
            thirdPartyLoginListener = null;
            forgetListener = null;
            cancelListener = null;
        }

        // 0x301 means the selector index changed, the selector was replaced, or this is a full
        // pass.
        long selectorFlags = dirtyFlags & 0x301L;
        String passwordEditHint;
        boolean passwordSelected;
        boolean smsSelected;
        int passwordEditInputType;
        if (selectorFlags != 0) {
            // read stateHolder.selectedIndex
            ObservableInt stateHolderSelectedIndex;
            if (stateHolder != null) {
                stateHolderSelectedIndex = stateHolder.getSelectedIndexObservable();
            } else {
                stateHolderSelectedIndex = null;
            }
            updateRegistration(0, stateHolderSelectedIndex);
            // read stateHolder.selectedIndex.get()
            int selectedIndex;
            if (stateHolderSelectedIndex != null) {
                selectedIndex = stateHolderSelectedIndex.get();
            } else {
                // Without a selector the index counts as 0, so the SMS-code mode is shown.
                selectedIndex = 0;
            }
            // index 0 is the SMS code login, index 1 the password login
            smsSelected = selectedIndex == 0;
            // Example: index 1 gives passwordSelected true and smsSelected false. An index of 2
            // makes both false, which still picks the password hint and input type, because those
            // depend only on smsSelected.
            passwordSelected = selectedIndex == 1;
            if (selectorFlags != 0) {
                dirtyFlags |= smsSelected ? 0x8800L : 0x4400L;
            }
            if (smsSelected) {
                // The one passwordEdit field holds either the SMS code or the password, so its
                // hint follows the mode.
                passwordEditHint = passwordEdit.getResources().getString(R.string.code_hint);
            } else {
                passwordEditHint = passwordEdit.getResources().getString(R.string.password_hint);
            }
            // number input for the code, hidden text input for the password
            passwordEditInputType = smsSelected ? 2 : 129;
        } else {
            passwordEditInputType = 0;
            passwordEditHint = null;
            smsSelected = false;
            passwordSelected = false;
        }

        // All seven listeners are set together from the values computed above, and null values
        // remove the previous listeners.
        if ((dirtyFlags & 0x280L) != 0) {
            this.cancelImage.setOnClickListener(cancelListener);
            this.codeText.setOnClickListener(countryCodeListener);
            this.forgetText.setOnClickListener(forgetListener);
            this.signUpText.setOnClickListener(registerListener);
            this.loginText.setOnClickListener(loginListener);
            this.smsCodeText.setOnClickListener(sendCodeListener);
            this.wechatImage.setOnClickListener(thirdPartyLoginListener);
        }
        // Setup that depends on no variable runs only on a full pass. It sets the cancel icon, the
        // two text watchers that drive the inverse listeners, TextBindings.bindLengthFilter with
        // 12 on passwordEdit, and the three fixed-id callbacks.
        if ((dirtyFlags & 0x200L) != 0) {
            TextBindingAdapters.setDarkSrc(this.cancelImage, AppCompatResources.getDrawable(this.cancelImage.getContext(), R.drawable.ic_login_cancel), false);
            // Without this watcher, typed text would never reach the model's state.password.
            TextViewBindingAdapter.setTextWatcher(passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            TextBindings.bindLengthFilter(passwordEdit, 12, null);
            this.passwordLoginText.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEdittextAttrChanged);
            this.phoneLoginText.setOnClickListener(mCallback1);
            this.protocolButton.setOnClickListener(mCallback3);
        }
        // Every mode-dependent view is updated in one step from the two booleans, so tab styling,
        // indicators and the shared edit field stay in step.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindings.bindShow(codeText, smsSelected);
            ViewBindings.bindGone(forgetText, smsSelected);
            ViewBindings.bindVisible(smsIndicator, smsSelected);
            ViewBindings.bindVisible(passwordIndicator, passwordSelected);
            passwordEdit.setHint(passwordEditHint);
            TextBindings.bindBold(passwordLoginText, passwordSelected);
            TextBindings.bindSelected(passwordLoginText, passwordSelected);
            TextBindings.bindBold(phoneLoginText, smsSelected);
            TextBindings.bindSelected(phoneLoginText, smsSelected);
            ViewBindings.bindShow(smsCodeText, smsSelected);
            ViewBindings.bindShow(linkView, smsSelected);
            // setInputType is available from API level 3, which is why the call is gated on that
            // level.
            if (getBuildSdkInt() >= 3) {
                passwordEdit.setInputType(passwordEditInputType);
            }
        }
        // Each text view is written only when its own bit, the model bit or the full-pass bit is
        // set, so typing in one field does not rewrite the others.
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(codeText, loginModelLoginStateCountryCodeGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            TextViewBindingAdapter.setText(passwordEdit, loginModelLoginStatePasswordGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            TextViewBindingAdapter.setText(phoneEdit, loginModelLoginStatePhoneGet);
        }
        // The drawable chosen above is applied only when agreement, the model or a full pass is
        // marked.
        if ((dirtyFlags & 0x222L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(protocolButton, protocolTint);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // smsState drives only the selected state of smsCodeText.
            TextBindings.bindSelected(smsCodeText, smsStateValue);
        }
    }
    // Listener Stub Implementations
    public static class CountryCodeClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public CountryCodeClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler so that executeBindings installs no listener at all.
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Installed only after setValue received a non-null handler; the click is forwarded to
            // onCountryCodeClick.
            this.value.onCountryCodeClick(arg0); 
        }
}
    public static class ForgetClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public ForgetClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            this.value.onForgetClick(arg0); 
        }
}
    public static class LoginClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public LoginClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Set on loginText; the click is forwarded to onQuickLoginClick.
            this.value.onQuickLoginClick(arg0); 
        }
}
    public static class RegisterClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public RegisterClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0); 
        }
}
    public static class CancelClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public CancelClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Set on cancelImage; the click is forwarded to onCancel.
            this.value.onCancel(arg0); 
        }
}
    public static class ThirdPartyLoginClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public ThirdPartyLoginClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Set on the third-party login image; the click is forwarded to
            // onThirdPartyLoginClick.
            this.value.onThirdPartyLoginClick(arg0); 
        }
}
    public static class SendCodeClickListener implements View.OnClickListener{
        private LoginActivity.ClickHandler value;
        public SendCodeClickListener setValue(LoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(View arg0) {
            // Set on smsCodeText; the click is forwarded to onLoginClick.
            this.value.onLoginClick(arg0); 
        }
}
    // Listeners
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each OnClickCallback was constructed with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SingleSelector stateHolder = mStateHolder;
                if (stateHolder != null) {
                    // The phone tab selects index 0 in the selector. If that changes the index
                    // observable, the change returns as bit 0x1 and relays out the screen.
                    stateHolder.selectItem(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SingleSelector stateHolder = mStateHolder;
                if (stateHolder != null) {
                    // The password tab selects index 1, which switches the shared edit field to
                    // password hint and input type on the next pass.
                    stateHolder.selectItem(callbackArg_0, 1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginModel loginModel = mLoginModel;
                LoginActivity.ClickHandler loginCallback = mLoginCallback;
                // The agreement button only reports the current agreementChecked value to the
                // handler; nothing here changes that value. Nothing happens unless both a handler
                // and a model are set.
                if (loginCallback != null && loginModel != null) {
                    ObservableBoolean loginModelAgreementChecked = loginModel.agreementChecked;
                    if (loginModelAgreementChecked != null) {
                        loginCallback.onAgreementToggled(callbackArg_0, loginModelAgreementChecked.get());
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): stateHolder.selectedIndex
        flag 1 (0x2L): loginModel.agreementChecked
        flag 2 (0x4L): loginModel.loginState.countryCode
        flag 3 (0x8L): loginModel.loginState.password
        flag 4 (0x10L): loginModel.loginState.phone
        flag 5 (0x20L): loginModel
        flag 6 (0x40L): smsState
        flag 7 (0x80L): loginCallback
        flag 8 (0x100L): stateHolder
        flag 9 (0x200L): null
    flag mapping end*/
}
