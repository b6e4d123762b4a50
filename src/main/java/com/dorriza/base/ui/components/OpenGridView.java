package com.dorriza.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView opened to its full height, so that it shows every cell inside a scrolling parent.
 */
public class OpenGridView extends GridView {

    public OpenGridView(Context context) {
        super(context);
    }

    public OpenGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
