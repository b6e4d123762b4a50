/*
 * Named entry with an integer type and a selection flag.
 */
package com.ellatro.model;

public class SelectableItem extends base.BaseModel {
  public String name;
  public int type;
  public boolean isSelect;
}
