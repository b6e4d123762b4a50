/*
 * User profile model that turns raw follow, block, medal and count fields into display text,
 * colours and drawables. Follow status codes 0 to 3 drive both naming and button state: getComName
 * and the remark-aware getName show only the nickname unless the viewer follows the user, and
 * isFollowed treats statuses 1 and 3 as followed. In all three follow-button helpers, block type 1
 * is checked first. getFollowStr and getFollowTextColor then check special follow type 1.
 */
package com.ellatro.model;

import base.BaseModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dorriza.base.ktx.SpannableTextKt;
import com.dorriza.base.utils.DateUtils;
import com.ellatro.R;
import com.dorriza.base.utils.DarkModeUtils;
import com.ellatro.utils.DateUtilsKt;

import java.util.Date;
import java.util.Locale;

public class UserProfile extends BaseModel {
    public double integral; // 积分
    public String userId;
    public String nickname;
    public String avatar;
    public String remarkName;
    public String profile;
    public String area;
    public String avatarCode;
    public int posts;
    public int likeCount;
    public int energy;
    public int hasPwd;
    public String phone;
    public int gender; // 性别 1男 2女
    public int followCount; // 关注数
    public int fansCount; // 粉丝数
    public String sessionId;


    /**
     * 关注状态:0:未关注:1:已关注:2:被关注:3:互相关注
     */
    public int followStatus;
    /**
     * 关注类型:0:普通关注:1:特别关注
     */
    public int followType;
    public String loginTime;
    public int balance;
    public int newestArticleTool;
    public int medalCount;
    public int status;
    public String countryCode;
    public String gagTime;
    /**
     * 投资风格
     * */
    public String investmentStyleId;
    /**
     * 查看门派所用的id
     * */
    public String factionId;
    /**
     * 是否拉黑-1：拉黑 0： 里没拉黑
     * */
    public int blockType;

    public int withdrawReview; // 工分提现审核状态 0待审核 1通过 2拒绝

    /**
     * 是不是系统公告用户
     */
    public boolean isAnnouncement;

    // 风格
    public String styleStr;


    public String getArea(){
        return TextUtils.isEmpty(area)?"":area;
    }
    public boolean  isFollowed(){
        return followStatus == 1 || followStatus == 3;
    }


    /**
     * 判断显示的名字
     */
    public String getComName(){
//        0:未关注:1:已关注:2:被关注:3:互相关注
        if (followStatus ==0||followStatus ==2){
            return nickname;
        }
        return TextUtils.isEmpty(remarkName)?nickname:remarkName;
    }

    public String getCount(int count) {
        // Below 10000 the plain number is returned; otherwise it is shown in ten-thousands with
        // two decimals, so 12345 gives "1.23W".
        if (count < 10000) return String.valueOf(count);
        return String.format(Locale.getDefault(), "%.2fW", count * 1f / 10000f);
    }

    public String getFansCountStr() {
        return getCount(fansCount);
    }

    public String getHidePhone() {
        // Returns the value unchanged when it is null, empty or shorter than 10 characters.
        // Otherwise it keeps the first three characters and everything from index 7 on, with four
        // stars between them, so "12345678901" becomes "123****8901".
        if (TextUtils.isEmpty(phone) || phone.length() < 10) return phone;
        String start = phone.substring(0, 3);
        String end = phone.substring(7);
        return String.format(Locale.getDefault(), "%s****%s", start, end);

    }

    public String getLikeCountStr() {
        return getCount(likeCount);
    }

    public String getFollowCountStr() {
        return getCount(followCount);
    }

    public String getPostsCountStr() {
        return getCount(posts);

    }

    public String getGenderStr() {
        return gender == 1 ? "男" : gender == 2 ? "女" : "未知";
    }

    public boolean hasStyle() {
        return !TextUtils.isEmpty(styleStr);
    }

    public String getProfileStr() {
        if (TextUtils.isEmpty(profile)) return "未设置个性签名";
        return profile;
    }

    public CharSequence getName(Context context, boolean hasRemark) {
        String name;
        // With hasRemark and a non-empty remark the result is "nickname(remark)"; the follow check
        // below then resets it to the bare nickname for statuses 0 and 2.
        if (hasRemark && !TextUtils.isEmpty(remarkName))
            name = nickname + "(" + remarkName + ")";
        else
            name = nickname;
        if (followStatus == 0 || followStatus == 2)
            name = nickname;
        // Any non-zero medalCount adds a space and an inline medal image span after the name; with
        // 0 the plain string is returned.
        if (medalCount == 0) return name;
        CharSequence drawable = SpannableTextKt.addImageResourceSpan("[图]", context, R.drawable.ic_medal);
        return SpannableTextKt.append2(name + " ", drawable);
    }

    public String getName() {
        return nickname;
    }

    public CharSequence getName(Context context) {
        if (medalCount == 0) return nickname;
        CharSequence drawable = SpannableTextKt.addImageResourceSpan("[图]", context, R.drawable.ic_medal);
        return SpannableTextKt.append2(nickname + " ", drawable);
    }

    public String getLoginTimeStr() {
        return DateUtils.formatDate(DateUtils.parseDateWithPattern(loginTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
    }

    public String getSubTitle(boolean isArea) {
        // A date that cannot be parsed shows as "-". When isArea is false, the raw createTime
        // string is returned and the formatted date is not used.
        Date created = DateUtilsKt.parseDateOrNull(createTime, "yyyy-MM-dd HH:mm:ss");
        String date;
        if (created == null) {
            date = "-";
        } else {
            date = DateUtilsKt.formatDate(created, "MM-dd HH:mm", Locale.getDefault());
        }
        Log.e("TAG", "getSubTitle: "+area+isArea );
        return !isArea ? createTime : (date + " " + getArea());
    }

    public Drawable getFollowBackground(Context context){
        // Blocked users get their own drawable first. Followed or special-followed users then get
        // a drawable that depends on dark mode, and everyone else gets the default drawable.
        if (blockType == 1){
            return ContextCompat.getDrawable(context, R.drawable.block_bg);
        } else if (isFollowed()||followType == 1){
            if (DarkModeUtils.isDarkMode(context)){
                return ContextCompat.getDrawable(context, R.drawable.follow_bg);
            } else {
                return ContextCompat.getDrawable(context, R.drawable.shape_tran_radius_4_d7_stroke);
            }
        } else {
            return ContextCompat.getDrawable(context,R.drawable.shape_blue_radius_4);
        }


    }

    public String getFollowStr(Context context){
        if (blockType == 1){
            return context.getString(R.string.un_block_user);
        } else if (followType == 1){
            return context.getString(R.string.follow_special);
        } else {
            // Status 1 gives the followed text and status 3 the mutual text; status 0, status 2 or
            // any other value gives the plain follow text.
            return context.getString( followStatus ==1?R.string.followed:followStatus==3?R.string.follow_mutual:R.string.follow);
        }
    }

    public int getFollowTextColor(Context context){
        if (blockType == 1){
            return ContextCompat.getColor(context,R.color.subWhite);
        } else if (followType == 1){
            return ContextCompat.getColor(context,R.color.color2);
        } else {
            // Blocked users and users who are not followed both get subWhite; special-followed and
            // followed users both get color2.
            return ContextCompat.getColor(context, isFollowed()?R.color.color2:R.color.subWhite);
        }
    }

}
