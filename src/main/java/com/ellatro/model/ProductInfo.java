/*
 * Product record holding names, text, two image fields and an integer price.
 */
package com.ellatro.model;

import base.BaseModel;

public class ProductInfo extends BaseModel {
    public String product_id;
    public String name;
    public String sub_title;
    public String content;
    public String app_title_img;
    public String app_bg;
    public int price;
}
