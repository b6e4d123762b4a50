/*
 * Converts dp and sp sizes to pixels and reads the screen size, always from Resources.getSystem()
 * display metrics, so results follow the whole display rather than any one Context. The dp paths
 * lead to dpToPxInt, which truncates, while dpToPxByDensity and spToPx round; the short aliases at
 * the end forward to these.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.math.MathKt;

/** @Description: 密度转换工具类 */
public final class DensityUtils {
    // dp 转 为px
    public static final int dpToPx(float f) {
        return dpToPxInt(f);
    }

    public static final int dpToPxInt(float f) {
        // TypedValue unit 1 is COMPLEX_UNIT_DIP, and the cast truncates toward zero, so 10dp at
        // density 2.75 gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics());
    }

    // dp 转 为px
    public static final int dpIntToPx(int f) {
        return dpToPxInt((float) f);
    }

    // dp 转 为px 通过 density
    public static final int dpToPxByDensity(int f) {
        Resources mResources = Resources.getSystem();
        float density = mResources.getDisplayMetrics().density;
        // roundToInt rounds half up, so the same 10dp at density 2.75 gives 28, one more than
        // dpToPxInt.
        return MathKt.roundToInt(((float) f) * density);
    }

    // sp 转 为px 通过 scaledDensity
    public static final int spToPx(float f) {
        Resources mResources = Resources.getSystem();
        float scaledDensity = mResources.getDisplayMetrics().scaledDensity;
        return MathKt.roundToInt(f * scaledDensity);
    }

    //获取屏幕高度--像素
    public static final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    //计算屏幕高宽比
    public static final double getScreenRatio() {
        // The division is in double, so 2400 by 1080 gives about 2.22, and a zero width yields
        // Infinity rather than an exception.
        return ((double) getScreenHeight()) / getScreenWidth();
    }

    //获取屏幕宽度--像素
    public static final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static final int pxFloatToInt(float f) {
        // Unit 0 is COMPLEX_UNIT_PX, so the value is not scaled and is only truncated: 3.9 gives
        // 3.
        return (int) TypedValue.applyDimension(0, f, Resources.getSystem().getDisplayMetrics());
    }

    // 调用处的其它写法
    public static int dp(float f) {
        return dpToPx(f);
    }

    /**
     * The Context is ignored, and system metrics are used here as in every other method.
     */
    public static int dpToPx(Context context, float f) {
        return dpToPx(f);
    }

    public static int dp2px(float f) {
        return dpToPx(f);
    }

    public static int dp2px(Context context, float f) {
        return dpToPx(f);
    }

    public static int dip2px(Context context, float f) {
        return dpToPx(f);
    }

    public static int intToPx(int f) {
        return dpIntToPx(f);
    }

    public static int sp2px(float f) {
        return spToPx(f);
    }

    public static int screenWidth() {
        return getScreenWidth();
    }
}
