/*
 * A label with id and name.
 */
package com.ellatro.model;

public class LabelItem {
    public String id;
    public String name;
}
