/*
 * Shows a fixed-width, centred prompt with a title, a submit button and an optional cancel button,
 * configured through chained setters before the view is created. Cancel tells the ActionListener
 * and then closes the dialog. Submit tells the ActionListener and then the ConfirmListener, which
 * also receives this dialog and its index. Submit does not close the dialog itself. The index also
 * sets the content's top padding.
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
import com.ellatro.databinding.DialogPushProductBinding;

public class PushProductDialog extends SettingFragment {

    private int index;
    private CharSequence title;
    /**
     * Default button labels. They are read only in onCreateView, so later changes are not shown.
     */
    private CharSequence submitText = "前往查看";
    private CharSequence cancelText = "以后再看";
    private ActionListener listener;
    private ConfirmListener confirmListener;

    private DialogPushProductBinding binding ;


    public static PushProductDialog newInstance() {

        Bundle args = new Bundle();

        PushProductDialog fragment = new PushProductDialog();
        fragment.setArguments(args);
        return fragment;
    }


    private void onCancelClick(View view) {
        if(this.listener != null) {
            listener.onDismiss();
        }
        this.dismiss();
    }
    private void onSubmitClick(View view) {
        if(this.listener != null) {
            listener.onConfirm();
        }
        if(this.confirmListener != null) {
            confirmListener.onConfirm(this,index);
        }
    }

    public PushProductDialog setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PushProductDialog setIndex(int index){
        this.index = index;
        return this;
    }

    public PushProductDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public PushProductDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public PushProductDialog setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
        return this;
    }

    public PushProductDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPushProductBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.tvSubmit.setText(submitText);
        binding.tvCancel.setText(cancelText);

        // A touch outside does not close this prompt, so the buttons are the only way out. The top
        // padding grows by dp2px(5) per index: index 2 gives twice that value and index 0 gives
        // none.
        this.setGravity(Gravity.CENTER);
        this.setCancelOnTouchOutside(false);
        this.setWidth(DensityUtils.dip2px(requireContext(),250F));
        // An empty or null cancel text hides both the cancel button and the divider line, leaving
        // a single-button prompt.
        if (TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }

        // offset stacked dialogs by their index
        binding.root.setPadding(0,DensityUtils.dp2px(5F) * index,0,0);

        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        return binding.getRoot();
    }

    public interface ConfirmListener{
        void onConfirm(PushProductDialog dialog, int index);
    }

    public interface ActionListener {
        void onConfirm();
        void onDismiss();
    }
}
