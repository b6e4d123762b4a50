/*
 * Hosts the password-reset form. The binding calls ForgetClickHandler, which forwards to
 * ForgetModel to request a code or submit the reset. A send result starts the countdown on the
 * code button. A returned profile finishes the flow: the activity binds the push alias and tags,
 * saves the user, and closes with RESULT_OK. Phone and country code can be prefilled from the
 * launching bundle.
 */
package com.ellatro.ui.login.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.utils.CountdownButtonHelper;
import com.jiguang.JiguangSdk;
import com.ellatro.R;
import com.ellatro.databinding.ActivityForgetBinding;
import com.ellatro.model.UserProfile;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.Set;

public class ForgetActivity extends BaseActivity<ForgetModel> {
    private ForgetModel viewModel;
    private CountdownButtonHelper countdownTimer;

    public static class ForgetClickHandler {
        /**
         * The soft reference means the handler held by the binding does not hold the activity
         * strongly.
         */
        private SoftReference<ForgetActivity> activityRef;

        ForgetClickHandler(ForgetActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        public void onCancelClick(View v) {
        }

        public void onSendCodeClick(View v) {
            activityRef.get().viewModel.sendResetCode();
        }

        public void onResetClick(View v) {
            activityRef.get().viewModel.resetPassword();
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.modify_password);
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        ActivityForgetBinding binding = (ActivityForgetBinding) inflateBinding(parent, R.layout.activity_forget);
        binding.setModel(viewModel);
        binding.setClickHandler(new ForgetClickHandler(this));
        // The callback sets smsState to true only when the helper reports type 1; any other type
        // sets it to false.
        countdownTimer = new CountdownButtonHelper(binding.codeButton, "forget", "发送中（%d）", (type, tv) -> updateCountdownState(binding, type, tv));
        viewModel.observeSendCode().observe(this, this::onSmsSent);
        viewModel.observeResetResult().observe(this, this::onResetSuccess);
    }

    private static void updateCountdownState(ActivityForgetBinding binding, int type, TextView tv) {
        binding.setSmsState(type == 1);
    }

    private void onSmsSent(Resource resource) {
        if (resource == null) {
            return;
        }
        // Any non-null resource starts the countdown, whatever its status.
        countdownTimer.start();
    }

    private void onResetSuccess(UserProfile result) {
        if (result == null) {
            return;
        }
        // Push binding and saveUser run before setResult and closing, so the caller sees RESULT_OK
        // only after the profile has been saved.
        bindPushUser(result.userId);
        viewModel.saveUser(result);
        setResult(RESULT_OK);
        countdownTimer.reset();
        onBackPressed();
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        String phone = bundle.getString("phone");
        String countryCode = bundle.getString("countryCode");
        // Empty or missing values leave the state fields as they were; in ForgetState these start
        // as null.
        if (!TextUtils.isEmpty(phone)) {
            viewModel.getState().phone.set(phone);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            viewModel.getState().countryCode.set(countryCode);
        }
    }

    @Override
    public ForgetModel obtainViewModel() {
        return viewModel = ViewModelProviders.of(this).get(ForgetModel.class);
    }

    /**
     * 绑定推送别名并更新推送标签
     */
    private void bindPushUser(String userId) {
        JiguangSdk.getInstance().setAlias(2, userId);
        // Each call adds a new observer on getPushTags, tied to this activity's lifecycle.
        viewModel.getPushTags().observe(this, ForgetActivity::updatePushTags);
    }

    private static void updatePushTags(Set tags) {
        if (tags == null) {
            return;
        }
        // An empty tag set is sent with 4 and a fresh empty set rather than the received one; a
        // non-empty set is sent with 2.
        if (tags.isEmpty()) {
            JiguangSdk.getInstance().setTags(4, new HashSet<>());
        } else {
            JiguangSdk.getInstance().setTags(2, tags);
        }
    }
}
