/*
 * Shows text cut to a set number of lines with a clickable expand label at the end, and swaps to
 * the full text with a collapse label when that label is tapped. Line counts come from a
 * StaticLayout built at availableWidth rather than the view's own width, so the caller sets that
 * width before calling setCloseText. The text last passed to setCloseText is kept and reused by
 * both clicks, and collapsedLines remembers the collapsed limit while expanding raises the limit
 * through super.
 */
package com.ellatro.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.dorriza.base.buriedPoint.BuriedPoint;
import com.ellatro.R;

@SuppressLint("AppCompatCustomView")
public class ExpandTextView extends TextView {


    private int availableWidth = 0;// 可用宽度，不一定是控件的宽度，默认0
    private int collapsedLines = 3;// 默认收起行数3

    private SpannableString expandSpan = null;  // 点击展开
    private SpannableString collapseSpan = null; // 收起
    private String expandLabel = " 展开";
    private String collapseLabel = " 收起";
    /**
     * Full text last given to setCloseText; both click handlers redisplay it.
     */
    private String text;

    public ExpandTextView(Context context) {
        super(context);
        initExpandSpan();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExpandSpan();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandSpan();
    }


    // 根据文本与可用宽度组合成 StaticLayout
    private Layout buildLayout(String rawText) {
        // With availableWidth left at its default of 0 the layout width is zero minus the
        // horizontal padding, so setAvailableWidth has to be called first.
        return new StaticLayout(rawText, getPaint(), availableWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }

    private void initExpandSpan() {
        expandSpan = new SpannableString(expandLabel);
        ExpandClickSpan clickSpan = new ExpandClickSpan(this, (view) -> {
            onExpandClick(view);
        });
        expandSpan.setSpan(clickSpan, 0, expandLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initCollapseSpan() {
        collapseSpan = new SpannableString(collapseLabel);
        ExpandClickSpan clickSpan = new ExpandClickSpan(this, (view) -> {
            onCollapseClick(view);
        });
        collapseSpan.setSpan(clickSpan, 0, collapseLabel.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void onExpandClick(View view) {
        // Calls super so the override does not overwrite collapsedLines with MAX_VALUE, which the
        // collapse click needs to restore the limit.
        super.setMaxLines(Integer.MAX_VALUE) ;
        setExpandText(text);


        BuriedPoint.send(0, "Event_Fluctuations_ShowCellReason");
    }

    private void onCollapseClick(View view) {
        // The limit is restored first because setCloseText reads getMaxLines to decide where to
        // cut.
        super.setMaxLines(collapsedLines);
        setCloseText(text);
        BuriedPoint.send(0, "Event_Fluctuations_HideCellReason");
    }

    public void setAvailableWidth(int availableWidth) {
        this.availableWidth = availableWidth;
    }

    // 收起状态：文本超过最大行数时截断并在末尾追加“展开”
    public void setCloseText(CharSequence rawText) {
        if (expandSpan == null) {
            initExpandSpan();
        }
        // An empty argument keeps the stored text, which lets the collapse click redraw with the
        // text saved earlier.
        if (!TextUtils.isEmpty(rawText)) {
            text = rawText.toString();
        }

        int maxLine = getMaxLines();
        String displayText = text;
        if (TextUtils.isEmpty(displayText)) {
            return;
        }

        boolean isOriginText = true;
        // getMaxLines gives -1 when no line limit is set, and then the full text is shown
        // unchanged.
        if (maxLine != -1) {
            Layout tempLayout = buildLayout(text);
            int lineCount = tempLayout.getLineCount(); // 获得当前文字行数
            if (lineCount > maxLine) {
                isOriginText = false;
                String lineEndString = text.substring(0, tempLayout.getLineEnd(maxLine - 1)).trim();
                String moreWordsString = lineEndString;
                // Concatenating the span uses its label text, so the fit test measures the
                // ellipsis plus the expand label.
                Layout tempRealLayout = buildLayout(moreWordsString + "..." + expandSpan);
                while (tempRealLayout.getLineCount() > maxLine) {
                    // Drops one trailing character per pass until the cut text, ellipsis and label
                    // fit in maxLine lines; an empty string ends the loop even if the label alone
                    // still does not fit.
                    int lastSpace = moreWordsString.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    moreWordsString = moreWordsString.substring(0, lastSpace);
                    tempRealLayout = buildLayout(moreWordsString + "..." + expandSpan);
                }
                displayText = moreWordsString + "...";
            }
        }

        setText(displayText);
        // The expand label and its click handling are only added when the text was cut.
        if (!isOriginText){
            append(expandSpan);
            setMovementMethod(ClickableSpanMovementMethod2.getInstance());
            setFocusable(false);
            setClickable(false);
            setLongClickable(false);
        }


    }

    public void setExpandText(String rawText) {
        if (collapseSpan == null) {
            initCollapseSpan();
        }

        if (TextUtils.isEmpty(rawText)){
            return;
        }


        Layout expandLayout = buildLayout(rawText);
        Layout expandCollapseLayout = buildLayout(rawText + collapseLabel);
        // If adding the collapse label would need an extra line, a line break puts the label at
        // the start of its own line instead of splitting it across a wrap.
        if (expandCollapseLayout.getLineCount() > expandLayout.getLineCount()) {
            setText(rawText + "\n");
        } else {
            setText(rawText);
        }
        append(collapseSpan);
        setMovementMethod(ClickableSpanMovementMethod2.getInstance());
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    // 记录收起时显示的行数
    @Override
    public void setMaxLines(int maxlines) {
        collapsedLines = maxlines;
        super.setMaxLines(maxlines);
    }

    static public class ExpandClickSpan extends ClickableSpan {

        View.OnClickListener listener = null;
        private Context context;
        private int colorRes;

        public ExpandClickSpan(ExpandTextView view, View.OnClickListener listener) {
            this(view.getContext(), listener, R.color.color_blue);
        }

        public ExpandClickSpan(Context context, View.OnClickListener listener, @ColorRes int colorRes) {
            this.listener = listener;
            this.context = context;
            this.colorRes = colorRes;
        }

        /**
         * Uses the system density and rounds to nearest: 12dp at density 3 gives 36.5, stored as
         * 36.
         */
        public static int dpToPx(float dp) {
            Resources resources = Resources.getSystem();
            return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Gives the label its colour and a 12dp size and removes the default link underline.
            ds.setColor(context.getResources().getColor(colorRes));
            ds.setTextSize(dpToPx(12));
            ds.setUnderlineText(false);
        }
    }

}
