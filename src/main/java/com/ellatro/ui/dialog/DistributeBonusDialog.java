/*
 * Shows a centred dialog where the user enters an amount to hand out for a comment. The caller
 * supplies the comment id, the remaining money and a BonusListener through chained setters before
 * the view is created. Confirm scales the input into an int and checks it against the money limit.
 * A valid amount goes to the listener and the dialog closes; otherwise a toast appears and the
 * dialog stays open.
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
import com.ellatro.databinding.DialogDistributeBonusBinding;
import com.ellatro.utils.DecimalMath;

public class DistributeBonusDialog extends SettingFragment {


    public interface BonusListener {
        void onBonusSubmit(String commentId, int amount);
    }

    private DialogDistributeBonusBinding binding;
    private String commentId;
    /**
     * Remaining amount, compared directly with the scaled input, so it is taken to be in the same
     * units as that input.
     */
    private int money;

    public static DistributeBonusDialog newInstance() {

        Bundle args = new Bundle();

        DistributeBonusDialog fragment = new DistributeBonusDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void cancel(View view) {
        this.dismiss();
    }

    private BonusListener listener;

    public DistributeBonusDialog setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public DistributeBonusDialog setMoney(int money) {
        this.money = money;
        return this;
    }

    public DistributeBonusDialog setListener(BonusListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDistributeBonusBinding.inflate(inflater,container,false);
        // money is copied into the binding only once, here, so calling setMoney after the view
        // exists does not change what is displayed.
        binding.setMoney(money);
        // Dialog width is the screen width minus the pixel value that dip2px gives for 128.
        int width = DensityUtils.getScreenWidth() - DensityUtils.dip2px(requireContext(), 128F) ;
        this.setWidth(width);
        this.setGravity(Gravity.CENTER);
        this.setCancelOnTouchOutside(true);
        binding.cancel.setOnClickListener(this::cancel);
        binding.confirm.setOnClickListener(this::confirm);


        return binding.getRoot();
    }

    private void confirm(View view) {
        // entered value scaled by 100
        int amount = (int) DecimalMath.multiply2(binding.moneyInput.getValue(), 100.0);
        // Equal amounts pass. With money 1500, an input that scales to 1500 is submitted, while
        // one that scales to 1501 only shows the toast. The int cast drops any fraction left after
        // multiplying.
        if (money >= amount) {
            listener.onBonusSubmit(commentId, amount);
            dismiss();
            return;
        }
        ToastUtils.show(requireContext(), "剩余悬赏金额不足");
    }

}
