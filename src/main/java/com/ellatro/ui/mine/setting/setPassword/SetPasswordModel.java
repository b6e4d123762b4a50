/*
 * Checks the three password fields in a fixed order and, only when every check passes, sends the
 * request through AccountManager. The activity observes the result LiveData. After a success the
 * activity calls updateHasPassword, which sets hasPwd on the cached profile and saves it.
 */
package com.ellatro.ui.mine.setting.setPassword;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.UserProfile;

public class SetPasswordModel extends UIViewModel {
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableInt passwordType = new ObservableInt();
    private AccountManager repository;

    public SetPasswordModel(Application application) {
        super(application);
        repository = new AccountManager(this);
    }

    public void submitPassword() {

        String newP = newPassword.get();
        String confirm = confirmPassword.get();
        String oldP = oldPassword.get();

        // The old password is required only when passwordType is 1; in other modes oldP is still
        // passed to the request as it stands.
        if (passwordType.get() == 1 && TextUtils.isEmpty(oldP)) {
            showMessage("原密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(newP)) {
            showMessage("新密码不能为空");
            return;
        }

        // Lengths from 8 to 16 characters inclusive are accepted.
        int size = newP.length();
        if (size < 8 || size > 16) {
            showMessage("请输入8到12位的新密码");
            return;
        }

        // The next three checks each reject a password made wholly of digits, wholly of letters,
        // or wholly of ASCII punctuation; e.g. "12345678" fails here, while "abc12345" passes all
        // three.
        if (newP.matches("\\d+")) {
            showMessage("密码不能全为数字，还需包含字母或字符");
            return;
        }

        if (newP.matches("\\p{Alpha}+")) {
            showMessage("密码不能全为字母，还需包含数字或字符");
            return;
        }

        if (newP.matches("\\p{Punct}+")) {
            showMessage("密码不能全为字符，还需包含数字或字母");
            return;
        }

        // The confirmation is compared only after the format rules, so format messages come first.
        if (!newP.equals(confirm)) {
            showMessage("请重新输入正确的新密码");
            return;
        }
        repository.requestPasswordChange(passwordType.get(), newP, oldP);
    }

    public LiveData<Resource<Object>> getSubmitResultLive() {
        return repository.getPasswordChangeResult();
    }

    public void updateHasPassword() {
        // Reads the current cached profile; if none is loaded yet, nothing is updated.
        UserProfile value = repository.getUserSession().getUserLiveData().getValue();
        if (value == null) {
            return;
        }
        value.hasPwd = 1;
        repository.getUserSession().saveData(value);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }
}
