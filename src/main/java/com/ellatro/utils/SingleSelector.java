/*
 * Holds one selected position in an ObservableInt for data binding, with -1 meaning none, and
 * tells an optional listener of each selection.
 */
package com.ellatro.utils;

import android.view.View;

import androidx.databinding.ObservableInt;

public class SingleSelector {

    private static final int NO_SELECTION = -1;

    private ObservableInt selectedIndex = new ObservableInt(NO_SELECTION);

    private OnItemSelectedListener listener;

    public SingleSelector() {
    }

    public SingleSelector(int position) {
        selectedIndex.set(position);
    }

    public ObservableInt getSelectedIndexObservable() {
        return selectedIndex;
    }

    public void selectItem(View view, int position) {
        // The listener runs before the index changes, so it can still read the previous selection.
        if (listener != null) {
            listener.onItemSelected(view, position);
        }
        selectedIndex.set(position);
    }

    public SingleSelector setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;

        // Replays an existing selection to the new listener at once, with a null view.
        if (selectedIndex.get() != NO_SELECTION) {
            listener.onItemSelected(null, selectedIndex.get());
        }

        return this;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }
}
