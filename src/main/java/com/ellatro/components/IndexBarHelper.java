package com.ellatro.components;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.Map;

/**
 * Joins a letter bar to a grouped list: the touched letter shows in the hint view and the list
 * scrolls to the group of that name, if groupIndexMap holds it.
 */
public class IndexBarHelper {
    public IndexBarHelper(ExpandableListView listView, LetterIndexView indexView, TextView hintView, Map<String, Integer> groupIndexMap) {
        hintView.setVisibility(View.GONE);
        indexView.setOnLetterTouchListener(letter -> {
            if (letter == null) {
                hintView.setVisibility(View.GONE);
                return;
            }
            hintView.setText(letter);
            hintView.setVisibility(View.VISIBLE);
            Integer group = groupIndexMap.get(letter);
            if (group != null) {
                listView.setSelectedGroup(group);
            }
        });
    }
}
