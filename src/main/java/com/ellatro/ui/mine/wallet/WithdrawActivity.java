/*
 * Lets the user enter a withdrawal amount, checks it against the balance in cents and fixed
 * limits, and submits it through WalletModel. onIntent seeds the balance from the Bundle.
 * onSubmitClick converts and checks the text, disables the button and calls withdraw.
 * onWithdrawResult re-enables it and shows a dialog that leaves the screen, a toast, or the
 * binding dialog. Binding runs as a chain: the dialog starts the login helper, onBindResult
 * forwards its Intent to bindAccount, and onBindDone closes the dialog; the withdrawal is not
 * resent afterwards.
 */
package com.ellatro.ui.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Status;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;
import com.ellatro.databinding.ActivityWithdrawBinding;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.utils.WechatLoginHelper;
import com.ellatro.utils.WebNavigator;

import java.util.Locale;

public class WithdrawActivity extends BaseActivity<WalletModel> {
  private WalletModel viewModel;
  private ConfirmationDialog withdrawDialog;
  private ConfirmationDialog bindDialog;

  @Override
  protected String getTitleText() {
    return "提现";
  }

  @Override
  protected void initContent2(ViewGroup containerView, Bundle savedInstanceState) {
    ActivityWithdrawBinding binding =
        (ActivityWithdrawBinding) inflateBinding(containerView, R.layout.activity_withdraw);
    binding.setModel(viewModel);
    binding.setProtocolClick(this::onRuleClick);
    binding.withdraw.setOnClickListener(v -> onSubmitClick(binding, v));
    // This dialog shows no cancel button; confirming closes it and leaves the screen, back to
    // WalletActivity, whose onResume reloads the balance.
    withdrawDialog =
        ConfirmationDialog.newInstance()
            .setCancelText(null)
            .setListener(
                new ConfirmationDialog.ActionListener() {
                  @Override
                  public void onDismiss() {}

                  @Override
                  public void onConfirm() {
                    withdrawDialog.dismiss();
                    onBackPressed();
                  }
                });
    final WechatLoginHelper loginHelper = new WechatLoginHelper(this);
    // The helper's result goes to onBindResult, which passes it on to the view model for binding.
    loginHelper.getResultLiveData().observe(this, this::onBindResult);
    bindDialog =
        ConfirmationDialog.newInstance()
            .setTitle("请绑定微信")
            .setCancelText("取消")
            .setRemark(null)
            .setSubmitText("绑定")
            .setListener(
                new ConfirmationDialog.ActionListener() {
                  @Override
                  public void onDismiss() {}

                  @Override
                  public void onConfirm() {
                    loginHelper.login();
                  }
                });
    viewModel.getBindResult().observe(this, this::onBindDone);
    viewModel.getWithdrawResult().observe(this, resource -> onWithdrawResult(binding, resource));
  }

  private void onSubmitClick(ActivityWithdrawBinding binding, View v) {
    String amount = binding.balance.getText().toString();
    if (amount.isEmpty()) {
      showToast("最低提现金额不可少于1元");
      return;
    }
    int price;
    try {
      // Math.round absorbs float error in the conversion to cents, e.g. "12.34" becomes 1234.
      price = Math.round(Float.valueOf(amount) * 100);
    } catch (NumberFormatException e) {
      // A lone decimal point holds no amount, so it gets the minimum-amount message too.
      showToast("最低提现金额不可少于1元");
      return;
    }
    // Compares against the balance in cents, which onIntent stored in the state.
    if (price > viewModel.getState().balance) {
      showToast("余额不足");
      return;
    }
    // The limits are in cents: 100 is 1.00 here and 500000 below is 5000.00.
    if (price < 100) {
      showToast("最低提现金额不可少于1元");
      return;
    }
    if (price > 500000) {
      showToast("最高提现金额不可高于5000元");
      return;
    }
    showLoading();
    // The button stays disabled until onWithdrawResult receives a non-null result, so a second tap
    // cannot send a duplicate request.
    binding.withdraw.setEnabled(false);
    viewModel.withdraw(price);
  }

  private void onWithdrawResult(ActivityWithdrawBinding binding, Resource<Object> resource) {
    if (resource == null) return;
    // Loading and the button are reset for any non-null result before the status is examined.
    hideLoading();
    binding.withdraw.setEnabled(true);
    if (resource.getStatus() == Status.SUCCESS) {
      withdrawDialog.setTitle(resource.getMessage()).showDialog(getSupportFragmentManager());
    } else if (resource.getStatus() == Status.ERROR) {
      // 20006: a WeChat account has to be bound before withdrawing
      if (resource.getFlags() == 20006) {
        bindDialog.showDialog(getSupportFragmentManager());
      } else {
        showToast(resource.getMessage());
      }
    }
  }

  private void onBindDone(Resource<Object> resource) {
    if (resource == null) return;
    // The binding dialog is closed whatever the outcome; only SUCCESS adds a toast.
    bindDialog.dismiss();
    if (resource.getStatus() == Status.SUCCESS) {
      showToast("绑定成功");
    }
  }

  private void onBindResult(Resource<Intent> resource) {
    if (resource == null) return;
    // When the helper reports its app is missing, its message is shown and no binding is
    // attempted.
    if (WechatLoginHelper.isNotInstalled(resource.getData())) {
      showToast(resource.getMessage());
      return;
    }
    viewModel.bindAccount(resource.getData());
  }

  private void onRuleClick(View v) {
    WebNavigator.openWithdrawRule(this, viewModel);
  }

  @Override
  public void onIntent(Bundle args) {
    super.onIntent(args);
    // A missing key yields 0, so every later amount fails the balance check; 1234 is shown as
    // "12.34".
    int amount = args.getInt("balance");
    viewModel.getState().balance = amount;
    viewModel.balanceText.set(String.format(Locale.getDefault(), "%.2f", amount * 1.0f / 100));
  }

  @Override
  public WalletModel obtainViewModel() {
    return viewModel = ViewModelProviders.of(this).get(WalletModel.class);
  }
}
