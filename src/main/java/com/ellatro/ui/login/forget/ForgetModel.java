/*
 * Checks the reset-password form and sends it through AccountManager. sendResetCode requests an
 * SMS code tagged "reset_pwd", and resetPassword submits the phone, new password and that code
 * under the same tag. Results are exposed as LiveData from the manager, and saveUser stores the
 * returned profile in its session.
 */
package com.ellatro.ui.login.forget;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UserProfile;

import java.util.Set;

public class ForgetModel extends UIViewModel {
    private ForgetState state = new ForgetState();
    private AccountManager userRepo;

    public ForgetModel(Application application) {
        super(application);
        userRepo = new AccountManager(this);
    }

    @Override
    public void setState(UIViewModel.ViewState state) {
        this.state = (ForgetState) state;
    }

    public LiveData<Set<String>> getPushTags() {
        return userRepo.getPermissions();
    }

    @Override
    public ForgetState getState() {
        return state;
    }

    /**
     * Checks stop at the first failure in this order: phone present, phone exactly 11 characters,
     * password present, composition rules, length, then code.
     */
    public void resetPassword() {
        String phone = state.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            showMessage("请输入正确的手机号");
            return;
        }
        String password = state.password.get();
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }
        // The composition rules reject passwords made only of digits, only of ASCII letters, or
        // only of ASCII punctuation. They run before the length check, so "abcdefgh" fails as
        // letters-only while "ab1" fails on length. Characters such as spaces match none of these
        // classes.
        if (password.matches("\\d+")) {
            showMessage("密码不能全为数字，还需包含字母或字符");
            return;
        }
        if (password.matches("\\p{Alpha}+")) {
            showMessage("密码不能全为字母，还需包含数字或字符");
            return;
        }
        if (password.matches("\\p{Punct}+")) {
            showMessage("密码不能全为字符，还需包含数字或字母");
            return;
        }
        if (password.length() < 8) {
            showMessage("密码不能小于8位");
            return;
        }
        String code = state.code.get();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        // The third argument is the new password and the fourth is the SMS code.
        userRepo.submitRegistration(AccountManager.buildRegisterParams(state.countryCode.get(), phone, password, code, null), "reset_pwd");
    }

    public LiveData<UserProfile> observeResetResult() {
        return userRepo.getResetPwdResult();
    }

    public void saveUser(UserProfile item) {
        userRepo.getUserSession().saveData(item);
    }

    public void sendResetCode() {
        String phone = state.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            showMessage("请输入正确的手机号");
            return;
        }
        userRepo.submitSmsLogin(AccountManager.buildSmsParams(state.countryCode.get(), phone, "reset_pwd"));
    }

    public LiveData<Resource<Object>> observeSendCode() {
        return userRepo.getSmsLoginResult();
    }

    public static class ForgetState extends UIViewModel.ViewState {
        /**
         * These fields have no initial values, so each stays null until bound input or
         * ForgetActivity.onIntent sets it.
         */
        public ObservableField<String> countryCode = new ObservableField<>();
        public ObservableField<String> phone = new ObservableField<>();
        public ObservableField<String> password = new ObservableField<>();
        public ObservableField<String> code = new ObservableField<>();
    }
}
