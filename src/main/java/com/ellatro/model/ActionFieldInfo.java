/*
 * Holds one action field entry with its reason text and sort counters. Each sort getter reduces
 * its counter modulo 3, so repeated increments cycle through three states.
 */
package com.ellatro.model;

import base.BaseModel;

public class ActionFieldInfo extends BaseModel {

    public int count;
    public String actionFieldId;
    public String date;
    public String name;
    public boolean expandReason = true;
    public String reason;
    public int sortPrice;
    //涨幅排序
    public int sortRange;
    public int sortTime;
    public boolean isFilterSt = false;
    public boolean isSearch = false;

    public boolean showSTBut() {
        // Checks for the substring "all" anywhere in actionFieldId, which must be set.
        return actionFieldId.contains("all");
    }

    public int getSortPrice() {
        // Example: a counter of 4 gives state 1, and 6 gives state 0.
        return sortPrice % 3;
    }

    public int getSortRange() {
        return sortRange % 3;
    }

    public int getSortTime() {
        return sortTime % 3;
    }

}
