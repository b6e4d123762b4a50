/*
 * Groups a user's investment-style list and faction list.
 */
package com.ellatro.model;

import base.BaseModel;

import java.util.List;

/**
 * 操盘风格
 * */
public class UserStyleProfile extends BaseModel {
    public List<InvestmentStyle> investmentStyle; // 投资风格
    public List<FactionItem> faction; // 门派

}
