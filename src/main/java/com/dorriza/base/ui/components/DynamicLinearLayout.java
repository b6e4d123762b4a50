/*
 * Shows a ListAdapter's items as direct children and rebuilds all of them whenever the adapter
 * reports a change, the click listener changes or the adapter is swapped. The observer ties the
 * adapter's notifications to fillViews, and setAdapter moves that observer from the old adapter to
 * the new one.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A LinearLayout that shows one child per item of its adapter, laid out again whenever the adapter
 * reports a change; for short lists inside a scrolling page.
 */
public class DynamicLinearLayout extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private ListAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * Both callbacks rebuild, so notifyDataSetChanged and notifyDataSetInvalidated have the same
     * effect here.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillViews();
        }

        @Override
        public void onInvalidated() {
            fillViews();
        }
    };

    public DynamicLinearLayout(Context context) {
        super(context);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering first stops a replaced adapter's notifications from still rebuilding this
        // layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Rebuilding at once means a null adapter leaves the layout empty.
        fillViews();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // The listener is attached only while children are built, so existing children are rebuilt
        // to pick it up.
        fillViews();
    }

    private void fillViews() {
        // No views are reused: each rebuild removes every child and inflates new ones, so the cost
        // of each change grows with the item count.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView makes the adapter create a new view for each item.
            View child = adapter.getView(i, null, this);
            if (onItemClickListener != null) {
                // The final copy lets the lambda capture the index. A click reports the position
                // the child had when it was built.
                final int position = i;
                child.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
            }
            addView(child);
        }
    }
}
