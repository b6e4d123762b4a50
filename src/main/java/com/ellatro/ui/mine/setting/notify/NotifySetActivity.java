/*
 * Push-settings screen. On open it asks the repository to refresh the status, shows loading, and
 * copies six server flags into the model's switches when they arrive. Saving, from the button or
 * the dialog, sends the switches through setFilter. On success it clears changed, observes the
 * permission set from AccountManager, hands it to the push SDK as tags and leaves. Back with
 * unsaved changes opens a confirm dialog; its cancel drops the changes and leaves.
 */
package com.ellatro.ui.mine.setting.notify;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.activies.BaseActivity;
import com.jiguang.JiguangSdk;
import com.ellatro.R;
import com.ellatro.databinding.ActivityNotifySettingBinding;
import com.ellatro.model.FeatureSwitches;
import com.ellatro.ui.dialog.ConfirmationDialog;

import java.util.HashSet;
import java.util.Set;

public class NotifySetActivity extends BaseActivity<NotifyModel> {
    public NotifyModel model;
    private ConfirmationDialog confirmDialog;

    @Override
    protected String getTitleText() {
        return "推送设置";
    }

    @Override
    protected void onNavLeftClick(View view) {
        onBackPressed();
    }

    @Override
    protected void initContent2(ViewGroup parent, Bundle savedInstanceState) {
        ActivityNotifySettingBinding binding = inflateBinding(parent, R.layout.activity_notify_setting);
        binding.setModel(model);
        // The refresh is requested before the observers are attached; the loading shown next is
        // hidden only by non-null status or by an error result.
        model.notifyRepository.refreshStatus();
        showLoading();
        model.notifyRepository.getStatus().observe(this, s -> applySettings(s));
        model.notifyRepository.getFilter().observe(this, x -> onRequestResult(x));
        confirmDialog = ConfirmationDialog.newInstance()
                .setTitle("提示")
                .setRemark("您修改了推送设置，请保存设置")
                .setCancelText("不保存")
                .setSubmitText("保存")
                .setListener(new ConfirmationDialog.ActionListener() {
                    @Override
                    public void onDismiss() {
                        // changed must be cleared first so the onBackPressed below reaches super
                        // instead of reopening this dialog.
                        model.changed = false;
                        onBackPressed();
                    }

                    @Override
                    public void onConfirm() {
                        // Passes null because submit does not use its view argument.
                        submit(null);
                    }
                });
    }

    private void applySettings(FeatureSwitches featureSwitches) {
        // A null status leaves the loading indicator showing.
        if (featureSwitches == null) {
            return;
        }
        hideLoading();
        // Each flag is an int where only 1 turns the switch on; any other value turns it off.
        model.switches.get(0).set(featureSwitches.enable_im == 1);
        model.switches.get(1).set(featureSwitches.enable_like == 1);
        model.switches.get(2).set(featureSwitches.enable_comment == 1);
        model.switches.get(3).set(featureSwitches.enable_quote == 1);
        model.switches.get(4).set(featureSwitches.enable_profit == 1);
        model.switches.get(5).set(featureSwitches.enable_system == 1);
    }

    private void saveSelection(Set strings) {
        if (strings == null) {
            return;
        }
        // An empty set and a non-empty set call setTags with different first arguments; the empty
        // case passes a new empty HashSet.
        if (strings.isEmpty()) {
            JiguangSdk.getInstance().setTags(4, new HashSet());
        } else {
            JiguangSdk.getInstance().setTags(2, strings);
        }
        // Reached after onRequestResult cleared changed, so this back press closes the screen.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (model.changed) {
            confirmDialog.showDialog(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    public void submit(View view) {
        showLoading();
        model.notifyRepository.setFilter(model.switches);
    }

    private void onRequestResult(Resource x) {
        if (x.getStatus() == Status.SUCCESS) {
            model.changed = false;
            // Each SUCCESS registers another observer on the permission set.
            model.getTypesLive().observe(this, set -> saveSelection(set));
        } else if (x.getStatus() == Status.ERROR) {
            // On error only the loading is hidden; changed stays true, so a later back still
            // prompts.
            hideLoading();
        }
    }

    @Override
    public NotifyModel obtainViewModel() {
        // model is assigned only here; initContent2 and onBackPressed dereference it.
        model = ViewModelProviders.of(this).get(NotifyModel.class);
        return model;
    }
}
