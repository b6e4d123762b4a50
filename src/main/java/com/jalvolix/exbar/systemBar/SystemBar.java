/*
 * Declares a system-bar controller whose per-bar queries take an int mode and whose setters take
 * none. The mode constants appear twice with equal values: once on the interface and once in
 * SystemBarConstants, which is reachable through INSTANCE. SystemBarDefaults has one static entry
 * for each method with an optional argument. When bit 0 of mask is set, the argument is replaced
 * by its default, which is 0 for mode and true for fullScreen's hide. A non-null marker throws
 * instead.
 */
package com.jalvolix.exbar.systemBar;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SystemBar {

    /**
     * Interface fields are implicitly public, static and final; these values match
     * SystemBarConstants.MODE_NORMAL and MODE_OVERLAY.
     */
    static final int MODE_NORMAL = 0x000;
    static final int MODE_OVERLAY = 0x001;

    /**
     * Refers to the single SystemBarConstants object created in that class, so the constants can
     * be reached through an instance.
     */
    @NotNull
    public static final SystemBarConstants INSTANCE = SystemBarConstants.INSTANCE;
    // 设置背景
    public void setBackgroundColor(int color);

    /**
     * Returns the Bar that matches the given mode; the result is declared non-null.
     */
    @NotNull
    public com.jalvolix.exbar.bar.Bar getBar(int mode);

    @Nullable
    public Drawable getBackground(int mode);

    public int getBackgroundColor(int mode);

    public boolean getContentIsDark(int mode);

    public int getHeight(int mode);

    // 设置背景
    public void setBackgroundResource(@DrawableRes int drawable);

    // 设置背景
    public void setBackgroundDrawable(@NotNull Drawable drawable);

    // 设置内容是否为深色
    public void setContentDark(boolean isDark);

    // 显示
    public void show();

    public void fullScreen(boolean hide);

    // 带默认参数的调用入口，未传入的参数取默认值
    public final class SystemBarDefaults {
        public static int getHeightDefault(com.jalvolix.exbar.systemBar.SystemBar systemBar, int mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHeight");
            }
            // Example: getHeightDefault(bar, 1, 0, null) passes mode 1 through, while a mask of 1
            // ignores mode and queries mode 0.
            return systemBar.getHeight((mask & 1) != 0 ? 0 : mode);
        }

        public static com.jalvolix.exbar.bar.Bar getBarDefault(com.jalvolix.exbar.systemBar.SystemBar systemBar, int mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBar");
            }
            return systemBar.getBar((mask & 1) != 0 ? 0 : mode);
        }

        public static Drawable getBackgroundDefault(com.jalvolix.exbar.systemBar.SystemBar systemBar, int mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBackground");
            }
            return systemBar.getBackground((mask & 1) != 0 ? 0 : mode);
        }

        public static int getBackgroundColorDefault(com.jalvolix.exbar.systemBar.SystemBar systemBar, int mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBackgroundColor");
            }
            return systemBar.getBackgroundColor((mask & 1) != 0 ? 0 : mode);
        }

        public static boolean getContentIsDarkDefault(com.jalvolix.exbar.systemBar.SystemBar systemBar, int mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContentIsDark");
            }
            return systemBar.getContentIsDark((mask & 1) != 0 ? 0 : mode);
        }

        public static void fullScreenDefault(com.jalvolix.exbar.systemBar.SystemBar systemBar, boolean hide, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fullScreen");
            }
            // Unlike the mode defaults, an omitted hide becomes true, so fullScreenDefault(bar,
            // false, 1, null) calls fullScreen(true).
            systemBar.fullScreen((mask & 1) != 0 ? true : hide);
        }

    }

    public final class SystemBarConstants {
        /**
         * The private constructor makes this field the only instance; the field itself is
         * package-private but is exposed through SystemBar.INSTANCE.
         */
        static final SystemBarConstants INSTANCE = new SystemBarConstants();
        public static final int MODE_NORMAL = 0;
        public static final int MODE_OVERLAY = 1;

        private SystemBarConstants() {
        }
    }
}
