/*
 * A like or dislike notice with its author, target ids and title. The helpers format the time,
 * render the title as HTML, and build the notice sentence from type and likeType.
 */
package com.ellatro.model;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import com.dorriza.base.utils.DateUtils;

import java.util.Date;

import base.BaseModel;

public class LikeNotice extends BaseModel {
    public String avatar;
    public String nickname;
    public int type; // 1-帖子   其他-评论
    public String title;

    public String getCreateTimeStr(){
        Date date = DateUtils.parseDateWithPattern(createTime,"yyyy-MM-dd HH:mm:ss");
        return DateUtils.formatDate(date,"MM-dd HH:mm");
    }

    public Spanned getTitleHtml(){
        if(TextUtils.isEmpty(title)){
            // An empty or null title yields an empty Spanned, so Html.fromHtml is never called
            // with it.
            return new SpannedString("");
        }
        return Html.fromHtml(title);
    }

    public String likeMeText(){
        String typeStr = type==1?"帖子":"评论";
        // likeType 2 names the user who liked; any other value hides the name as "***" and uses
        // the dislike wording. type 1 means a post, any other type a comment.
        return likeType==2?nickname+" 赞了你的"+typeStr:"*** 踩了你的"+typeStr;
    }

    public String articleId;
    public String commentId;
    public String replyId;
    public String authorNickname;
    public String userId;
     public int likeType;

}
