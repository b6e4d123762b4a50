/*
 * Formats one sector move record as readable text. getDetail builds plain text with newlines, and
 * getHtmlDetails builds the same sections with </br> breaks. Each optional part is added only when
 * its field is non-empty.
 */
package com.ellatro.model;

import android.text.TextUtils;

import com.ellatro.utils.DecimalMath;

import java.util.Locale;

import base.BaseModel;

/**
 * @Description 板块详情异动详情model
 **/
public class SectorMoveDetail extends BaseModel {
    //板块异动名称
    public String fieldName = "板块名称";
    public String date;

    public double sharesRange;

    public String num;
    public String time;
    //板块异动原因
    public String reason;
    //异动原因
    public String expound;
    public int price;

    public String getDetail(){
        // The change prints with two decimals and a percent sign. num appears in full-width
        // parentheses, as in "（3）", and a limit-up time line appears only when time is set. An
        // empty reason falls back to fieldName, and a present reason is preceded by "；".
        return  String.format(
                Locale.CHINA,
                "涨跌幅：%.2f%%%s%s%s\n" +
                        "\n" +
                        "个股异动解析：\n" +
                        "%s",DecimalMath.divide2(sharesRange, 100.0),
                TextUtils.isEmpty(num) ? "" : "（"+num+"）" ,
                TextUtils.isEmpty(time)? "" : "\n涨停时间：" + time,
                TextUtils.isEmpty(reason) ? "\n\n板块异动原因：\n"+ fieldName : "；\n\n板块异动原因：\n" + reason,expound);
    }

    public String getHtmlDetails(){
        return  String.format(
                Locale.CHINA,
                "涨跌幅：%.2f%%%s%s%s" +
                        "</br>个股异动解析：</br>" +
                        "%s",DecimalMath.divide2(sharesRange, 100.0),
                TextUtils.isEmpty(num) ? "" : "（"+num+"）" ,
                TextUtils.isEmpty(time)? "" : "</br>涨停时间：" + time,
                TextUtils.isEmpty(reason) ? "</br></br>板块异动原因：</br>"+ fieldName + "；</br>" : "</br></br>板块异动原因：</br>" + fieldName + "；" + reason + "</br>",
                String.format(Locale.getDefault(),"%s",expound.replaceAll("\n", "</br>")));
    }

    public String getHtmlExpound(){
        // Same newline conversion as in getHtmlDetails, for the explanation alone.
        return expound.replaceAll("\n", "</br>");
    }

}
