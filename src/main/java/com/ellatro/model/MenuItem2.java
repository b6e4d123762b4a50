/*
 * Pairs two int values, icon and name, for one menu entry.
 */
package com.ellatro.model;

public class MenuItem2{

    public int icon;

    public int name;
}
