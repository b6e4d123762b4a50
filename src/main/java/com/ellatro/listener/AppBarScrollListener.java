/*
 * Keeps a pull-to-refresh container enabled only when a refresh gesture cannot clash with app bar
 * or list scrolling. The object registers itself both as the app bar's offset listener and as the
 * list's scroll listener. Offset events update the expanded and collapsed flags and can fade a
 * status bar view. Both kinds of event end in updateRefreshEnabled, which reads those flags
 * together with the list's scroll limits.
 */
package com.ellatro.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorriza.base.utils.ScrollUtils;

public class AppBarScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts true, so the app bar counts as expanded until the first offset callback arrives.
     */
    private boolean appBarExpanded = true;
    private boolean appBarCollapsed;
    private ViewGroup refreshLayout;
    private AppBarLayout appBarLayout;
    private RecyclerView recyclerView;
    private View statusBar;


    public AppBarScrollListener(AppBarLayout appBarLayout,ViewGroup refreshLayout,RecyclerView recyclerView){
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;

        // Registration happens only after all fields are assigned, because the callbacks read
        // them.
        registerListeners();
    }
    public AppBarScrollListener(AppBarLayout appBarLayout,ViewGroup refreshLayout,RecyclerView recyclerView, View statusBar){
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;

        registerListeners();
    }

    private void updateRefreshEnabled(){
        // With any of the three views missing, the refresh state is left alone.
        if (recyclerView == null || appBarLayout == null || refreshLayout == null){
            return;
        }

        // A list that cannot scroll either way gives no gesture conflict, so refresh simply
        // follows whether the app bar is expanded.
        if (!ViewCompat.canScrollVertically(recyclerView, -1) && !ViewCompat.canScrollVertically(recyclerView, 1)){
            refreshLayout.setEnabled(appBarExpanded);
        }else {
            // While the app bar is partway between expanded and collapsed, refresh is switched
            // off.
            if (!appBarExpanded && !appBarCollapsed){
                refreshLayout.setEnabled(false);
            } else if (!ViewCompat.canScrollVertically(recyclerView,-1) && appBarExpanded){
                refreshLayout.setEnabled(true);
            } else if (appBarCollapsed && !ViewCompat.canScrollVertically(recyclerView, 1) ){
                refreshLayout.setEnabled(true);
            }else {
                refreshLayout.setEnabled(false);
            }
        }
    }

    private void registerListeners(){
        // If any view is null, neither listener is attached and the object never reacts to events.
        if (appBarLayout == null || recyclerView == null || refreshLayout == null){
            return;
        }
        appBarLayout.addOnOffsetChangedListener(this);
        recyclerView.addOnScrollListener(this);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Both flags are refreshed before updateRefreshEnabled runs, since it reads them.
        appBarExpanded = ScrollUtils.isOffsetNonNegative(verticalOffset);
        appBarCollapsed = ScrollUtils.isAppBarCollapsed(appBarLayout, verticalOffset);
        if (statusBar != null) {
            // Alpha rises with the collapse: with a total range of 200, offset 0 gives 0, offset
            // -50 gives 1 - 150/200 = 0.25, and offset -200 gives 1.
            statusBar.setAlpha(1f-(appBarLayout.getTotalScrollRange()+verticalOffset)/(float)appBarLayout.getTotalScrollRange());
        }
        updateRefreshEnabled();
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Any scroll can change whether the list is at either end, so the refresh state is
        // recomputed.
        updateRefreshEnabled();
    }
}
