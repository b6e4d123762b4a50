package com.ellatro.components;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of GAP_DP below every row of a vertical list, so the list's background shows as a divider.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private static final float GAP_DP = 10;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = (int) (GAP_DP * view.getResources().getDisplayMetrics().density);
    }
}
