/*
 * Draws text one character at a time on a fixed grid in place of the normal TextView drawing: each
 * cell is as wide as the measured width of 一 plus lineSpacingExtra, so every character occupies
 * the same column width. While the view is attached, a pre-draw listener runs layoutText before
 * each draw. layoutText recomputes the cell width, characters per line and line count from the
 * current width and text, and sets the view's height. onDraw then uses those fields to place each
 * character, wrapping strictly by count with no word breaking.
 */
package com.ellatro.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 逐字等宽对齐绘制的TextView
 */
public class WordAlignTextView extends AppCompatTextView {
    private float textSize;           //字体的大小
    private float lineHeight;         //字体行距
    private int textLength;           //需要显示的字长
    private int currentX;             //当前的x坐标
    private int currentY;             //当前的Y坐标
    private float charWidth;          //字符占的宽度
    private float lineSpacingExtra;
    private char[] chars;             //存放每个字
    private int lineCount;            //行数
    private int charsPerLine;
    private int bottom;               //当前的底部
    private int right;
    private boolean autoAlign = true;
    int maxLines;
    /**
     * Kept in a field so that the same listener instance can be removed on detach.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = this::onPreDrawLayout;

    public WordAlignTextView(Context context) {
        this(context, null, 0);
    }

    public WordAlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * 把半角字符转换成全角字符，空格转换为全角空格
     */
    public static String toFullWidth(String input) {
        // A space becomes U+3000. Printable ASCII from '!' to '~' is shifted by 65248 into the
        // fullwidth forms; for example, 'A' (65) becomes 65313. Control characters and DEL are
        // unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if ((c[i] > ' ' && c[i] < '\177')) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    public static boolean containsChinese(String str) {
        // Returns true if any character lies in U+4E00..U+9FA5. Every character is checked without
        // an early exit, and empty input gives false.
        char[] ch = str.toCharArray();
        boolean isChinese = false;
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if ((c >= 0x4e00) && (c <= 0x9fa5)) {
                isChinese = true;
            }
        }
        return isChinese;
    }

    /**
     * Returning true lets the pending draw proceed, after layoutText has reset the drawing
     * position.
     */
    private boolean onPreDrawLayout() {
        layoutText();
        return true;
    }


    /**
     * This needs MarginLayoutParams. Empty text, or autoAlign off, leaves the previous chars,
     * counts and height as they were. charsPerLine is at least 1, so the divisions hold at width
     * 0. For example, width 300 and cell 30 give 10 per line, 23 characters give 3 lines, and the
     * height becomes 5 line heights plus padding and margins.
     */
    public void layoutText() {
        textSize = getTextSize();
        lineHeight = getLineHeight();
        currentX = 0;
        right = getWidth();
        currentY = 0;
        int lineWidth = right - currentX;        //每行所占的宽
        String text = getText().toString();
        if (!TextUtils.isEmpty(text) && autoAlign) {
            chars = text.toCharArray();                 //将string转化为字符数组
            TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);//新建用于测量的画笔
            tp.density = getResources().getDisplayMetrics().density;
            tp.setTextSize(textSize);
            charWidth = tp.measureText("一") + lineSpacingExtra;
            charsPerLine = Math.max(1, (int) (lineWidth / charWidth));           //计算每一行能够显示字的个数
            lineCount = chars.length / charsPerLine;
            if (chars.length % charsPerLine > 0) {
                ++lineCount;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
            setHeight((int) (lineCount * lineHeight + lineHeight * 2 + getPaddingBottom() + getPaddingTop() + layoutParams.bottomMargin + layoutParams.topMargin));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bottom = getBottom();
        int line = lineCount;           //行数
        // A maxLines of 0 means no limit.
        if (maxLines != 0 && line > maxLines) {
            line = maxLines;
        }
        for (int n = 0; n < line; n++) {
            try {
                // currentY is reset only by layoutText, so this loop depends on the pre-draw
                // listener having run first. Each row then adds one lineHeight, putting row n's
                // baseline at (n+1) line heights.
                int text_end = chars.length;//文本内容的长度
                int currentX1 = currentX;//重新设置currentX
                int i = n * charsPerLine;//临时变量，记录字符下标
                int end = i + charsPerLine;
                if (end > text_end) {       //最后一行字符
                    currentY += lineHeight;
                    end = text_end;
                } else {
                    currentY += lineHeight;
                }
                while (i < end) {
                    String msub = String.valueOf(chars[i]);//获得单个字符串
                    // Each character starts at the left edge of its cell, and the position
                    // advances by the fixed charWidth whatever the glyph's real width.
                    canvas.drawText(msub, currentX1, currentY, getPaint());
                    currentX1 += charWidth;
                    ++i;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Widens each character cell, rather than changing vertical spacing; it takes effect on the
     * next layoutText.
     */
    public void setLineSpacingExtra(int lineSpacingExtra) {
        this.lineSpacingExtra = lineSpacingExtra;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // Only stored for onDraw, without calling the TextView version. It limits the rows drawn
        // but not the height computed by layoutText.
        this.maxLines = maxlines;
    }
}
