/*
 * Bounty task with total and offered amounts in hundredths, a deadline string and a payment type.
 * The three money formatters share one rule: divide by 100, show an integer when the result is
 * whole, and use a yen prefix unless payType is 3, which instead gets a work-point suffix.
 * isOutTime compares the parsed deadline with the current time.
 */
package com.ellatro.model;

import base.BaseModel;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.utils.DecimalMath;

import java.util.Date;

public class RewardTask extends BaseModel{
    public String deadline;
    public int money;
    public int offerMoney;
    public int isEnd; // 是否结束,0:否,1:是
    public int offerCount;
    public int payType; // 支付方式,1:元,2:积分,3:工分
    public int isTimeoutAllocation;

    public String getMoneyStr(){
        // Example: money 1500 with payType 1 gives "悬赏 ¥15", and 1550 gives "悬赏 ¥15.5".
        double amount = DecimalMath.divide2(money,100.0);
        String prefix = payType == 3? "" : "¥";
        String suffix = payType == 3? "工分" : "";
        if (amount == (int)amount){

            return "悬赏 " + prefix + (int)amount + suffix;
        } else {

            return "悬赏 " + prefix + amount + suffix;
        }
    }
    public String getMoneyStr1(){
        double amount = DecimalMath.divide2(money,100.0);
        String prefix = payType == 3? "" : "¥";
        String suffix = payType == 3? "工分" : "";
        if (amount == (int)amount){

            return prefix + (int)amount + suffix;
        } else {

            return prefix + amount + suffix;
        }
    }
    /**
     * Formats the cents value passed in rather than the task's money field, and adds a yuan suffix
     * when payType is not 3.
     */
    public String getMoneyStr2(int cents){
        double amount = DecimalMath.divide2(cents,100.0);
        String prefix = payType == 3? "" : "¥";
        String suffix = payType == 3? "工分" : "元";
        if (amount == (int)amount){

            return prefix + (int)amount + suffix;
        } else {

            return prefix + amount + suffix;
        }
    }

    /**
     * 判断是否过期
     */
    public boolean isOutTime(){
        // True when the parsed deadline is strictly before the current time in milliseconds.
        return DateUtils.parseTimestamp(deadline,"yyyy-MM-dd HH:mm:ss") < new Date().getTime();
    }

    public int getValidMoney(){
        // money minus offerMoney, in the same hundredths unit as both fields.
        return money-offerMoney;
    }

}
