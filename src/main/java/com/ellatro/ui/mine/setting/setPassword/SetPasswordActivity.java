/*
 * Screen for setting or changing the login password. The "type" intent extra picks the mode: 0
 * sets a password, any other value changes it, and the mode also picks the title. Submitting hands
 * validation and the request to SetPasswordModel. On success the screen shows a toast, marks the
 * cached profile as having a password and goes back.
 */
package com.ellatro.ui.mine.setting.setPassword;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivitySetPasswordBinding;

public class SetPasswordActivity extends BaseActivity<SetPasswordModel> {

    private SetPasswordModel viewModel;

    @Override
    protected String getTitleText() {
        // passwordType 0 shows the "set" title; any other value shows the "change" title.
        return viewModel.passwordType.get() == 0 ? "设置登录密码" : "修改登录密码";
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        ActivitySetPasswordBinding binding = inflateBinding(parent, R.layout.activity_set_password);
        binding.setModel(viewModel);
        viewModel.getSubmitResultLive().observe(this, x -> onSubmitResult(x));
    }

    private void onSubmitResult(Resource x) {
        if (x == null) {
            return;
        }
        // Only SUCCESS is handled; errors and other statuses are ignored here.
        if (x.getStatus() == Status.SUCCESS) {
            showToast("设置密码成功");
            viewModel.updateHasPassword();
            onBackPressed();
        }
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // getInt returns 0 when "type" is absent, which selects set-password mode.
        viewModel.passwordType.set(bundle.getInt("type"));
    }

    public void onSubmit(View view) {
        viewModel.submitPassword();
    }

    @Override
    public SetPasswordModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(SetPasswordModel.class);
        return viewModel;
    }
}
