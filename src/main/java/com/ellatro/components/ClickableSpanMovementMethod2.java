/*
 * Makes ClickableSpans in a TextView respond to touch: a press highlights the touched span by
 * selecting its text, and a release calls its onClick. One lazily created instance is shared by
 * callers. Touches outside any span clear the selection and return false so the TextView handles
 * them as usual.
 */
package com.ellatro.components;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableSpanMovementMethod2 extends BaseMovementMethod {
    private static ClickableSpanMovementMethod2 instance;

    public static ClickableSpanMovementMethod2 getInstance() {
        if (instance == null) {
            instance = new ClickableSpanMovementMethod2();
        }
        return instance;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Clears any selection left in the text when attached, so no span starts out highlighted.
        Selection.removeSelection(text);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_UP
            || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Maps the touch to layout coordinates: a tap at y=100 in a view with 20px top padding
            // scrolled 300px down becomes y=380.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // With overlapping spans only the first one returned is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length > 0) {
                // DOWN selects the span range to show it pressed, UP fires the click; both return
                // true, while MOVE and CANCEL fall through to false.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }
}
