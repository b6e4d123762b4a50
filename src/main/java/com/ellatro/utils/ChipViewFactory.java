/*
 * Builds a clickable single-line chip TextView with a leading stock icon, a trailing unfold icon,
 * 5 dp spacing and a rounded background. Its width is fixed from a four-character placeholder
 * before the real text is set.
 */
package com.ellatro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;

public class ChipViewFactory {
    public static TextView createChipView(@NonNull Context context, float fontScale, CharSequence text, View.OnClickListener listener) {
        @SuppressLint("UseCompatLoadingForDrawables") Drawable stockIcon = context.getDrawable(R.drawable.ic_stock_blue);
        @SuppressLint("UseCompatLoadingForDrawables") Drawable unfoldIcon = context.getDrawable(R.drawable.ic_unfold);
        // setCompoundDrawables draws each icon with the bounds set here, so each icon gets its
        // minimum size; a null icon is left out.
        if (null != stockIcon)
            stockIcon.setBounds(0, 0, stockIcon.getMinimumWidth(), stockIcon.getMinimumHeight());
        if (null != unfoldIcon)
            unfoldIcon.setBounds(0, 0, unfoldIcon.getMinimumWidth(), unfoldIcon.getMinimumHeight());
        int padding = DensityUtils.dp2px(context, 5.0F);
        TextView tv = new TextView(context);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = padding;
        lp.rightMargin = padding;
        tv.setLayoutParams(lp);

        // The size is given in pixels: 12 sp converted, then scaled, so a fontScale of 1.5 gives
        // the pixel size of 18 sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(12.0F) * fontScale);
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(padding, padding, padding, padding);
        tv.setBackgroundResource(R.drawable.shape_bg_alpha_43_radius_12);
        tv.setClickable(true);
        tv.setFocusable(true);
        tv.setOnClickListener(listener);
        tv.setCompoundDrawablePadding(padding);
        tv.setCompoundDrawables(stockIcon, null, unfoldIcon, null);
        // 先用四个字测量宽度，固定为最小宽度
        tv.setText("四个文字");
        // Measuring with 0, 0 leaves width and height unspecified, so the result is the
        // placeholder's natural width, including padding and both icons.
        tv.measure(0, 0);
        // setWidth fixes the width exactly, so longer text is cut in the middle and shorter text
        // still keeps this width.
        tv.setWidth(tv.getMeasuredWidth());
        tv.setText(text);
        return tv;
    }
}
