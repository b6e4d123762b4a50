/*
 * Sizes the activity's content view to the part of the window still visible, so the layout shrinks
 * while the soft keyboard covers the bottom. install registers a global-layout listener on the
 * first child of android.R.id.content. Each layout pass measures the visible frame and rewrites
 * that child's height only when the measured height changed.
 */
package com.dorriza.base.ui.components;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 软键盘弹出压缩
 */
public class KeyboardResizeHelper {

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int lastVisibleHeight;

    /**
     * Must run after setContentView: child 0 of the content frame has to exist and carry
     * FrameLayout.LayoutParams, or the cast and listener calls fail.
     */
    private KeyboardResizeHelper(Activity activity) {

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void install(Activity activity) {
        // No reference is returned; the helper stays reachable through the listener it registered.
        new KeyboardResizeHelper(activity);
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void onLayoutChanged() {
        int visibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass always applies. This check also ends
        // the extra layout pass that requestLayout triggers.
        if (visibleHeight != lastVisibleHeight) {
            int current = contentView.getRootView().getHeight();
            int diff = current - visibleHeight;
            // Example: root 2000 px and visible 1200 px give a diff of 800, which is above 500, so
            // the height becomes 1200.
            if (diff > current / 4) {
                // 高度不对就修改
                contentParams.height = current - diff;
            } else {
                // 否则重置
                contentParams.height = visibleHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
