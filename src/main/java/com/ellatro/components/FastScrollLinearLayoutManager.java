/*
 * Linear layout manager whose smooth scroll to a position runs at the speed held in scrollSpeed,
 * which callers switch between two presets. It also logs the remaining vertical scroll each time
 * the scroll range is computed.
 */
package com.ellatro.components;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    private Context context;

    /**
     * Milliseconds per pixel before the density divide; the constructor replaces this initial
     * value through resetScrollSpeed.
     */
    private float scrollSpeed = 0.03f;

    public FastScrollLinearLayoutManager(Context context) {
        super(context);

        this.context = context;
        resetScrollSpeed();
    }

    public void resetScrollSpeed() {
        // Multiplying by density here and dividing by it in calculateSpeedPerPixel leaves 0.02 ms
        // per pixel when both densities match, about 20 ms for 1000 pixels.
        this.scrollSpeed = this.context.getResources().getDisplayMetrics().density * 0.02f;
    }

    public void boostScrollSpeed() {
        // Gives 0.3 ms per pixel, fifteen times the reset value, so 1000 pixels take about 300 ms.
        this.scrollSpeed = this.context.getResources().getDisplayMetrics().density * 0.3f;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        Log.e("TAG", "computeVerticalScrollRange: " + state.getRemainingScrollVertical());
        return super.computeVerticalScrollRange(state);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            //This controls the direction in which smoothScroll looks
            //for your view
            @Override
            @Nullable
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return FastScrollLinearLayoutManager.this
                        .computeScrollVectorForPosition(targetPosition);
            }

            //This returns the milliseconds it takes to
            //scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return FastScrollLinearLayoutManager.this.scrollSpeed / displayMetrics.density;
            }

        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
