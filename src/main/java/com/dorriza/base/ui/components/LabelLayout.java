/*
 * Arranges the views an Adapter produces in rows, starting a new row when the next item would
 * exceed the width left in the current one. setAdapter builds every item through
 * populateFromAdapter and registers an observer that rebuilds all children on each data change.
 * onMeasure and onLayout walk the children with the same wrap rule, spacing items by the four
 * per-side values, which fall back to itemSpace, rather than by the children's margins. Clicks and
 * long clicks on an item go to the listeners with that item's adapter position.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.dorriza.base.R;
import com.dorriza.base.utils.DensityUtils;

public class LabelLayout extends ViewGroup {
    private int itemStart = -1; //子item左方margin
    private int itemTop = -1; //子item上方margin
    private int itemEnd = -1; //子item右方margin
    private int itemBottom = -1; //子item下方margin
    private int itemSpace = -1;  //子item左右，上下间隔
    /**
     * Height of the first row as computed by onMeasure, including itemTop and itemBottom but not
     * padding.
     */
    private int firstLineHeight = 0;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemClickListener onItemClickListener;
    private AdapterDataObserver dataObserver;
    private Adapter adapter;

    /**
     * onMeasure clears this at the first row break, and nothing in this class sets it back to
     * true, so later multi-child passes keep the first-line height found earlier.
     */
    public boolean measuringFirstLine = true;
    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabelLayout);
        itemSpace = array.getDimensionPixelSize(R.styleable.LabelLayout_itemSpace, -1);
        itemStart = array.getDimensionPixelSize(R.styleable.LabelLayout_itemStart, -1);
        itemTop = array.getDimensionPixelSize(R.styleable.LabelLayout_itemTop, -1);
        itemEnd = array.getDimensionPixelSize(R.styleable.LabelLayout_itemEnd, -1);
        itemBottom = array.getDimensionPixelSize(R.styleable.LabelLayout_itemBottom, -1);
        applySpacing();
        array.recycle();
    }

    private void dispatchItemClick(int position, View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(v, position);
    }

    /**
     * Without a listener this returns false, so the view goes on to its normal click handling.
     */
    private boolean dispatchItemLongClick(int position, View v) {
        //判断是否消费了该事件,如果消费了就拦截
        if (onItemLongClickListener != null)
            return onItemLongClickListener.onItemLongClick(v, position);

        return false;
    }

    /**
     * An unset side (-1) takes itemSpace, or 0 when itemSpace is also -1: with itemSpace 8 an
     * unset itemTop becomes 8, while an explicit 4 stays 4.
     */
    private int resolveSpacing(int current, int fallback) {
        if (current == -1) {
            return fallback == -1 ? 0 : fallback;
        }
        return current;
    }


    /**
     * After the first call none of the four values is -1, so setItemSpace first resets the ones
     * still holding the previous spacing.
     */
    private void applySpacing() {
        itemStart = resolveSpacing(itemStart, itemSpace);
        itemEnd = resolveSpacing(itemEnd, itemSpace);
        itemTop = resolveSpacing(itemTop, itemSpace);
        itemBottom = resolveSpacing(itemBottom, itemSpace);
    }


    /**
     * Each item's lambdas capture its position, so positions stay correct until the next rebuild
     * binds them again.
     */
    private void bindItemListeners(View convertView, final int position) {
        convertView.setOnClickListener(v -> dispatchItemClick(position, v));
        convertView.setOnLongClickListener(v -> dispatchItemLongClick(position, v));

    }


    /**
     * getView is passed a null convertView, so no views are reused. removeView drops an item that
     * is already a child here, for example the same instance returned twice, because
     * addViewInLayout fails for a view that still has a parent. Items are added without requesting
     * layout each time, and one requestLayout at the end covers the batch.
     */
    private void populateFromAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView = adapter.getView(i, null, this);
            bindItemListeners(convertView, i);
            removeView(convertView);
            addViewInLayout(convertView, -1, convertView.getLayoutParams(), true);
        }
        requestLayout();
    }

    private void refreshViews() {
        populateFromAdapter();
    }

    /**
     * Params of another type are converted through generateLayoutParams when a child is added;
     * their margins are not read by onLayout.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return (p instanceof MarginLayoutParams);
    }

    /**
     * Only EXACTLY replaces the desired size; AT_MOST and UNSPECIFIED return it unchanged, so
     * desired 300 under AT_MOST 200 stays 300.
     */
    public int resolveMeasuredSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }

        return result;
    }

    /**
     * @param layoutSize    子view布局参数中的尺寸
     * @param availableSize 可用尺寸
     * @return 对应的MeasureSpec
     */
    public int makeMeasureSpecFor(int layoutSize, int availableSize) {
        if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(availableSize, MeasureSpec.AT_MOST);
        }

        return MeasureSpec.makeMeasureSpec(availableSize, MeasureSpec.EXACTLY);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public int getFirstLineHeight() {
        return firstLineHeight;
    }

    public void measureItem(View childView, int widthSize, int heightSize) {
        LayoutParams layoutParams = childView.getLayoutParams();
        int height = layoutParams.height;
        int width = layoutParams.width;
        int heightSpec = makeMeasureSpecFor(height, heightSize);
        int widthSpec = makeMeasureSpecFor(width, widthSize);
        measureChild(childView, widthSpec, heightSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dataObserver != null) {
            adapter.unregisterDataSetObserver(dataObserver);
            dataObserver = null;
        }
    }

    /**
     * currentRight holds the width still free in the current row, and each item uses itemStart +
     * width + itemEnd, so neighbours are itemEnd + itemStart apart. With width 400, no padding and
     * 8 px start and end, three 100 px items sit at 8, 124 and 240, leaving 52 px, so a fourth
     * wraps to 8 on a new row whose top adds itemBottom, the tallest height of the old row and
     * itemTop. Items are top-aligned, and one wider than the row still goes alone on a new row.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentLeft = itemStart + getPaddingStart();
        int currentTop = itemTop + getPaddingTop();
        int currentRight = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        int itemMaxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int offsetWidth = itemStart + childWidth + itemEnd;
            int childHeight = childView.getMeasuredHeight();
            if (offsetWidth <= currentRight) {   //现在的宽度小于等于当前位置的剩余宽度
                currentRight -= offsetWidth;   //减去占用的宽，剩下的宽度留给下一个,currentRight指的是右侧剩余位置
                if (childHeight > itemMaxHeight) {
                    itemMaxHeight = childHeight;
                }
            } else {
                currentLeft = itemStart + getPaddingStart();
                currentRight = getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - offsetWidth;
                currentTop += itemBottom + itemMaxHeight + itemTop;
                itemMaxHeight = childHeight;
            }
            childView.layout(currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight);
            currentLeft += offsetWidth;
        }

    }

    /**
     * The width is the incoming spec size, or only the horizontal padding when the spec is
     * UNSPECIFIED. Heights are summed row by row with the same wrap rule onLayout uses, each item
     * counting its spacing on both sides, and the total plus vertical padding goes through
     * resolveMeasuredSize.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        //如果子view数量为1,那么返回该子view的高度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int desiredWidth = getPaddingStart() + getPaddingEnd();
        //得出该ViewGroup的最终宽
        int resolvedWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? desiredWidth : widthSize;
        int desiredHeight = 0;
        if (childCount == 1) {
            // Here firstLineHeight is set whatever measuringFirstLine holds, and no width check
            // applies.
            View childView = getChildAt(0);
            measureItem(childView, widthSize, DensityUtils.getScreenHeight());
            desiredHeight = childView.getMeasuredHeight() + itemTop + itemBottom;
            firstLineHeight = desiredHeight;
        } else {  //当子view数量大于1的时候
            for (int i = 0; i < childCount; i++) {
                // A height size of 0 is replaced by the display height, so WRAP_CONTENT items are
                // measured against AT_MOST that height instead of AT_MOST 0.
                measureItem(getChildAt(i), widthSize, heightSize == 0 ? Resources.getSystem().getDisplayMetrics().heightPixels : heightSize);
            }
            desiredWidth = resolvedWidth - desiredWidth; //保存解析后的布局宽度
            // With 300 px of content width and spaced item sizes 120x40, 120x50 and 120x30, the
            // first two share a row that grows to 50. The third takes the width to 360, so 50 is
            // added and a new row starts at 30, which is added because it is the last item, for 80
            // in total. A row only grows from items that fit in it.
            int currentRowHeight = 0;
            int currentRowWidth = 0;
            //循环，寻找边界行数
            for (int i = 0; i < childCount; i++) {
                View item = getChildAt(i);
                int childWidth = item.getMeasuredWidth() + itemEnd + itemStart;
                int childHeight = item.getMeasuredHeight() + itemTop + itemBottom;
                if (currentRowHeight < childHeight && currentRowWidth + childWidth <= desiredWidth) {
                    if (measuringFirstLine) {
                        firstLineHeight = childHeight;
                    }
                    currentRowHeight = childHeight;
                }
                currentRowWidth += childWidth;
                if (currentRowWidth > desiredWidth) {
                    //递增子View高度
                    desiredHeight += currentRowHeight;
                    currentRowHeight = childHeight;
                    currentRowWidth = childWidth;
                    measuringFirstLine = false;

                    if (i == childCount - 1) {
                        desiredHeight += childHeight;
                    }
                } else if (i == childCount - 1) {
                    desiredHeight += currentRowHeight;
                }
            }
        }


        desiredHeight += getPaddingTop() + getPaddingBottom();
        int resolvedHeight = resolveMeasuredSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(resolvedWidth, resolvedHeight);

    }

    /**
     * The old observer is removed before switching, the children are rebuilt at once, and only
     * then is the new observer registered, so later data-set change notifications rebuild through
     * AdapterDataObserver.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        refreshViews();
        dataObserver = new AdapterDataObserver();
        adapter.registerDataSetObserver(dataObserver);
    }

    /**
     * The argument is in dp and is converted to px. Sides still equal to the old resolved spacing
     * are reset so applySpacing gives them the new one: with old spacing 8 and itemTop set to 4,
     * top stays 4 and the other sides change. A side set explicitly to exactly the old spacing
     * also follows the new value.
     */
    public void setItemSpace(int itemSpace) {
        int previous = resolveSpacing(-1, this.itemSpace);
        this.itemSpace = DensityUtils.dp2px(getContext(), itemSpace);
        if (itemStart == previous) itemStart = -1;
        if (itemTop == previous) itemTop = -1;
        if (itemEnd == previous) itemEnd = -1;
        if (itemBottom == previous) itemBottom = -1;
        applySpacing();
        requestLayout();
    }

    @Override
    public void setLayoutParams(LayoutParams params) {
        super.setLayoutParams(params);
    }

    /**
     * Null is ignored, so a listener cannot be removed by passing null; setOnItemLongClickListener
     * follows the same rule.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null)
            this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        if (onItemLongClickListener != null)
            this.onItemLongClickListener = onItemLongClickListener;
    }

    private class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            refreshViews();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View itemView, int position);
    }

}
