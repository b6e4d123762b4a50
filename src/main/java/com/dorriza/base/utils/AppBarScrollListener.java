/*
 * Enables or disables a PushLayout from the combined state of an AppBarLayout's offset and a
 * RecyclerView's scroll position. Offset changes refresh atTop and collapsed, toggle the optional
 * toggleView and call the onCollapsedChanged hook. Both offset changes and list scrolls then rerun
 * updatePushEnabled, which reads those flags together with the list's canScrollVertically results.
 * The constructors register this object and the PushLayout as listeners, so creating an instance
 * starts it.
 */
package com.dorriza.base.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.ui.widget.PushLayout;

public class AppBarScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Only onOffsetChanged refreshes these flags; atTop starts true so the bar counts as expanded
     * before the first offset arrives.
     */
    private boolean atTop = true;
    private int scrollOffset;
    private boolean collapsed;

    private AppBarLayout appBarLayout;
    private PushLayout pushLayout;
    private RecyclerView recyclerView;
    private View toggleView;

    public AppBarScrollListener(AppBarLayout appBarLayout, PushLayout pushLayout, RecyclerView recyclerView) {
        this.appBarLayout = appBarLayout;
        this.pushLayout = pushLayout;
        this.recyclerView = recyclerView;
        registerListeners();
    }

    public AppBarScrollListener(AppBarLayout appBarLayout, PushLayout pushLayout, RecyclerView recyclerView, View toggleView) {
        this.appBarLayout = appBarLayout;
        this.pushLayout = pushLayout;
        this.recyclerView = recyclerView;
        this.toggleView = toggleView;
        registerListeners();
    }

    private void updatePushEnabled() {
        if (recyclerView == null || appBarLayout == null || pushLayout == null) return;
        // When the list cannot scroll either way its content fits, so only the app bar position
        // decides.
        if (!recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1)) {
            pushLayout.setEnabled(atTop);
        } else if (atTop || collapsed) {
            if (!recyclerView.canScrollVertically(-1) && atTop) {
                pushLayout.setEnabled(true);
            } else if (collapsed && !recyclerView.canScrollVertically(1)) {
                pushLayout.setEnabled(true);
            } else {
                pushLayout.setEnabled(false);
            }
        } else {
            pushLayout.setEnabled(true);
        }
    }

    private void registerListeners() {
        if (appBarLayout == null || recyclerView == null) return;
        appBarLayout.addOnOffsetChangedListener(this);
        recyclerView.addOnScrollListener(this);
        appBarLayout.addOnOffsetChangedListener(pushLayout);
    }

    /**
     * Empty hook for subclasses; it runs on every offset change, not only when the collapsed state
     * flips.
     */
    public void onCollapsedChanged(boolean collapsed) {}

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        atTop = ScrollUtils.isOffsetNonNegative(verticalOffset);
        collapsed = ScrollUtils.isAppBarCollapsed(appBarLayout, verticalOffset);
        if (toggleView != null) {
            toggleView.setVisibility(collapsed ? View.VISIBLE : View.GONE);
        }
        onCollapsedChanged(collapsed);
        updatePushEnabled();
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updatePushEnabled();
    }
}
