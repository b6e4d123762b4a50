/*
 * A country dialing code entry with its display and index data.
 */
package com.ellatro.model;

import base.BaseModel;

public class CountryCode extends BaseModel {
    public String name;
    public String engName;
    public String code;
    public char initial;
    public int countryCodeId;
    public int isHot;

    public String getShow() {
        // Joins name and code with one space for display.
        return name + " " + code;
    }
}
