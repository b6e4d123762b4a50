/*
 * One points ledger entry with a display string that adds a sign based on its type.
 */
package com.ellatro.model;

import base.BaseModel;

import java.util.Locale;

public class IntegralRecord extends BaseModel {
    public String userIntegralId;
    public String userId;
    public String articleId;
    public double integral;
    public String remark;
    /**
     * 类型:1:加:2:减
     */
    public int type;
    public String date; // 日期

    public String getIntegralStr(){
        // Type 1 gets a plus sign and any other type a minus sign, with two decimals, so an
        // integral of 3.5 with type 2 gives "-3.50".
        return String.format(Locale.getDefault(),"%s%.2f",type==1?"+":"-",integral);
    }

}
