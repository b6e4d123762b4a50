/*
 * A pull-to-refresh container built on a vertical LinearLayout. A header holding an arrow, a
 * spinner and hint text becomes the first child and is laid out above the top edge, while the
 * content child at index 1 fills the view. Touches are intercepted only while the nested
 * RecyclerView is at its top, and moves change this view's scrollY to reveal the header. A release
 * starts an OverScroller animation, and computeScroll applies the pending refreshState once that
 * animation ends. An animation that ends on the fully shown header fires onRefresh, finishRefresh
 * scrolls back and resets the header, and reaching the list bottom fires onLoadMore, either while
 * scrolling or after a short pull settles.
 */
package com.dorriza.base.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.utils.DensityUtils;
import com.dorriza.base.utils.ScrollUtils;

public class PushLayout extends LinearLayout implements AppBarLayout.OnOffsetChangedListener {


    /**
     * Depth-first search for a RecyclerView. A RecyclerView that is a direct child of the group
     * being scanned is returned at once. One found deeper is kept while the loop goes on, so a
     * match in a later sibling replaces it. Returns null when the tree has none.
     */
    private View findRecyclerView(ViewGroup viewGroup) {

        View view = null;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RecyclerView) {
                view = child;
                return view;
            } else {
                if (child instanceof ViewGroup) {
                    View found = findRecyclerView((ViewGroup) child);
                    if (found != null)
                        view = found;
                }
            }
        }

        return view;
    }

    /**
     * Gets true on the first move event handled in onTouchEvent and false on the following up or
     * cancel.
     */
    public interface PullStateListener {
        void onPullStateChanged(boolean pull);
    }


    /**
     * onRefresh comes from applyState when a refresh animation ends on the full header; onLoadMore
     * comes from tryLoadMore when the list is at its bottom.
     */
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * These values are kept in refreshState and handed to applyState when a scroller animation
     * finishes.
     */
    private final static int STATE_NORMAL = 1;

    private final static int STATE_REFRESHING = 2;

    /**
     * Set when a release falls short of the refresh threshold. applyState handles it in its
     * default branch, which only tries a load-more.
     */
    private final static int STATE_FINISHING = 3;

    /**
     * Whether the app bar offset last reported to this layout was non-negative. It starts true, as
     * an app bar starts expanded, so a layout with no app bar takes downward pulls.
     */
    private volatile boolean appBarExpanded = true;

    private OverScroller scroller;
    private PullStateListener pullStateListener;
    private OnLoadListener loadListener;
    private float downRawY;
    private float lastRawY;
    private boolean enabled = true;
    private int touchSlop;
    /**
     * 1 while a downward pull taken in onInterceptTouchEvent is being dragged, 0 otherwise;
     * applyState clears it after each animation.
     */
    private int pullMode = 0;
    /**
     * Which hint the header shows during a drag: 0 none yet, 1 the pull hint, -1 the release hint.
     * A release while it is -1 starts a refresh.
     */
    private int arrowState = 0;


    /**
     * Measured header height, set in onLayout, so it stays 0 until the first layout pass.
     */
    private int headerHeight = 0;

    /**
     * The state that computeScroll applies when the running scroller animation ends.
     */
    private int refreshState = STATE_NORMAL;

    private ImageView arrowView;

    private View footerView;

    private TextView hintText;

    private ProgressBar progressBar;

    private RecyclerView recyclerView;

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * scrollY at touch down. Moves that are not a pull (pullMode 0) place the view relative to
     * this value instead of stepping from the current position.
     */
    private int baseScrollY;

    private RelativeLayout headerLayout;

    private Bitmap arrowBitmap;

    private Paint paint;


    public PushLayout(Context context) {
        this(context, null);
    }

    /**
     * Whether pullStateListener has been told a pull started, so true and false are each sent once
     * per gesture.
     */
    boolean pulling;
    /**
     * Set while computeScroll advances an animation, so applyState runs once when the animation
     * stops and not on every later draw.
     */
    private boolean scrolling = false;

    public PushLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Animates from the current scrollY back to 0 over 300 ms. With refreshState NORMAL, the end
     * of the animation hides the spinner and shows the arrow again.
     */
    private void resetHeader() {
        refreshState = STATE_NORMAL;
        int currY = getScrollY();
        scroller.startScroll(0, currY, 0, -currY, 300);
        invalidate();
    }

    private void init(Context context) {
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        paint = new Paint();
        paint.setStrokeWidth(3);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(false);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(30);
        paint.setColor(Color.BLACK);
        arrowBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ptr_rotate_arrow);
        // The header is added from the constructor, ahead of any inflated children, so it becomes
        // child 0 and the content becomes child 1, which onMeasure and onLayout rely on.
        initHeaderViews(context);
    }

    /**
     * 是否滚动到列表底部
     *
     * @return true：是  false：否
     */
    private boolean isAtBottom() {

        boolean isAtBottom = false;
        // Stays false for a missing adapter or an empty list, so an empty list never counts as
        // being at its bottom.
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
            isAtBottom = ScrollUtils.isAtBottom(recyclerView);
        }
        Log.e("tag", ScrollUtils.isAtBottom(recyclerView) + "--isScrollBottom: " + isAtBottom);

        return isAtBottom;
    }

    /**
     * 是否滚动到列表顶部
     *
     * @return true：是  false：否
     */
    private boolean isAtTop() {
        boolean isAtTop = ScrollUtils.isAtTop(recyclerView);
        Log.e("tag", "isScrollTop: " + isAtTop);
        return isAtTop;
    }

    /**
     * 尝试加载更多
     */
    private void tryLoadMore() {
        // Checks the list position again because applyState also reaches here after a short pull
        // settles, not only the scroll listener.
        if (ScrollUtils.isAtBottom(recyclerView)) {
            if (loadListener != null)
                loadListener.onLoadMore();
        }
    }

    /**
     * Runs after a scroller animation ends, then clears pullMode and scrolling so the next gesture
     * and animation start fresh. NORMAL restores the arrow and resets arrowState; any other value,
     * such as FINISHING, only tries a load-more.
     */
    public void applyState(int state) {
        switch (state) {
            case STATE_REFRESHING:
                // Read before the spinner is shown, so a second REFRESHING pass while a refresh is
                // running does not call onRefresh again.
                boolean alreadyRefreshing = progressBar.getVisibility() == VISIBLE;
                progressBar.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                hintText.setText(R.string.cube_ptr_refreshing);
                // onRefresh fires only when the scroll landed exactly on the fully shown header,
                // which is the end point of the release and startRefresh animations, and no
                // refresh is already running.
                if (loadListener != null && !alreadyRefreshing && Math.abs(getScrollY()) == headerHeight) {
                    loadListener.onRefresh();
                }
                break;
            case STATE_NORMAL:
                progressBar.setVisibility(GONE);
                arrowView.setVisibility(VISIBLE);
                arrowState = 0;
                break;
            default:
                tryLoadMore();
        }
        pullMode = 0;
        scrolling = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset stays true while an animation runs. Each frame scrolls to the
        // current position and invalidates to get another computeScroll call.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
            scrolling = true;
        } else {
            if (scrolling) {
                applyState(refreshState);
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("WrongConstant")
    public void initHeaderViews(Context context) {
        headerLayout = new RelativeLayout(context);
        headerLayout.setPadding(0, 30, 0, 30);

        hintText = new TextView(context);
        arrowView = new ImageView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        arrowView.setImageResource(R.drawable.ptr_rotate_arrow);
        // The id lets the arrow and the spinner both sit left of the text and aligned to its top.
        // They share that spot, and applyState keeps only one of them visible.
        hintText.setId(R.id.text);
        hintText.setText(R.string.cube_ptr_pull_down);
        headerLayout.addView(progressBar);
        headerLayout.addView(arrowView);
        headerLayout.addView(hintText);
        hintText.setTextSize(13);

        // addView into a RelativeLayout gives default RelativeLayout.LayoutParams, so these casts
        // hold. The text params are edited in place, while the arrow and spinner params are set
        // back explicitly.
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textParams.width = DensityUtils.dpToPx(context,100);
        hintText.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        arrowParams.addRule(RelativeLayout.LEFT_OF, R.id.text);
        arrowParams.addRule(RelativeLayout.ALIGN_TOP, R.id.text);


        RelativeLayout.LayoutParams progressParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        progressParams.width = DensityUtils.dpToPx(context,20);
        progressParams.height = DensityUtils.dpToPx(context,20);
        progressParams.addRule(RelativeLayout.LEFT_OF, R.id.text);
        progressParams.addRule(RelativeLayout.ALIGN_TOP, R.id.text);

        progressParams.rightMargin = DensityUtils.dpToPx(context,10);
        arrowParams.rightMargin = DensityUtils.dpToPx(context,10);

        arrowView.setLayoutParams(arrowParams);
        progressBar.setLayoutParams(progressParams);

        progressBar.setVisibility(GONE);

        setOrientation(VERTICAL);
        addView(headerLayout);
    }

    /**
     * Does nothing while footerView is null; otherwise it sets the footer message and hides the
     * footer spinner.
     */
    public void showLoadFinished() {

        if (footerView != null) {
            TextView tv = footerView.findViewById(com.dorriza.base.R.id.message);
            tv.setText("加载完毕");
            footerView.findViewById(com.dorriza.base.R.id.progress).setVisibility(GONE);
        }

    }

    public void loadMoreComplete(boolean complete) {
        Log.e("tag", "loadMoreComplete: " + complete);
    }


    /**
     * Counterpart of showLoadFinished: same null check, but it shows the footer spinner with a
     * loading message.
     */
    public void showLoadingFooter() {
        if (footerView != null) {
            TextView tv = footerView.findViewById(com.dorriza.base.R.id.message);
            tv.setText("正在加载...");
            footerView.findViewById(com.dorriza.base.R.id.progress).setVisibility(VISIBLE);
        }
    }

    /**
     * Ends a refresh by animating back to 0. pullMode is cleared here and again by applyState when
     * the animation ends.
     */
    public void finishRefresh() {
        resetHeader();
        pullMode = 0;
    }

    /**
     * Starts from scrollY 0, whatever the current scroll, and moves by -headerHeight using the
     * scroller's default duration. Ending exactly on -headerHeight lets applyState call onRefresh.
     * Before the first layout headerHeight is 0, so the animation covers no distance.
     */
    public void startRefresh() {
        refreshState = STATE_REFRESHING;
        scroller.startScroll(0, 0, 0, -headerHeight);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on each attach. The list is looked up again, and the listener from any earlier
        // attach is removed first, so only one listener stays registered.
        View recycler = findRecyclerView(this);
        if (recycler == null) {
            // Throws when no RecyclerView is found, since the touch handling and load-more code
            // both read it.
            throw new RuntimeException("需要包含RecyclerView类型子View");
        }
        if (recyclerView != null && scrollListener != null)
            recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = (RecyclerView) recycler;
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ScrollUtils.isAtBottom(recyclerView))
                    tryLoadMore();
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both the reference point for move deltas and the starting scrollY are taken at
                // touch down.
                lastRawY = downRawY = ev.getRawY();
                baseScrollY = getScrollY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastRawY;
                if (!enabled)
                    return false;
                // Moves are taken only while the list is at its top; otherwise they go to the
                // children.
                if (!isAtTop())
                    return false;
                // A downward move (dy > 0) while the app bar is not collapsed starts a pull.
                // pullMode 1 makes onTouchEvent step by half the finger movement.
                if (dy > 0 && appBarExpanded) {
                    pullMode = 1;
                    return true;
                } else {
                    // An upward move while the header is fully shown, as during a refresh, is also
                    // taken. pullMode stays 0, so onTouchEvent pushes the header back relative to
                    // baseScrollY.
                    if (dy < 0 && Math.abs(getScrollY()) == headerHeight) {
                        return true;
                    } else {
                        // Moves that are not taken keep the reference point current, so the delta
                        // that finally starts a pull is measured from the latest move and not from
                        // touch down.
                        lastRawY = ev.getRawY();
                    }
                }

                break;
        }


        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header spans -headerHeight to 0, above this view's top edge, so it is seen only when
        // scrollY is negative; the content starts at 0.
        headerHeight = headerLayout.getMeasuredHeight();
        headerLayout.layout(0, -headerHeight, headerLayout.getMeasuredWidth(), 0);

        View content = getChildAt(1);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The content is measured again with this view's own specs, so it can take the full height
        // and not just what remains after the header in the vertical layout.
        View content = getChildAt(1);
        content.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Updates only once this view is registered as an offset listener on an AppBarLayout;
        // until then appBarExpanded keeps its initial true.
        appBarExpanded = ScrollUtils.isOffsetNonNegative(i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up and negative when it moves down, the
                // opposite sign of the check in onInterceptTouchEvent.
                float dy = lastRawY - ev.getRawY();

                if (!pulling) {
                    pulling = true;
                    if (pullStateListener != null)
                        pullStateListener.onPullStateChanged(true);

                }
                if (pullMode != 1) {
                    // lastRawY is not advanced here, so this is an absolute offset from the last
                    // reference point. A finger 90px above it gives a scrollY 30 above the one
                    // at touch down.
                    dy = dy / 3;
                    // Scrolling further up while the header is partly shown is ignored
                    if (!(getScrollY() < 0 && dy < 0)) {
                        scrollTo(0, baseScrollY + (int) (dy));
                    }
                } else {
                    // Pull moves use half the finger movement and advance lastRawY, so each step
                    // is relative: a finger 40px lower gives dy -20, and scrollY falls by 20.
                    dy = dy / 2;
                    // Scrolling down past the content start is ignored
                    if (!(getScrollY() > 0 && dy > 0)) {
                        scrollBy(0, (int) (dy));

                        // The two checks are exclusive. With headerHeight 100: scrollY -90 shows
                        // the pull hint, and -120 or -160 shows the release hint.
                        if (getScrollY() >= -headerHeight && arrowState != 1) {
                            arrowState = 1;
                            if (refreshState == STATE_NORMAL) {
                                hintText.setText(R.string.cube_ptr_pull_down);
                                hintText.requestLayout();
                                arrowView.animate().rotation(0).setDuration(100).start();
                            }
                        }
                        if (getScrollY() < -headerHeight && arrowState != -1) {
                            arrowState = -1;
                            if (refreshState == STATE_NORMAL) {
                                hintText.setText(R.string.cube_ptr_release_to_refresh);
                                arrowView.animate().rotation(-180).setDuration(100).start();
                                hintText.requestLayout();
                            }
                        }

                        lastRawY = ev.getRawY();
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release while the release hint shows animates by -currY - headerHeight and
                // ends on the full header. With headerHeight 100 and scrollY -160 it moves by 60
                // to -100, then applyState REFRESHING calls onRefresh.
                if (arrowState == -1) {
                    refreshState = STATE_REFRESHING;
                    int currY = getScrollY();
                    scroller.startScroll(0, currY, 0, -currY - headerHeight);
                    invalidate();
                } else {
                    // Any other release animates back to 0 as FINISHING, so a load-more is tried
                    // once the animation settles.
                    int currY = getScrollY();
                    refreshState = STATE_FINISHING;
                    scroller.startScroll(0, currY, 0, -currY);
                    invalidate();
                }
                if (pulling) {
                    pulling = false;
                    if (pullStateListener != null)
                        pullStateListener.onPullStateChanged(false);
                }
                break;
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Sets the listener that gets onPullStateChanged(true) when a drag starts and
     * onPullStateChanged(false) on release or cancel.
     */
    public void setReloadListener(PullStateListener pullStateListener) {
        this.pullStateListener = pullStateListener;
    }
}
