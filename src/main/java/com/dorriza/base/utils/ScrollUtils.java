/*
 * Small scroll-position tests for an AppBarLayout offset and for a RecyclerView's vertical scroll.
 */
package com.dorriza.base.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollUtils {

    
    /**
     * Collapsed when the absolute offset equals the total scroll range; AppBarLayout reports
     * offsets as zero or negative.
     */
    public static boolean isAppBarCollapsed(AppBarLayout appBarLayout,int verticalOffset){
        return  appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset);
    }
    
    public static boolean isOffsetNonNegative(int verticalOffset) {
        return verticalOffset >= 0;
    }

    //很有可能不准
    public   static boolean isAtBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        if (recyclerView == null) {
            return false;
        }
        // At the bottom when the visible extent plus the offset reaches the total range.
        return recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
    
    public static boolean isAtTop(RecyclerView recyclerView) {
        // At the top when the scroll offset is zero or less.
        return  recyclerView.computeVerticalScrollOffset()<=0;
    }
}
