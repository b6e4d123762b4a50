/*
 * Carries one faction entry as an id and a display name.
 */
package com.ellatro.model;

import base.BaseModel;

public class FactionItem extends BaseModel {

    public String factionId;
    public String name;
}
