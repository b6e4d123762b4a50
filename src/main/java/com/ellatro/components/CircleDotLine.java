/*
 * Draws one horizontal row of round dots centred in the view. onMeasure works out how many dots
 * fit in the padded width and stores it in columns, and onDraw spaces that many dots evenly around
 * the middle, so each draw uses the count from the last measure pass.
 */
package com.ellatro.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;

public class CircleDotLine extends View {
    private int dotRadius = DensityUtils.dpToPx(4);
    private Paint paint;
    private int columns;
    private int interval = DensityUtils.dpToPx(6);

    public CircleDotLine(@NonNull Context context) {
        this(context, null);
    }

    public CircleDotLine(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDotLine(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A round cap with stroke width equal to the diameter makes each drawPoint a filled circle
        // of radius dotRadius.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dotRadius * 2);
        defaultColor = getContext().getResources().getColor(R.color.colorAccent);
        paint.setColor(defaultColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = getHeight() / 2;

        int itemWidth = dotRadius * 2 + interval;
        int w = getMeasuredWidth();
        // Example with a 4px radius, 6px interval and 100px width: item width is 14, columns is 7,
        // emptyWidth is 2, so left is 1 + 4 + 3 = 8 and dots land at 8, 22 and so on up to 92.
        int emptyWidth = w - itemWidth * columns;
        int left = emptyWidth / 2 + dotRadius + interval / 2;
        drawDots(canvas, y, columns, left);
    }


    private void drawDots(Canvas canvas, int y, int dots, int startX) {

        for (int i = 0; i < dots; i++) {
            canvas.drawPoint(startX, y, paint);
            startX += dotRadius * 2 + interval;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height falls back to the dot's diameter plus vertical padding.
        int defaultHeight = dotRadius * 2 + getPaddingTop() + getPaddingBottom();
        int h = getDefaultSize(defaultHeight, heightMeasureSpec);


        int w = getMeasuredWidth();
        int realWidth = w - getPaddingRight() - getPaddingLeft();
        int itemWidth = dotRadius * 2 + interval;
        // Integer division drops any partial slot; padding is subtracted here but not in onDraw's
        // centring.
        columns = realWidth / itemWidth;


        setMeasuredDimension(w, h);
    }

    private int defaultColor;

    public void setDefaultColor(int color) {
        defaultColor = color;
        paint.setColor(defaultColor);
    }


    /**
     * Only triggers a redraw; columns keeps the count from the last measure pass.
     */
    public void setInterval(int interval) {
        this.interval = interval;
        invalidate();
    }

}
