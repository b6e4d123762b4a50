/*
 * A named item with an optional subtitle.
 */
package com.ellatro.model;

import android.text.TextUtils;

import base.BaseModel;

public class TitledItem extends BaseModel {

    public String name;
    public String subTitle;
    public int id;

    public boolean isHideSubTitle(){
        // Hidden for a null or empty subtitle.
        return TextUtils.isEmpty(subTitle);
    }

}
