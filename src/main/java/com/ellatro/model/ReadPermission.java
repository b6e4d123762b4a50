package com.ellatro.model;

import base.BaseModel;

/**
 * Read restrictions on an article: fan visibility, the copy ban and a points cost.
 */
public class ReadPermission extends BaseModel{
    /**
     * 粉丝是否可见
     */
    public boolean fanCanSee;

    /**
     * 是否禁止转抄
     */
    public boolean copyLimit;

    /**
     *  查看所需积分
     */
    public float num;

    /**
     * True only when both flags are false and num is exactly zero.
     */
    public boolean isEmpty(){
        return !fanCanSee && !copyLimit && num == 0;
    }
}
