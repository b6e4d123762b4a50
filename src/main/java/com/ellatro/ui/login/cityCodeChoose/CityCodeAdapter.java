/*
 * Groups country codes into sections keyed by each entry's initial character. Sections are ordered
 * by that key, and each code goes to the section whose key equals its initial.
 */
package com.ellatro.ui.login.cityCodeChoose;

import com.dorriza.base.ui.adapter.GroupedListAdapter;
import com.ellatro.R;
import com.ellatro.model.CountryCode;
import com.ellatro.model.IndexEntry;

import model.ExpandableGroup;

public class CityCodeAdapter extends GroupedListAdapter<IndexEntry, CountryCode> {
    @Override
    protected int getGroupLayoutId(int groupPosition) {
        return R.layout.view_item_city_group;
    }

    @Override
    protected int getChildLayoutId(int groupPosition, int childPosition) {
        return R.layout.view_item_city;
    }

    @Override
    protected int compareGroups(IndexEntry groupData1, IndexEntry groupData2) {
        // Equal keys also return -1, since only a strictly greater key gives 1. '#' (35) orders
        // before 'A' (65), so the '#' section comes first.
        if (groupData1.key > groupData2.key) {
            return 1;
        }
        return -1;
    }

    @Override
    protected IndexEntry groupOf(CountryCode point) {
        IndexEntry entry = new IndexEntry();
        String name = String.valueOf(point.initial);
        entry.name = name;
        entry.key = point.initial;
        return entry;
    }

    @Override
    protected boolean belongsToGroup(ExpandableGroup<IndexEntry, CountryCode> child, IndexEntry groupData) {
        return child.group.key == groupData.key;
    }
}
