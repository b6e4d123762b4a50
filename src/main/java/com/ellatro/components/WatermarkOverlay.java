/*
 * Draws a repeated, rotated line of text over a whole Activity. One shared instance holds the
 * text, color, size in sp and rotation, and its setters return that instance so they can be
 * chained before show. Each show or showText call copies the current settings into a new drawable
 * and adds a full-size FrameLayout carrying it as background to the activity's content view, so
 * repeated calls stack overlays instead of replacing one.
 */
package com.ellatro.components;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorriza.base.utils.DensityUtils;

public class WatermarkOverlay {

    private static WatermarkOverlay instance;

    /**
     * 展示的文字
     */
    private String text = "";
    /**
     * 显示的颜色
     */
    private int color = 0xAEAEAEAE;

    /**
     * 文字大小
     */
    private float textSize = 18;

    /**
     * 旋转角度
     */
    private float rotation = -25;

    /**
     * Tiles the text across its bounds; showText sets its fields before it is attached.
     */
    private class WatermarkDrawable extends Drawable {

        private String text;

        private int color;

        private float textSize;

        private float rotation;

        private Paint paint = new Paint();

        @Override
        public void draw(@NonNull Canvas canvas) {
            int width = getBounds().right;

            int height = getBounds().bottom;

            // Uses the diagonal so rows still reach every corner after rotation; 1080x1920 bounds
            // give max about 2202 and stepY 220, so 10 rows.
            int max = (int) Math.sqrt(width * width + height * height);
            //画笔绘制文字
            paint.setColor(color);
            // textSize is read as sp and converted to pixels on each draw.
            paint.setTextSize(DensityUtils.spToPx(textSize));
            paint.setAntiAlias(true);

            float textWidth = paint.measureText(text);

            canvas.drawColor(Color.TRANSPARENT);

            // Rotation is about the top-left origin; columns start at -width so the rotated rows
            // still cover the left side.
            canvas.rotate(rotation);

            int stepY = max / 10;

            // 文字宽度或行距为0时跳过绘制
            if (stepY > 0 && textWidth > 0) {
                int v = 0;
                // Each row leaves one text width between copies, and odd rows shift right by one
                // text width, giving a staggered pattern.
                for (int y = stepY; y <= max; y += stepY, v++) {

                    float step = 2 * textWidth;
                    for (float x = -width + v % 2 * textWidth; x < width; x += step) {
                        canvas.drawText(text, x, y, paint);
                    }
                }
            }

            canvas.save();
            canvas.restore();
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only the text is painted.
            return PixelFormat.TRANSLUCENT;
        }
    }

    private WatermarkOverlay() {

    }

    /**
     * Creates the shared instance on first call.
     */
    public static WatermarkOverlay getInstance() {
        if (instance == null){
            synchronized (WatermarkOverlay.class){
                instance = new WatermarkOverlay();
            }
        }
        return instance;
    }

    public WatermarkOverlay setRotation(float rotation) {
        this.rotation = rotation;
        return instance;
    }


    public WatermarkOverlay setText(String text) {
        this.text = text;
        return instance;
    }

    public WatermarkOverlay setColor(int color) {
        this.color = color;
        return instance;
    }

    public WatermarkOverlay setTextSize(float textSize) {
        this.textSize = textSize;
        return instance;
    }

    public void show(Activity activity) {
        showText(activity, text);
    }

    public void showText(Activity activity, String text) {
        WatermarkDrawable watermark = new WatermarkDrawable();
        watermark.text = text;
        watermark.color = color;
        watermark.textSize = textSize;
        watermark.rotation = rotation;

        // The overlay is added as the last child of the content container, so it draws above the
        // existing content.
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);

        FrameLayout overlay = new FrameLayout(activity);

        overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        overlay.setBackground(watermark);

        rootView.addView(overlay);
    }
}
