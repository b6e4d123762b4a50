// Stand-in for chanven's CommonPullToRefresh (not served by any registry here): the pull-to-refresh
// layout with its classic header, a spinner and a line of text that says whether to keep pulling,
// to let go, or that the refresh is running.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    private TextView title;
    private ProgressBar progress;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        header.addView(progress);
        title = new TextView(context);
        title.setId(R.id.text);
        title.setText(R.string.cube_ptr_pull_down);
        title.setPadding(padding / 2, 0, 0, 0);
        header.addView(title);
        setHeaderView(header);
    }

    @Override
    protected void onPullChanged(int offset, int refreshHeight, boolean refreshing) {
        progress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        title.setText(refreshing ? R.string.cube_ptr_refreshing
                : offset >= refreshHeight ? R.string.cube_ptr_release_to_refresh : R.string.cube_ptr_pull_down);
    }
}
