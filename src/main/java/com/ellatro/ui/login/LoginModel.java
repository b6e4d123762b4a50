/*
 * Drives the login screen. It checks the phone and password-or-code fields held in LoginState,
 * then sends one of two requests: a code login through AccountManager, or a password login posted
 * to passwordLoginTrans, which calls UserApi.login. The screen observes results as LiveData, most
 * of them passed straight through from AccountManager. saveUser and reportSignIn then act on that
 * manager's user session. A SingleSelector picks the mode: index 0 is code login and index 1 is
 * password login.
 */
package com.ellatro.ui.login;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiManager;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.R;
import com.ellatro.api.UserInfoRepo;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ApiConfig;
import com.ellatro.utils.SingleSelector;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

public class LoginModel extends UIViewModel {
    private LoginState state = new LoginState();
    private AccountManager userRepo;
    private UserInfoRepo userInfoRepo;
    private UserApi loginService;
    boolean isWechatLogin = false;
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);

    private SimpleTrans<Pair<String, String>, UserProfile> passwordLoginTrans;

    public LoginModel(Application application) {
        super(application);
        userInfoRepo = UserInfoRepo.getInstance(application);
        loginService = ApiManager.createApi(application, ApiConfig.getApiBase(), UserApi.class);
        userRepo = new AccountManager(this);
        // Each pair posted to passwordLoginTrans runs requestLogin. The response is handled by the
        // login callback from userInfoRepo.
        passwordLoginTrans = SimpleTrans.mapToRepo(userInfoRepo.createLoginCallback(this, true), pair -> requestLogin(pair));
    }

    /**
     * Unpacks the (phone, password) pair posted by login(). The casts are needed because the pair
     * arrives untyped.
     */
    private LiveData requestLogin(Pair pair) {
        return loginService.login((String) pair.first, (String) pair.second);
    }


    public void submitThirdPartyLogin(String appKey, String token, String verifyId) {
        userRepo.verifyLogin(appKey, token, verifyId);
    }


    public LiveData<Resource<UserProfile>> observeThirdPartyLogin() {
        return userRepo.getVerifyResult();
    }


    public void handleWechatResult(Resource<Intent> data) {
        userRepo.wechatLogin(data);
    }


    public LiveData<Resource<UserProfile>> observeWechatBind() {
        return userRepo.getWechatLoginResult();
    }

    /**
     * Takes the user id from the account manager's session. When isWechatLogin is true, the
     * sign-in is reported with the "WX" provider tag; otherwise it has no tag.
     */
    public void reportSignIn() {
        if (isWechatLogin)
            MobclickAgent.onProfileSignIn("WX", userRepo.getUserSession().getUserId());
        else
            MobclickAgent.onProfileSignIn(userRepo.getUserSession().getUserId());
    }

    /**
     * Checks run in a fixed order and stop at the first failure: agreement box, non-empty phone,
     * phone length of at most 11, then the mode rules. A 12-digit number fails the length check,
     * but a 5-digit one passes here. If the selected index is neither 0 nor 1, nothing is sent and
     * no message is shown.
     */
    public void login() {
        if (!agreementChecked.get()) {
            showMessage("请阅读并勾选同意下方协议");
            return;
        }
        if (TextUtils.isEmpty(state.phone.get())) {
            showMessage("手机号不能为空");
            return;
        }
        if (state.phone.get().length() > 11) {
            showMessage("请输入正确的手机号");
            return;
        }
        // In code mode the password field carries the SMS code. It goes in the fourth argument of
        // buildRegisterParams, the slot ForgetModel fills with its code field, and the request is
        // tagged "sms_login".
        if (loginMode.getSelectedIndexObservable().get() == 0) {
            if (TextUtils.isEmpty(state.password.get())) {
                showMessage("验证码不能为空");
                return;
            }
            BuriedPoint.send(R.id.kLogInPhoneVerificationCodeEventId);
            userRepo.submitRegistration(AccountManager.buildRegisterParams(state.countryCode.get(), state.phone.get(), null, state.password.get(), null), "sms_login");
        } else if (loginMode.getSelectedIndexObservable().get() == 1) {
            if (TextUtils.isEmpty(state.password.get())) {
                showMessage("密码不能为空");
                return;
            }
            // Password mode needs at least 8 characters, so "abc1234" (7) is rejected and
            // "abc12345" is posted.
            if (state.password.get().length() < 8) {
                showMessage("密码不能小于8位");
                return;
            }
            BuriedPoint.send(R.id.kLogInAccountPasswordEventId);
            passwordLoginTrans.postInput(Pair.create(state.phone.get(), state.password.get()));
        }

    }


    public void saveUser(UserProfile item) {
        userRepo.getUserSession().saveData(item);
    }

    /**
     * Only checks that the phone is non-empty. The code is requested for "sms_login", the same tag
     * login() uses in code mode, and the outcome is read through observeSendCode.
     */
    public void sendSmsCode() {
        if (TextUtils.isEmpty(state.phone.get())) {
            showMessage("手机号不能为空");
            return;
        }
        userRepo.submitSmsLogin(AccountManager.buildSmsParams(state.countryCode.get(), state.phone.get(), "sms_login"));
    }

    public LiveData<Resource<Object>> observeSendCode() {
        return userRepo.getSmsLoginResult();
    }

    /**
     * Declared after the methods, but as a field initializer it is set before the constructor body
     * runs. It starts on index 0, code login.
     */
    private SingleSelector loginMode = new SingleSelector(0);

    @Override
    public void setState(UIViewModel.ViewState state) {
        // The cast throws ClassCastException for any ViewState that is not a LoginState.
        this.state = (LoginState) state;
    }

    public LiveData<Set<String>> getHistoryAccounts() {
        return userRepo.getPermissions();
    }

    public LiveData<UserProfile> observePasswordLogin() {
        return passwordLoginTrans;
    }

    public LiveData<Resource<UserProfile>> observeLoginResult() {
        return userRepo.getSmsSentResult();
    }

    public SingleSelector getLoginMode() {
        return loginMode;
    }

    @Override
    public LoginState getState() {
        return state;
    }

    public boolean isLoggedIn() {
        return userInfoRepo.isLoggedIn();
    }

    public static class LoginState extends UIViewModel.ViewState {
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        /**
         * Defaults to "+86" and is used as the country code for both the SMS request and the code
         * login.
         */
        public ObservableField<String> countryCode = new ObservableField<>("+86");
    }
}
