/*
 * Divides its height into 26 equal cells, draws one letter centred in each and maps a touch's Y to
 * a cell. The index goes to the single listener, and release or cancel sends null so a caller such
 * as IndexBarHelper can hide its hint.
 */
package com.ellatro.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of the letters A to Z; touching or dragging over it reports the letter under the
 * finger, and null when the finger leaves.
 */
public class LetterIndexView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnLetterTouchListener {
        void onLetterTouch(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterTouchListener listener;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setOnLetterTouchListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is twice the text size wide and 1.5 text sizes per letter; e.g. 11sp
        // at density 2 is 22px text, giving 44 x 858px, which resolveSize then fits to the
        // parent's limits.
        int width = (int) (paint.getTextSize() * 2);
        int height = (int) (paint.getTextSize() * 1.5f * LETTERS.length);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Adding a third of the text size moves the baseline down so each glyph sits near the
            // middle of its cell rather than above it.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener the view falls back to default handling and reports nothing.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onLetterTouch(null);
        } else {
            // Y is scaled to a cell index that can fall outside 0..25 while dragging past the
            // ends, so it is clamped; e.g. at height 858 a y of 900 gives 27, clamped to 25 (Z).
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            listener.onLetterTouch(LETTERS[Math.max(0, Math.min(LETTERS.length - 1, index))]);
        }
        // Returning true claims the gesture so MOVE events keep arriving during a drag.
        return true;
    }
}
