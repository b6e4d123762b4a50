package com.ellatro.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search box that reports its text once typing pauses (DELAY_MS), so a search does not run on
 * every key.
 */
public class SearchEditText extends AppCompatEditText {
    private static final long DELAY_MS = 500;

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    private OnTextChangedListener listener;
    private final Runnable report = () -> {
        if (listener != null) {
            listener.onTextChanged(getTextString());
        }
    };

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                removeCallbacks(report);
                postDelayed(report, DELAY_MS);
            }
        });
    }

    /**
     * One listener; a later call replaces the earlier one.
     */
    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The current text, dropping the report still pending for it (the caller searches now).
     */
    public String getTextRemoveCallback() {
        removeCallbacks(report);
        return getTextString();
    }

    private String getTextString() {
        return getText() == null ? "" : getText().toString();
    }
}
