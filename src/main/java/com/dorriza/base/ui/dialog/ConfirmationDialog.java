/*
 * Centered confirmation dialog configured through chainable setters. The setters store text, input
 * options and callbacks in fields, and onCreateView copies them into the bound layout when the
 * view is built, so they must be set before the dialog is shown. A non-null input hint swaps the
 * message line for an edit box prefilled with the message. Cancel notifies the listener and
 * dismisses. Confirm hides the keyboard, notifies the listener and then the callback, and leaves
 * the dialog open unless one of them dismisses it.
 */
package com.dorriza.base.ui.dialog;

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

import com.dorriza.base.databinding.DialogBaseConfirmationBinding;
import com.dorriza.base.utils.DensityUtils;

import keyboard.KeyboardUtils;

public class ConfirmationDialog extends SettingFragment {


    private ConfirmationListener listener;

    /**
     * Called after the listener and given this dialog, so the caller can read getInputText and
     * decide whether to dismiss.
     */
    private ConfirmCallback confirmCallback;
    private CharSequence cancelText = "取消";
    private  CharSequence confirmText = "确定";
    private CharSequence message = "";
    private CharSequence title;
    private String inputHint = null;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * Passed to the edit box only in input mode and only when it is non-zero.
     */
    private int decimalNumber = 0;
    /**
     * Alignment of the message text only; the window itself is always centered.
     */
    public int gravity2 = Gravity.CENTER;

    private DialogBaseConfirmationBinding binding;

    private void onCancelClicked(View view) {
        // The listener's onDismiss fires only from this button, not when the dialog closes another
        // way.
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }

    private void onConfirmClicked(View view) {
        if (listener != null) {
            // The keyboard is hidden only in input mode and only when a listener is set.
            if (binding.editText.getVisibility() == View.VISIBLE) {
                KeyboardUtils.hideKeyboard(binding.editText);

            }
            listener.onConfirm();

        }
        if (confirmCallback != null) {
            confirmCallback.onConfirmed(this);
        }
    }


    public static ConfirmationDialog newInstance() {

        Bundle args = new Bundle();
        ConfirmationDialog fragment = new ConfirmationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public String getInputText() {
        // Returns null before the view exists or when the edit box is GONE, which is the case
        // outside input mode.
        if (binding != null && binding.editText.getVisibility() != View.GONE) {
            return binding.editText.getText().toString().trim();
        }
        return null;
    }

    public ConfirmationDialog setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmationDialog setDecimalNumber(int decimalNumber) {
        this.decimalNumber = decimalNumber;
        return this;
    }

    public ConfirmationDialog setListener(ConfirmationListener listener) {
        this.listener = listener;
        return this;
    }
    public ConfirmationDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmationDialog setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
        return this;
    }

    public ConfirmationDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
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

        binding.titleText.setText(this.title);
        binding.submitText.setText(this.confirmText);
        binding.cancelText.setText(this.cancelText);
        binding.remarkText.setText(this.message);
        // LinkMovementMethod makes link spans in the message clickable.
        binding.remarkText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.remarkText.setGravity(gravity2);
        // These replace the SettingFragment defaults (bottom, full width, cancel on outside touch)
        // on every view creation. onStart later reads them in applyWindowParams; the 250 dp width
        // is converted to pixels here.
        setGravity(Gravity.CENTER);
        setCancelOnTouchOutside(false);
        setWidth(DensityUtils.dpToPx(requireContext(), 250.0F));
        if (!TextUtils.isEmpty(this.inputHint)) {
            binding.remarkText.setVisibility(View.GONE);
        }
        // An empty cancel label removes the cancel button and its divider, leaving the confirm
        // button alone.
        if (TextUtils.isEmpty(this.cancelText)) {
            binding.cancelText.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.GONE);
        }

        // In input mode the message becomes the edit box's initial text instead of a visible line.
        if (this.inputHint != null) {
            binding.remarkText.setVisibility(View.GONE);
            binding.editText.setVisibility(View.VISIBLE);
            binding.editText.setHint(this.inputHint);
            if (!TextUtils.isEmpty(this.message)) {
                binding.editText.setText(this.message);
            }
            binding.editText.setInputType(inputType);
            if (decimalNumber != 0) {
                binding.editText.setDecimalNumber(decimalNumber);
            }
        } else {
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.editText.setVisibility(View.GONE);
        }
        // This runs last, so an empty message hides the message line even outside input mode.
        if (TextUtils.isEmpty(message)) {
            binding.remarkText.setVisibility(View.GONE);
        }
        binding.cancelText.setOnClickListener(this::onCancelClicked);
        binding.submitText.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    public interface ConfirmCallback {
        void onConfirmed(ConfirmationDialog dialog);
    }

    public ConfirmationDialog setInputHint(String inputHint) {
        this.inputHint = inputHint;
        return this;
    }

    public ConfirmationDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public interface ConfirmationListener  {
        void onConfirm();
        void onDismiss();
    }

}
