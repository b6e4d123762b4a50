/*
 * Small static view helpers: telling single from double taps with a delayed runnable, animating an
 * int property through ObjectAnimator, and reading window coordinates.
 */
package com.ellatro.utils;

import android.animation.ObjectAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Pair;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.ellatro.components.ViewWrapper;

public class ViewUtils {

    /**
     * 为View添加双击事件
     *
     */
    public static void setOnDoubleClickListener(final View view,
                                                View.OnClickListener mOnSingleClickListener, final View.OnClickListener mOnDoubleClickListener) {
        // Replaces any click listener already set. The first click schedules the single-click
        // action after the system double-tap timeout. A second click before that runs cancels it
        // and fires the double-click action instead. For example, with a 300 ms timeout, clicks at
        // 0 and 200 ms give one double click, while a lone click fires the single action at 300
        // ms.
        view.setOnClickListener(new View.OnClickListener() {
            final int doubleTapTime = ViewConfiguration.getDoubleTapTimeout();
            private int pendingClicks = 0;
            private final Runnable mFireSingleClickRunnable = () -> fireSingleClick(mOnSingleClickListener, view);

            private void fireSingleClick(View.OnClickListener mOnSingleClickListener, View view) {
                mOnSingleClickListener.onClick(view);
                pendingClicks = 0;
            }

            @Override
            public void onClick(View view) {
                switch (pendingClicks) {
                    case 0:
                        pendingClicks++;
                        view.postDelayed(mFireSingleClickRunnable, doubleTapTime);
                        break;
                    default:
                        view.removeCallbacks(mFireSingleClickRunnable);
                        mOnDoubleClickListener.onClick(view);
                        pendingClicks = 0;
                        break;
                }
            }
        });
    }


    public static void animateIntProperty(View view, String name, int value, int duration) {
        ViewWrapper viewWrapper = new ViewWrapper(view);
        // ObjectAnimator finds a setter on the wrapper by property name, so width needs
        // setWidth(int). With only an end value, it animates from the getter's current value to
        // value over duration milliseconds.
        ObjectAnimator.ofInt(viewWrapper, name, value).setDuration(duration).start();
    }

    public static Pair<Integer, Integer> getWindowLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Coordinates are relative to the window, not the screen: first x, then y.
        return new Pair<>(location[0], location[1]);
    }


    private void applyGradientText(TextView textView, int startColor, int endColor) {
        LinearGradient linearGradient = new LinearGradient(
                0, 0,
                textView.getPaint().getTextSize() * textView.getText().length(), 0,
                startColor, endColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

}
