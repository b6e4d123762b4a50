package com.ellatro.model;

import base.BaseModel;

public class TabItem extends BaseModel {

    public boolean isSelect;
    public int selectIcon;
    public int unSelectIcon;
    public String tab;
    public boolean isGone;
    public int position;
    public boolean isTransparent;
    public boolean isVideo;
    public int count;

    /**
     * The icon follows isSelect, so changing that flag alone switches the shown icon.
     */
    public int getIcon(){
        return isSelect? selectIcon : unSelectIcon;
    }

    public String getUnreadCountStr() {
        if (count == 0) return "100";
        return String.valueOf(count);
    }
}
