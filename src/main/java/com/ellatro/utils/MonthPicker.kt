/*
 * Hides trailing children of the DatePicker's first inner layout once, at construction, so only
 * the leading selectors remain visible.
 */
package com.ellatro.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.DatePicker

/**
 * 只显示年月的日期选择控件
 *
 */
class MonthPicker(context: Context?, attrs: AttributeSet?) : DatePicker(context, attrs) {
    init {
        val llFirst = (getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        // With three children only the third is hidden. With five, the fourth and fifth are
        // hidden. Any other count leaves everything shown.
        if (llFirst.childCount == 3) {
            llFirst.getChildAt(2).visibility = GONE
        } else if (llFirst.childCount == 5) {
            llFirst.getChildAt(3).visibility = GONE
            llFirst.getChildAt(4).visibility = GONE
        }
    }
}
