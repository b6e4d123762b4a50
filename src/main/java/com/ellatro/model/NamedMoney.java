/*
 * A name with an int money amount, set together.
 */
package com.ellatro.model;

import base.BaseModel;

public class NamedMoney  extends BaseModel {
    public NamedMoney(String name, int money) {
        this.name = name;
        this.money = money;
    }

    public String name;
    public int money;

}
