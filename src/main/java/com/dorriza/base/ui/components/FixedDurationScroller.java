/*
 * Scroller that can force every scroll to one fixed length of time. While the flag is on, both
 * startScroll overloads drop the duration the caller asks for and use fixedDuration instead. With
 * the flag off, calls pass straight through to Scroller.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    // 固定的滚动时长（毫秒），默认 1000ms，可通过 setFixedDuration 修改
    private int fixedDuration = 1000;
    /**
     * Both fields are read only when a scroll starts, so changing them does not alter a scroll
     * already running.
     */
    private boolean fixedDurationEnabled = true;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public int getFixedDuration() {
        return fixedDuration;
    }

    public boolean isFixedDurationEnabled() {
        return fixedDurationEnabled;
    }

    public void setFixedDurationEnabled(boolean fixedDurationEnabled) {
        this.fixedDurationEnabled = fixedDurationEnabled;
    }

    public void setFixedDuration(int fixedDuration) {
        this.fixedDuration = fixedDuration;
    }

    /**
     * Example: a caller asks for 250 ms, and with the flag on and the default field value the
     * scroll runs for 1000 ms.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // 启用时忽略传入的 duration，使用固定时长
        if (fixedDurationEnabled) {
            super.startScroll(startX, startY, dx, dy, fixedDuration);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (fixedDurationEnabled) {
            super.startScroll(startX, startY, dx, dy, fixedDuration);
        } else {
            // With the flag off and no duration given, Scroller's own default length applies.
            super.startScroll(startX, startY, dx, dy);
        }
    }


}
