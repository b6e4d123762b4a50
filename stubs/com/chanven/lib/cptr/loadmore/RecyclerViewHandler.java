// Stand-in for chanven's CommonPullToRefresh (not served by any registry here): load-more for a
// RecyclerView. It reports when the list is scrolled to its end, and shows a footer while a page
// loads when the adapter can hold one (a HeaderFooterAdapter) and has none of its own.
package com.chanven.lib.cptr.loadmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHandler {
    /** An adapter with one header and one footer view. */
    public interface HeaderFooterAdapter {
        /** Sets the footer. */
        void setFooter(View footer);

        /** Removes the header. */
        void removeHeader(View header);

        /** Removes the footer. */
        void removeFooter(View footer);

        /** Sets the header. */
        void setHeader(View header);

        /** The footer, or null. */
        View getFooter();

        /** The header, or null. */
        View getHeader();
    }

    private final RecyclerView list;
    private final View footer;

    public RecyclerViewHandler(RecyclerView list, View footer, Runnable onScrolledToEnd) {
        this.list = list;
        this.footer = footer;
        footer.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onScrolledToEnd.run();
                }
            }
        });
    }

    public void showFooter(boolean show) {
        if (!(list.getAdapter() instanceof HeaderFooterAdapter)) {
            return;
        }
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) list.getAdapter();
        if (show && adapter.getFooter() == null) {
            adapter.setFooter(footer);
        } else if (!show && adapter.getFooter() == footer) {
            adapter.removeFooter(footer);
        }
    }
}
