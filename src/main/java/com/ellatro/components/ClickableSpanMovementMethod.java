/*
 * A movement method that only fires ClickableSpan clicks: on a touch it finds the text offset
 * under the finger and runs the first clickable span there on ACTION_UP. It never moves a cursor
 * or a selection. One shared instance is created lazily behind a double-checked lock.
 */
package com.ellatro.components;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableSpanMovementMethod extends BaseMovementMethod {


    /**
     * Shared by every TextView that uses this movement method.
     */
    private static ClickableSpanMovementMethod instance = null;

    private ClickableSpanMovementMethod(){

    }

    public static ClickableSpanMovementMethod getInstance() {
        if (instance == null) {
            synchronized (ClickableSpanMovementMethod.class) {
                if (instance == null) {
                    instance = new ClickableSpanMovementMethod();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. For example, a touch at x = 50 with 10 px left padding and scrollX 0 maps to
            // layout x = 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Spans covering the touched character; if several overlap, only the first returned is
            // clicked.
            ClickableSpan[] link = buffer.getSpans(off, off,
                    ClickableSpan.class);

            if (link.length != 0) {
                // ACTION_DOWN also finds the span but does nothing, so a click needs the finger
                // lifted over a span.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                }
            }

        }

        // Every event is reported as handled, including moves and cancels and touches outside any
        // span.
        return true;
    }
}
