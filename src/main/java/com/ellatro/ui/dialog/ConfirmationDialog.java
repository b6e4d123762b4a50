/*
 * Configurable confirmation dialog. Builder setters store the title, button texts, remark, hint
 * and input options, and onCreateView applies them, so the setters must run before the view is
 * created. A non-null hint turns it into an input dialog whose field is prefilled with the remark;
 * otherwise the remark shows as text with clickable links. Cancel calls ActionListener.onDismiss
 * and closes. Submit calls onConfirm and then ConfirmedListener but does not dismiss, so callers
 * close it themselves, for example after reading getInputText.
 */
package com.ellatro.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.databinding.DialogBaseConfirmationBinding;

import keyboard.KeyboardUtils;

public class ConfirmationDialog extends SettingFragment {
    private CharSequence title;
    private CharSequence cancelText = "取消";
    private CharSequence submitText = "确定";
    private CharSequence remark = "";
    private ActionListener listener;
    private DialogBaseConfirmationBinding binding;
    private ConfirmedListener confirmListener;
    private String hint = null;
    /**
     * Plain text unless setInputType changes it. Applied only in input mode.
     */
    private int inputType=InputType.TYPE_CLASS_TEXT;

    private int decimal = 0;
    /**
     * Public and read once in onCreateView, so it must be changed before the view is created.
     */
    public int remarkGravity = Gravity.CENTER;

    /**
     * Returns null before the view exists or when the input field is hidden. Otherwise it returns
     * the trimmed text.
     */
    public String getInputText() {
        if (binding == null) {
            return null;
        } else {
            if (binding.editText.getVisibility() == View.GONE) {
                return null;
            } else {
                return binding.editText.getText().toString().trim();
            }

        }
    }

    private void onCancelClick(View view) {
        if (null != listener) {
            listener.onDismiss();
        }
        dismiss();
    }

    public ConfirmationDialog setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public static ConfirmationDialog newInstance() {

        Bundle args = new Bundle();
        ConfirmationDialog fragment = new ConfirmationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 0 leaves the field's decimal setting untouched. Any other value is passed to the field's
     * setDecimalNumber in input mode.
     */
    public ConfirmationDialog setDecimal(int decimal) {
        this.decimal = decimal;
        return this;
    }

    public ConfirmationDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmationDialog setRemark(CharSequence remark) {
        this.remark = remark;
        return this;
    }

    public ConfirmationDialog setConfirmListener(ConfirmedListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmationDialog setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
        return this;
    }

    public ConfirmationDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBaseConfirmationBinding.inflateLayoutWithParent(inflater, container, false);
        binding.titleText.setText(title);
        binding.submitText.setText(submitText);
        binding.cancelText.setText(cancelText);
        binding.remarkText.setText(remark);
        // Lets links in a spanned remark respond to taps.
        binding.remarkText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.remarkText.setGravity(remarkGravity);
        setGravity(Gravity.CENTER);
        setCancelOnTouchOutside(false);
        setWidth(DensityUtils.dpToPx(requireContext(), 250.0F));
        if (!TextUtils.isEmpty(hint)) {
            binding.remarkText.setVisibility(View.GONE);
        }
        // An empty cancel text hides the cancel button and its divider, which leaves a
        // single-button dialog.
        if (TextUtils.isEmpty(cancelText)) {
            binding.cancelText.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
        }
        // Input mode is chosen by null, not emptiness, so setHint("") still shows an edit field,
        // just with no hint.
        if (null != hint) {
            binding.remarkText.setVisibility(View.GONE);
            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setHint(hint);
            // In input mode the remark becomes the field's initial text.
            if (!TextUtils.isEmpty(remark)) {
                binding.editText.setText(remark);
            }
            binding.editText.setInputType(inputType);
            if (decimal != 0) {
                binding.editText.setDecimalNumber(decimal);
            }
        } else {
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.editText.setVisibility(View.GONE);
        }
        // An empty remark hides the remark view whichever branch ran above.
        if (TextUtils.isEmpty(remark)) {
            binding.remarkText.setVisibility(View.GONE);
        }
        binding.cancelText.setOnClickListener(this::onCancelClick);
        binding.submitText.setOnClickListener(this::onSubmitClick);
        return binding.getRoot();
    }

    /**
     * The keyboard is hidden only when an ActionListener is set. Neither listener path dismisses
     * the dialog.
     */
    private void onSubmitClick(View view) {
        if (null != listener) {
            if (binding.editText.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hideSoftInput(binding.editText);
            }
            listener.onConfirm();
        }
        if (confirmListener != null) {
            confirmListener.onConfirmed(this);
        }
    }

    public interface ActionListener {
        void onConfirm();

        void onDismiss();
    }

    public interface ConfirmedListener {
        void onConfirmed(ConfirmationDialog dialog);
    }

    public ConfirmationDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public ConfirmationDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }
}
