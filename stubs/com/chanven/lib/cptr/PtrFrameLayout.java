// Stand-in for chanven's CommonPullToRefresh (not served by any registry here): the pull-to-refresh
// layout. Its content is its child (a list or a view holding one); pulling the content down past
// the header's height starts a refresh through the PtrDefaultHandler. With load-more on, scrolling
// the list to its end calls the OnLoadMoreListener until loadMoreComplete(false) says there are no
// more pages.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.loadmore.RecyclerViewHandler;

public class PtrFrameLayout extends ViewGroup {
    private final int touchSlop;
    private View header;
    private View content;
    private PtrDefaultHandler ptrHandler;
    private boolean pullEnabled = true;
    private boolean disableWhenHorizontalMove;
    private boolean refreshing;
    /** How far the content is pulled down, in pixels. */
    private int offset;
    private float downX, downY;
    private boolean dragging;

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean hasMore = true;
    private View loadMoreList;
    private RecyclerViewHandler recyclerHandler;
    private TextView footer;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isEnabled() || !pullEnabled || content == null || ptrHandler == null || refreshing) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && dy > touchSlop
                        && (!disableWhenHorizontalMove || Math.abs(dy) > Math.abs(dx))
                        && ptrHandler.checkCanDoRefresh(this, content, header)) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Half of the finger's travel, as a resistance.
                    setOffset(Math.max(0, (int) ((dy - touchSlop) / 2)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= refreshHeight()) {
                        beginRefresh();
                    } else {
                        setOffset(0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    public void setPtrHandler(PtrDefaultHandler handler) {
        ptrHandler = handler;
    }

    /** Whether pulling down can start a refresh. */
    public void setmPullToRefresh(boolean enabled) {
        pullEnabled = enabled;
    }

    /** Whether a mostly sideways move is left to the content (a pager inside, say). */
    public void disableWhenHorizontalMove(boolean disable) {
        disableWhenHorizontalMove = disable;
    }

    private final Runnable startRefresh = () -> {
        if (refreshing && ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    };

    /**
     * Starts a refresh as if the user had pulled: shows the header and calls the handler, as the header's scroll does:
     * through the view, so not before the layout is in a window, and not once it has left it.
     */
    public void autoRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        setOffset(refreshHeight());
        post(startRefresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(startRefresh);
    }

    /** The refresh has finished: the header goes away. */
    public void refreshComplete() {
        refreshing = false;
        setOffset(0);
    }

    /** Whether a refresh is running. */
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnabled = enable;
        if (enable) {
            attachLoadMore();
        } else {
            showFooter(false);
        }
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** The page asked for by load-more has arrived; hasMore says whether another may follow. */
    public void loadMoreComplete(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        showFooter(false);
    }

    /**
     * Lets a subclass's header follow the pull: offset against the height that starts a refresh.
     */
    protected void onPullChanged(int offset, int refreshHeight, boolean refreshing) {
    }

    private void beginRefresh() {
        refreshing = true;
        setOffset(refreshHeight());
        ptrHandler.onRefreshBegin(this);
    }

    private int refreshHeight() {
        int height = header == null ? 0 : header.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void setOffset(int value) {
        offset = value;
        onPullChanged(offset, refreshHeight(), refreshing);
        requestLayout();
    }

    private void attachLoadMore() {
        View list = content == null ? null : scrollable(content);
        if (list == null || list == loadMoreList) {
            return;
        }
        loadMoreList = list;
        footer = new TextView(getContext());
        footer.setText(R.string.cube_ptr_loading_more);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        if (list instanceof RecyclerView) {
            recyclerHandler = new RecyclerViewHandler((RecyclerView) list, footer, this::tryLoadMore);
        } else if (list instanceof AbsListView) {
            footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            ((AbsListView) list).setOnScrollListener(new AbsListView.OnScrollListener() {
                private int state = SCROLL_STATE_IDLE;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    state = scrollState;
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (state != SCROLL_STATE_IDLE && total > 0 && first + visible >= total) {
                        tryLoadMore();
                    }
                }
            });
        }
    }

    private void tryLoadMore() {
        if (loadMoreEnabled && hasMore && !loadingMore && !refreshing && loadMoreListener != null) {
            loadingMore = true;
            showFooter(true);
            loadMoreListener.loadMore();
        }
    }

    private void showFooter(boolean show) {
        if (recyclerHandler != null) {
            recyclerHandler.showFooter(show);
        } else if (loadMoreList instanceof ListView) {
            ListView listView = (ListView) loadMoreList;
            listView.removeFooterView(footer);
            if (show) {
                listView.addFooterView(footer, null, false);
            }
        }
    }

    /** The view that scrolls: the content itself, or the first list inside it. */
    static View scrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = scrollable(group.getChildAt(i));
            if (found instanceof RecyclerView || found instanceof AbsListView) {
                return found;
            }
        }
        return view;
    }
}
