/*
 * Report PDF with its stock and stock id.
 */
package com.ellatro.model;

import base.BaseModel;

public class ReportInfo extends BaseModel {
    public String pdf;
    public StockInfo stock;
    public String stock_id;
}
