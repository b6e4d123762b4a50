/*
 * Puts an optional header view before the items of RecycleAdapter and an optional footer view
 * after them. It does this by widening getItemCount and reserving view types -1 and -2.
 * getItemViewType and onBindViewHolder both shift the position down by one when a header exists,
 * so the base adapter only sees item indexes. Header and footer holders are built from the stored
 * views and are never bound.
 */
package com.dorriza.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.loadmore.RecyclerViewHandler;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;

public abstract class HFAdapter<T> extends RecycleAdapter<T> implements RecyclerViewHandler.HeaderFooterAdapter {

    /**
     * Negative values keep these apart from the layout resource ids that the base class returns as
     * view types.
     */
    public static final int HEADER_TYPE = -1;
    public static final int FOOTER_TYPE = -2;

    private View footer;
    private View header;

    public boolean isHeader(int position) {
        return getItemViewType(position) == HEADER_TYPE;
    }

    @Override
    public void setFooter(View view) {
        footer = view;
        notifyDataSetChanged();
    }

    @Override
    public void removeHeader(View view) {
        // Only header removal sends a single row-removal notice, for row 0; the other setters
        // refresh the whole list.
        header = null;
        notifyItemRemoved(0);
    }

    @Override
    public void removeFooter(View view) {
        footer = null;
        notifyDataSetChanged();
    }

    @Override
    public void setHeader(View view) {
        header = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with both a header and a footer give 5 rows.
        int count = super.getItemCount();
        if (header != null) {
            count++;
        }
        if (footer != null) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // Trace with a header, a footer and 3 items: total starts at 5. Row 0 is the header. Row 4
        // is shifted to 3, and total drops to 3, so it is the footer. Rows 1 to 3 map to items 0
        // to 2.
        int total = getItemCount();
        if (header != null) {

            total--;

            if (position == 0) {
                //顶部
                return HEADER_TYPE;
            }
            position--;
        }
        if (footer != null) {
            total--;
            if (position == total) {
                //底部
                return FOOTER_TYPE;
            }
        }
        // Receives the shifted position, so the base getLayoutId sees an item index.
        return super.getItemViewType(position);


    }

    @Override
    public View getFooter() {
        return footer;
    }


    @Override
    public View getHeader() {
        return header;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Uses the same position mapping as getItemViewType; header and footer rows return here
        // without binding.
        int total = getItemCount();
        if (header != null) {

            total--;

            if (position == 0) {
                //顶部
                return;
            }
            position--;
        }
        if (footer != null) {
            total--;
            if (position == total) {
                //底部
                return;
            }
        }


        super.onBindViewHolder(holder, position);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // Header and footer holders wrap the stored view with no binding, so the base bind
            // step must never be reached for them.
            return new ViewHolder(header);
        }
        if (viewType == FOOTER_TYPE) {
            return new ViewHolder(footer);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public boolean isFooter(int position) {
        return getItemViewType(position) == FOOTER_TYPE;
    }

}
