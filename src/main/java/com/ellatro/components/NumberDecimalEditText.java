package com.ellatro.components;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field: digits and a point, at most two digits after it.
 */
public class NumberDecimalEditText extends AppCompatEditText {
    public NumberDecimalEditText(Context context) {
        this(context, null);
    }

    public NumberDecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
            int point = result.indexOf('.');
            return point >= 0 && result.length() - point - 1 > 2 ? "" : null;
        }});
    }

    /** The amount typed, or 0 when the field is empty or holds only a point. */
    public double getValue() {
        try {
            return Double.parseDouble(String.valueOf(getText()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
