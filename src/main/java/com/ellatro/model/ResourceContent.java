package com.ellatro.model;

public class ResourceContent {
    /**
     * 跳转类型
     * 1：个股
     * 2：题材
     * 3：概念
     * */
    public int resType;
    /**
     * Entries are read according to resType, and the array may hold several.
     */
    public String[] content;
}
