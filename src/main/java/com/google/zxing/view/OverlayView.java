/*
 * Draws a translucent dark mask over the whole layout and leaves a centered square clear as a
 * scanning window. The square measures 220 density-independent pixels.
 */
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class OverlayView extends RelativeLayout {
    private Paint paint;
    // 用DST_OUT在遮罩上挖出透明的扫描框
    private PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public OverlayView(Context context) {
        super(context);
        init();
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 防锯齿
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(null);
        // 让ViewGroup执行onDraw
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = this.getWidth();
        int h = this.getHeight();

        // Converts 220dp to pixels; for example, at density 3 this is 660 px.
        int dim = (int) (220 * this.getResources().getDisplayMetrics().density);

        // 半透明遮罩颜色
        paint.setColor(0x77000000);
        // 遮罩覆盖整个视图
        canvas.drawRect(0, 0, w, h, paint);

        // 挖空居中的扫描框区域
        paint.setColor(0xFFFF0000);
        // With DST_OUT the red colour is never painted; the rectangle's alpha clears the mask
        // beneath it, so fully opaque paint leaves a fully transparent hole.
        paint.setXfermode(mode);
        // If the view is smaller than dim, l or t becomes negative and the hole is clipped at the
        // edges.
        int l = (w - dim) / 2;
        int t = (h - dim) / 2;
        canvas.drawRect(l, t, l + dim, t + dim, paint);

        //恢复画笔的属性
        paint.setXfermode(null);
    }
}
