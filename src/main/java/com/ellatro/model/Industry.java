/*
 * An industry entry that refers to its parent through parentCode.
 */
package com.ellatro.model;

import base.BaseModel;

public class Industry extends BaseModel {

    public String name;
    public String initial;
    public String code;
    public String parentCode;
    public int hot;
    public int lvl;
    public long id;
}
