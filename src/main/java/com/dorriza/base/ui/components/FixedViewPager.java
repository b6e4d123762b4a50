/*
 * Lets swiping be switched off by returning "not handled" from both touch entry points while the
 * flag is false. An IllegalArgumentException thrown by the ViewPager's own touch handling is also
 * turned into "not handled".
 */
package com.dorriza.base.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setEnableTouch(false): pages change only through
 * setCurrentItem), and which ignores the pointer-index errors zoomable pages cause while pinching.
 */
public class FixedViewPager extends ViewPager {
    /**
     * True by default, so the pager swipes normally until setEnableTouch(false) is called.
     */
    private boolean enableTouch = true;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here means the pager never takes the gesture from its pages.
        if (!enableTouch) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager does not consume the event, so a swipe cannot move it.
        if (!enableTouch) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
