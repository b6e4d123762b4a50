/*
 * Holds a single search keyword string.
 */
package com.ellatro.model;

public class SearchKeyword {

    public String keyword;
}
