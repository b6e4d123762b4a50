/*
 * Lays out a content child across the width plus one hidden child, and lets a leftward swipe slide
 * the content by up to the hidden child's width to reveal it. Once the finger moves more than 10
 * px sideways the gesture is intercepted, onTouchEvent then moves the content directly through
 * setContentLeft, and on release settleDraggedView picks shown or hidden and animates there with
 * ViewDragHelper, with computeScroll advancing each frame. A follow-type hidden child is shifted
 * along with the content both while dragging and during the animation, while a back-type one stays
 * at the right edge. viewState and hiddenWidth are shared by measuring, layout, touch handling and
 * saved state.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.dorriza.base.R;
import com.dorriza.base.utils.DensityUtils;

/**
 * 内部存在两个子View，其中一个为内容View(显示的view)，另外一个为隐藏View，隐藏view的位置和显示view是叠放位置有关
 * 不建议使用mergin leftMergin等属性，mergin会影响显示与隐藏view的位置
 */

public class HideViewLayout extends ViewGroup {
    private int viewState;  //0代表显示状态，1代表隐藏状态
    private View hiddenView;  //隐藏view
    private View contentView;  //主显示view
    private int hiddenViewType = 0; //隐藏view类型
    /**
     * Holds whichever LayoutParams this layout generated last. offsetHiddenView keeps the hidden
     * view's current top and bottom instead of reading these margins.
     */
    private LayoutParams layoutParams;
    private OnHideStateListener showHiddenListener; //拖动松开后回调当前的显示或隐藏状态
    /**
     * Touch tracking shared by onInterceptTouchEvent and onTouchEvent: downX and downY are set on
     * ACTION_DOWN, lastX follows every move so deltaX is the step since the previous event, and
     * totalDeltaX is the offset from the down point.
     */
    float totalDeltaX = 0;
    float deltaX = 0;
    float lastX = 0;
    float downX = 0;
    float downY = 0;
    private ViewDragHelper dragHelper;
    /**
     * Taken from the hidden child's first non-zero measured width or from restored state, then
     * kept; it bounds how far the content slides and is 0 before the first measure.
     */
    private int hiddenWidth; //隐藏view的宽度
    /**
     * While the helper settles the content, onViewPositionChanged reports each animation step's
     * dx, so a follow-type hidden view moves in step with the content.
     */
    private ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return clampHorizontal(child, left, dx);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            offsetHiddenView(changedView, dx);
        }

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == contentView;
        }


        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            settleDraggedView(releasedChild);
        }
    };


    public HideViewLayout(Context context) {
        this(context, null);
    }


    public HideViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HideViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HideViewLayout);
        // The helper is attached to this layout; here it runs the smoothSlideViewTo animations
        // that computeScroll advances.
        dragHelper = ViewDragHelper.create(HideViewLayout.this, dragCallback);
        typedArray.recycle();
    }

    /**
     * Only a right bound is enforced: any left above 0 becomes 0, so the content never slides
     * right of its resting place, and there is no lower bound. The float is truncated toward zero,
     * so -0.6 becomes 0 and -10.7 becomes -10.
     */
    private int clampHorizontal(@NonNull View child, float left, float dx) {
        if (left > 0) {
            left = 0;
        }
        return (int) left;
    }


    /**
     * Builds a parent-style spec that measureChild still combines with the child's own
     * LayoutParams: WRAP_CONTENT gets AT_MOST availableSize and any other value EXACTLY
     * availableSize, so a MATCH_PARENT child takes the full size while a fixed-size child keeps
     * its own size.
     */
    private int makeMeasureSpecFor(int layoutSize, int availableSize) {
        if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(availableSize, MeasureSpec.AT_MOST);
        }

        return MeasureSpec.makeMeasureSpec(availableSize, MeasureSpec.EXACTLY);
    }



    /**
     * EXACTLY takes the spec size, AT_MOST caps the desired size (desired 120 under AT_MOST 100
     * gives 100), and UNSPECIFIED keeps the desired size.
     */
    private int resolveMeasuredSize(int desiredSize, int measureSpec) {
        int result = desiredSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, specSize);
        }

        return result;
    }




    /**
     * A TYPE_BACK hidden view is not moved here. The test reads the content's left after it has
     * moved, so with hiddenWidth 100 the hidden view slides as a whole while that left is above
     * -100, and past that only its left edge moves, widening it.
     */
    private void offsetHiddenView(@NonNull View child, int dx) {
        if (hiddenViewType == LayoutParams.TYPE_FOLLOW) {
            if (child.getLeft() > hiddenWidth * -1) { //contentView开始移动，hiddenView也开始移动并且移动的距离与contentView移动的距离相同
                hiddenView.layout(hiddenView.getLeft() + dx, hiddenView.getTop(), hiddenView.getRight() + dx, hiddenView.getBottom());
            } else { //contentView移动超过隐藏view宽度时，hiddenView右边缘固定，只移动左边缘
                hiddenView.layout(hiddenView.getLeft() + dx, hiddenView.getTop(), hiddenView.getRight(), hiddenView.getBottom());
            }
        }
    }





    /**
     * With hiddenWidth 100 the threshold is -50: a release at left -60 slides to -100 and sets
     * state 1, while -40 or -50 slides back to 0 and sets state 0. The listener hears the chosen
     * state on every release, even when it did not change, and the invalidate starts the
     * computeScroll loop that runs the animation.
     */
    private void settleDraggedView(View draggedView) {
        if (draggedView.getLeft() < hiddenWidth * -1 / 2) {
            dragHelper.smoothSlideViewTo(draggedView, hiddenWidth * -1, 0);
            viewState = 1;
        } else {
            dragHelper.smoothSlideViewTo(draggedView, 0, 0);
            viewState = 0;
        }
        if (showHiddenListener != null) showHiddenListener.onHideStateChanged(viewState);
        ViewCompat.postInvalidateOnAnimation(HideViewLayout.this);
    }


    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Together with the generateLayoutParams overrides this makes every child carry this
        // class's LayoutParams, which onFinishInflate, onMeasure and onLayout cast to directly.
        return p instanceof LayoutParams;
    }

    /**
     * continueSettling moves the slide one step and returns true while distance remains, so
     * posting another invalidate keeps the animation going until it lands.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(HideViewLayout.this);
        }
    }

    /**
     * Moves the content without animation, keeping its measured width, then shifts a follow-type
     * hidden view by the same dx. It reuses the current top and bottom, so before the first layout
     * the content gets zero height; viewState is not touched.
     */
    public void setContentLeft(int contentLeft) {
        int dx = contentLeft - contentView.getLeft();
        contentView.layout(contentLeft, contentView.getTop(), contentLeft + contentView.getMeasuredWidth(), contentView.getBottom());
        offsetHiddenView(contentView, dx);
    }


    /**
     * viewState is set at once, before the slide finishes, and the listener is not called from
     * here.
     */
    public void showContent() {
        dragHelper.smoothSlideViewTo(contentView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(HideViewLayout.this);
        viewState = 0;
    }


    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        return layoutParams;
    }


    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        layoutParams = new LayoutParams(getContext(), attrs);
        return layoutParams;
    }


    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        layoutParams = new LayoutParams(p);
        return layoutParams;
    }


    /**
     * Reports 1 as soon as a settle to -hiddenWidth, hideContent or a restored state sets it, even
     * while the slide is still running.
     */
    public boolean isContentHidden() {
        return viewState == 1;
    }


    /**
     * If nothing has been measured yet, hiddenWidth is 0 and the slide target is 0.
     */
    public void hideContent() {
        dragHelper.smoothSlideViewTo(contentView, hiddenWidth * -1, 0);
        ViewCompat.postInvalidateOnAnimation(HideViewLayout.this);
        viewState = 1;
    }

    /**
     * Each child's viewType picks its role: 0 makes it the content view, any other value the
     * hidden view and records that type; if two children share a role the later one wins. The sum
     * test rejects a single type-0 child or two type-0 children, and also a follow (-1) plus back
     * (1) pair, since those add up to 0.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 2) {
            throw new RuntimeException("子View数量不能超过2");
        }
        int allViewType = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int currentViewType = ((LayoutParams) childView.getLayoutParams()).viewType;
            if (currentViewType == 0) {
                contentView = childView;
            } else {
                hiddenView = childView;
                hiddenViewType = currentViewType;
            }
            allViewType += currentViewType;
        }
        if (allViewType == 0)
            throw new RuntimeException("必须使用app:layout_view_type属性指定一个view为隐藏view，并且只能指定一个,follow:隐藏view在显示view的后面；back：隐藏view在显示view下方");
    }


    /**
     * ACTION_DOWN only records the start point and returns false, so children still receive the
     * press. On moves, a leftward total offset or an already hidden state asks the parent not to
     * intercept, and once the finger is more than 10 px from the down point either way this
     * returns true and the rest of the gesture goes to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                deltaX = event.getX() - lastX;
                totalDeltaX = event.getX() - downX;
                lastX = event.getX();
                if (totalDeltaX < 0 || viewState == 1)
                    getParent().requestDisallowInterceptTouchEvent(true); // 通知父容器不能拦截，不能拖动时父容器接管
                if (Math.abs(totalDeltaX) > 10) return true;
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                downX = event.getX();
                downY = event.getY();
                break;
        }
        return false;
    }

    /**
     * The content spans the width minus its start and end margins, shifted by contentOffset, which
     * is -hiddenWidth while hidden. With width 400, hiddenWidth 100 and no margins, a follow view
     * sits at 400..500, just off the right edge, when shown, and at 300..400 when hidden, beside
     * the content at -100..300. A back view is always pinned to the right edge. Heights come from
     * measured sizes, not from t and b.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentRight = getMeasuredWidth();
        int contentOffset = viewState == 1 ? hiddenWidth * -1 : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
            int currentViewType = layoutParams.viewType;
            if (currentViewType == 0) { //处理显示view的位置
                childView.layout(layoutParams.getMarginStart() + contentOffset, layoutParams.topMargin, currentRight - layoutParams.getMarginEnd() + contentOffset, childView.getMeasuredHeight() - layoutParams.bottomMargin);
            } else if (currentViewType == LayoutParams.TYPE_FOLLOW) { //处理follow类型隐藏view的位置
                childView.layout(currentRight + contentOffset + layoutParams.getMarginStart(), layoutParams.topMargin, currentRight + contentOffset + childView.getMeasuredWidth() + layoutParams.getMarginEnd(), childView.getMeasuredHeight() - layoutParams.bottomMargin);
            } else if (currentViewType == LayoutParams.TYPE_BACK) { //处理back类型隐藏view的位置
                childView.layout(currentRight - childView.getMeasuredWidth(), layoutParams.topMargin, currentRight, childView.getMeasuredHeight() - layoutParams.bottomMargin);
            }
        }
    }


    /**
     * The content is measured against the full incoming width and at most the screen height, and
     * this layout sizes itself from it. The hidden view gets the content's measured height when
     * its height is MATCH_PARENT, otherwise the incoming height, and its width is measured against
     * the incoming width. resolveMeasuredSize then fits the content's size to this layout's own
     * specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        int contentHeightMeasureSpec = layoutParams.height;
        measureChild(contentView, makeMeasureSpecFor(LayoutParams.MATCH_PARENT, widthSpecSize), MeasureSpec.makeMeasureSpec(DensityUtils.getScreenHeight(), MeasureSpec.AT_MOST));
        int measuredWidth, measuredHeight;
        if (layoutParams.viewType == 0) {
            measuredWidth = contentView.getMeasuredWidth();
            measuredHeight = contentView.getMeasuredHeight();
        } else {
            measuredWidth = 0;
            measuredHeight = 0;
        }
        LayoutParams hiddenViewLayoutParams = (LayoutParams) hiddenView.getLayoutParams();
        int hiddenViewHeightMeasureSpec = hiddenViewLayoutParams.height;
        int hiddenViewWidthMeasureSpec = hiddenViewLayoutParams.width;
        if (hiddenViewHeightMeasureSpec == LayoutParams.MATCH_PARENT) {
            heightSpecSize = measuredHeight;
        }

        measureChild(hiddenView, makeMeasureSpecFor(hiddenViewWidthMeasureSpec, widthSpecSize), makeMeasureSpecFor(hiddenViewHeightMeasureSpec, heightSpecSize));
        if (hiddenWidth == 0) hiddenWidth = hiddenView.getMeasuredWidth();

        int measuredContentHeight = resolveMeasuredSize(measuredHeight, heightMeasureSpec);
        int measuredContentWidth = resolveMeasuredSize(measuredWidth, widthMeasureSpec);
        setMeasuredDimension(measuredContentWidth, measuredContentHeight);
    }




    /**
     * onLayout reads the restored viewState and hiddenWidth, so the children are placed straight
     * in the saved position without animation.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        viewState = savedState.viewState;
        hiddenViewType = savedState.hiddenViewType;
        hiddenWidth = savedState.hiddenWidth;
        super.onRestoreInstanceState(savedState.getSuperState());
    }

    /**
     * viewState, hiddenViewType and hiddenWidth are stored on top of the superclass state.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.viewState = viewState;
        savedState.hiddenViewType = hiddenViewType;
        savedState.hiddenWidth = hiddenWidth;
        return savedState;
    }

    /**
     * Every event is consumed. A move drags the content by the step since the last event, clamped
     * so it cannot pass 0 to the right; any vertical offset from the down point keeps the parent
     * from intercepting; UP and CANCEL both settle to the nearer state.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                deltaX = event.getX() - lastX;
                if (event.getY() - downY != 0)
                    getParent().requestDisallowInterceptTouchEvent(true); // 通知父容器不能拦截，拖动时父容器不接管
                lastX = event.getX();
                setContentLeft(clampHorizontal(contentView, contentView.getLeft() + deltaX, deltaX));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                settleDraggedView(contentView);
                break;
        }
        return true;
    }

    /**
     * Null is ignored, so once set the listener cannot be cleared through this method.
     */
    public void setShowHiddenListener(OnHideStateListener showHiddenListener) {
        if (showHiddenListener != null)
            this.showHiddenListener = showHiddenListener;
    }


    /**
     * Receives the state settleDraggedView chose after each release: 1 when the content is sliding
     * to -hiddenWidth, otherwise 0.
     */
    public interface OnHideStateListener {
        void onHideStateChanged(int viewState);
    }


    /**
     * Each child declares its role with the layout_view_type attribute, read as an integer with
     * default 0 (content). TYPE_FOLLOW places the hidden view after the content's right edge;
     * TYPE_BACK pins it to the right edge, where the sliding content uncovers it. The programmatic
     * constructors leave viewType at 0.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int viewType = 0;
        public static final int TYPE_FOLLOW = -1;
        public static final int TYPE_BACK = 1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.HideViewLayout_layout);
            viewType = a.getInteger(R.styleable.HideViewLayout_layout_layout_view_type, 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * writeToParcel must write the fields in the order the Parcel constructor reads them:
     * viewState, hiddenViewType, then hiddenWidth.
     */
    public static class SavedState extends AbsSavedState {
        public int viewState;
        public int hiddenViewType;
        public int hiddenWidth;

        protected SavedState(Parcel source) {
            super(source);
            viewState = source.readInt();
            hiddenViewType = source.readInt();
            hiddenWidth = source.readInt();
        }


        protected SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(viewState);
            out.writeInt(hiddenViewType);
            out.writeInt(hiddenWidth);
        }

        /**
         * The framework reads this static CREATOR to rebuild a SavedState from a Parcel.
         */
        public static Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
