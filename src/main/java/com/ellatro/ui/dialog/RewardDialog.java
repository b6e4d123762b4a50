/*
 * Shows a centred amount dialog. Its confirm button checks the entered number against an allowed
 * range, hands a valid value to an optional AmountListener and closes; otherwise it shows a toast
 * and keeps the dialog open. Cancel and a touch outside just close it.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.databinding.DialogRewardBinding;

public class RewardDialog extends SettingFragment {

    public static RewardDialog newInstance() {

        Bundle args = new Bundle();

        RewardDialog fragment = new RewardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void onConfirm(DialogRewardBinding binding, View view) {
        double value = binding.moneyInput.getValue();
        // Bounds are inclusive: 1 and 288 are accepted, while 0.99 or 288.5 trigger the toast. The
        // double is passed on unchanged, without the scaling the bonus dialog applies.
        if(value > 288 || value < 1) {
            ToastUtils.show(requireContext(),"请输入1-288元/工分");
            return;
        }

        if (listener != null) {
            listener.onAmountSelected(value);
        }
        dismiss();
    }

    private void onCancel(View view) {
        this.dismiss();
    }

    private AmountListener listener;

    public RewardDialog setListener(AmountListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRewardBinding binding = DialogRewardBinding.inflate(inflater,container,false);
        int width = DensityUtils.getScreenWidth() - DensityUtils.dip2px(requireContext(), 128F) ;
        this.setWidth(width);
        this.setGravity(Gravity.CENTER);
        this.setCancelOnTouchOutside(true);
        binding.cancelButton.setOnClickListener(this::onCancel);
        // The binding is not stored in a field, so the lambda captures it for onConfirm to read
        // the input.
        binding.confirmButton.setOnClickListener(v -> onConfirm(binding, v));

        return binding.getRoot();
    }

    public interface AmountListener {
        void onAmountSelected(double amount);
    }
}
