/*
 * Holds the registration form and turns it into AccountManager requests. submitRegister validates
 * the fields in a fixed order and stops with a message at the first failure, then chooses between
 * a register_wechat call and a plain register call. sendVerifyCode requests an SMS code for the
 * current phone. The LiveData getters pass the repository's result streams through to the
 * activity, which observes them.
 */
package com.ellatro.ui.login.register;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UserProfile;

import java.util.Map;

public class RegisterModel extends UIViewModel {
    /**
     * The form state; getState returns it as the view state and setState replaces it by casting.
     */
    public FormData formData = new FormData();
    /**
     * Bound to the agreement checkbox; submitRegister stops with a message while it is false.
     */
    public ObservableBoolean agreeProtocol=new ObservableBoolean(false);
    private AccountManager repository;

    public RegisterModel(@NonNull Application application) {
        super(application);
        repository = (new AccountManager(this));
    }

    @Override
    public void setState(ViewState data) {
        formData = (FormData) data;
    }

    @Override
    public FormData getState() {
        return formData;
    }

    public void submitRegister(){
        updateLoading(true);

        String phone = formData.phone.get();
        String password = formData.password.get();
        String verifyCode = formData.verifyCode.get();
        String nickname=formData.nickname.get();

        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return;
        }

        // Each pattern must match the whole password, so these three checks reject only passwords
        // made of a single character class. For example, 12345678 fails the digit check, while
        // abc12345 passes all three and goes on to the length check.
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

        // Length is checked after the class checks, so a short all-digit password such as 1234
        // gets the digit message first.
        if (password.length() < 8) {
            showMessage("密码不能小于8位");
            return;
        }

        if(TextUtils.isEmpty(verifyCode)){
            showMessage("请输入验证码");
            return;
        }

        if(TextUtils.isEmpty(nickname)){
            showMessage("请设置用户名");
            return;
        }

        if(!agreeProtocol.get()){
            showMessage("请同意隐私协议");
            return;
        }
        Map<String, Object> map;
        String method;
        // This path is taken when either unionId or openId is non-empty. The form fields are added
        // to extraParams, which onIntent filled from the launch param, and that whole map is sent.
        if(!(TextUtils.isEmpty(formData.unionId) && TextUtils.isEmpty(formData.openId))){
            formData.extraParams.put("code",formData.verifyCode.get());
            formData.extraParams.put("phone",phone);
            formData.extraParams.put("country_code",formData.countryCode.get());
            formData.extraParams.put("password",password);
            formData.extraParams.put("nickname",nickname);
            map=formData.extraParams;
            method = "register_wechat";
        }else {
            // Otherwise the request map is built only from the form fields.
            map = AccountManager.buildRegisterParams(formData.countryCode.get(),phone,password,verifyCode,nickname);
            method = "register";
        }
        repository.submitRegistration(map,method);
    }

    /**
     * The names cross over: getUserLiveData returns repository.getRegisterResult, and
     * getRegisterResult returns getRegisterWechatResult.
     */
    public LiveData<UserProfile> getUserLiveData() {
        return repository.getRegisterResult();
    }

    public LiveData<Resource<UserProfile>> getRegisterResult(){
        return repository.getRegisterWechatResult();
    }

    public void saveUser(UserProfile user) {
        repository.getUserSession().saveData(user);
    }

    public void sendVerifyCode() {
        String phone = formData.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号码");
            return;
        }

        // The current country code is sent along with the phone, and register is passed as the
        // third argument.
        Map<String, Object> map = AccountManager.buildSmsParams(formData.countryCode.get(),phone,"register");
        repository.submitSmsLogin(map);
    }

    public LiveData<Resource<Object>> getSendCodeResult() {
        return repository.getSmsLoginResult();
    }

    public static class FormData extends ViewState {
        /**
         * Starts as +86 until onIntent or the country picker replaces it.
         */
        public ObservableField<String> countryCode = new ObservableField<>("+86");
        public ObservableField<String> phone = new ObservableField<>();
        public ObservableField<String> password = new ObservableField<>();
        public ObservableField<String> verifyCode=new ObservableField<>();
        public ObservableField<String> nickname=new ObservableField<>();
        /**
         * Both ids stay null unless onIntent sets them from the launch param; if either one is
         * non-empty, submitRegister uses register_wechat.
         */
        public String unionId;
        public String openId;
        public Map<String,Object> extraParams;
    }


}
