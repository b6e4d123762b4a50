package com.ellatro.model;

import base.BaseModel;

import com.dorriza.base.utils.DateUtils;

import java.util.Locale;

/**
 * Reward entry that formats its creation time as "MM-dd HH:mm" and formats its amount according to
 * type.
 */
public class RewardRecord extends BaseModel {
    public String targetId;
    public String userId;
    public String nickname;
    public float money;
    public String title;
    public String content;
    public int type;
    public Article article ;
    public ArticleContent comment;
    public int targetType;

    public int amout;

    public String targetUserNickname;
    public String targetUserId;

    public String getCreateTimeStr(){
        return DateUtils.formatDate(DateUtils.parseDateWithPattern(createTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
    }


    public String getAmoutStr(){
        // For type 2 the raw value gets a work-point suffix, so 50.0 gives "50.0工分"; any other
        // type treats money as cents, so 1234 gives "12.34人民币".
        if (type == 2) return money + "工分";
        return String.format(Locale.getDefault(), "%.2f人民币", money * 1d / 100d);

    }
}
