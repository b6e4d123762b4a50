package com.dorriza.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout under the name the app's layouts use: a {@link LabelLayout}.
 */
public class FlowLayout extends LabelLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
