/*
 * Centered dialog for typing a complaint about a target. setTarget stores the target's id and
 * type, and confirming passes the typed text together with them to the SubmitListener, then
 * closes. Empty text shows a toast and leaves the dialog open.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.databinding.DialogComplaintBinding;

public class ComplaintDialog extends SettingFragment {
    private DialogComplaintBinding binding;
    private int targetType;
    private String targetId;
    private SubmitListener listener;

    public static ComplaintDialog newInstance() {

        Bundle args = new Bundle();
        ComplaintDialog fragment = new ComplaintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * If this is never called, the listener receives a null id and type 0.
     */
    public ComplaintDialog setTarget(String targetId, int targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
        return this;
    }

    public ComplaintDialog setListener(SubmitListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogComplaintBinding.inflate(inflater, container, false);
        // The width is the screen width less 128 dp, which leaves 64 dp on each side once
        // centered.
        setWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(requireContext(), 128.0F));
        setGravity(Gravity.CENTER);
        setCancelOnTouchOutside(true);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
        return binding.getRoot();
    }

    private void onSubmitClick(View view) {
        String content = binding.contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(requireContext(), "请输入内容");
        } else {
            // setListener must have been called first, because the listener is used without a null
            // check.
            listener.onSubmit(targetId, targetType, content);
            dismiss();
        }
    }

    public interface SubmitListener {
        void onSubmit(String targetId, int targetType, String content);
    }
}
