/*
 * Lets several AbsListView.OnScrollListener instances receive a ListView's scroll callbacks, which
 * the platform sends to a single listener. setOnScrollListener appends to a list and installs one
 * forwarder that calls every listener in the order added.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;

public class MyListView extends ListView {
    /**
     * Listeners here are reached only through the forwarder that setOnScrollListener installs; one
     * added twice is called twice.
     */
    private ArrayList<AbsListView.OnScrollListener> scrollListeners = new ArrayList<>();

    private void dispatchScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void dispatchScrollStateChanged(AbsListView view, int scrollState) {
        for (int i = 0; i < scrollListeners.size(); i++) {
            scrollListeners.get(i).onScrollStateChanged(view, scrollState);
        }
    }

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollListener(AbsListView.OnScrollListener onScrollListener) {
        scrollListeners.add(onScrollListener);
    }


    public void clearScrollListeners() {
        scrollListeners.clear();
    }

    /**
     * Earlier listeners are never replaced: a non-null argument is appended, null adds nothing,
     * and each call installs a new forwarder over the same list.
     */
    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        if (l != null) {
            scrollListeners.add(l);
        }
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                dispatchScrollStateChanged(view, scrollState);

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                dispatchScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
    }
}
