/*
 * Limits a text field to a set number of digits after the decimal point. An InputFilter judges
 * each edit by the text it would produce and rejects any edit that goes over the limit.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText for amounts: setDecimalNumber(n) keeps at most n digits after the decimal point (0
 * leaves the input free).
 */
public class DecimalEditText extends AppCompatEditText {

    public DecimalEditText(Context context) {
        super(context);
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDecimalNumber(int decimalNumber) {
        // setFilters replaces every filter the field had, so this call also drops filters set
        // elsewhere, and a value of zero or less leaves no filter at all.
        setFilters(decimalNumber > 0 ? new InputFilter[]{new DecimalFilter(decimalNumber)} : new InputFilter[0]);
    }

    private static class DecimalFilter implements InputFilter {
        private final int decimals;

        DecimalFilter(int decimals) {
            this.decimals = decimals;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text as it would read after the edit: the kept prefix, the inserted
            // characters, then the kept suffix. With decimals set to 2, typing 5 into 1.23 gives
            // 1.235, which has three digits after the dot, so "" cancels the edit. Returning null
            // accepts the edit unchanged.
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            if (dot >= 0 && result.length() - dot - 1 > decimals) {
                return "";
            }
            return null;
        }
    }
}
