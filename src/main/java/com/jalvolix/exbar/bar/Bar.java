/*
 * Defines what a single bar supports: setting its background by colour, resource or drawable,
 * choosing dark or light content, showing and hiding it, and querying its height, colour, mode and
 * state. BarDefaults.hideDefault lets a caller leave out the hide argument by way of a bit mask.
 */
package com.jalvolix.exbar.bar;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.Nullable;

public interface Bar {

    // 设置背景
    void setBackgroundColor(int color);

    // 设置背景
    void setBackgroundResource(@DrawableRes int drawable);

    // 设置背景
    void setBackgroundDrawable(@Nullable Drawable drawable);

    // 获取背景
    @Nullable
    Drawable getBackground();

    // 设置内容是否为深色
    void setContentDark(boolean isDark);

    // 显示
    void show();

    // 隐藏
    void hide(boolean hide);

    void hideBar();

    void showBar();

    // 是否隐藏
    boolean isHide();

    // 是否显示
    boolean isShow();

    int getHeight();

    int getBackgroundColor();

    int getMode();

    int getState();

    boolean getContentIsDark();

    // 带默认参数的调用入口，未传入的参数取默认值
    final class BarDefaults {
        public static void hideDefault(Bar bar, boolean hide, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hide");
            }
            // Bit 0 of mask marks hide as omitted, and false is used in its place.
            bar.hide((mask & 1) != 0 ? false : hide);
        }
    }

}
