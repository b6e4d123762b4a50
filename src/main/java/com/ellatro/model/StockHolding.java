/*
 * A holding entry; type starts at -1 until set.
 */
package com.ellatro.model;

import base.BaseModel;

public class StockHolding extends BaseModel {
    public int type = -1;
    public StockInfo stock;
    public String name;
}
