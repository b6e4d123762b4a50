/*
 * Reply record linked to either a comment or an article, with helpers to pick the user to show and
 * to format the creation time.
 */
package com.ellatro.model;

import base.BaseModel;

import android.text.TextUtils;

import com.dorriza.base.utils.DateUtils;

public class CommentReply extends BaseModel {
    public String replyId;
    public int type;//1 = 评论 2 = 回复 3 = 观点 4 = 引用
    public Post comment;
    public Article article;

    /**
     * Prefers the article's user when the article, its user and a non-empty user id all exist;
     * otherwise it falls back to comment.user, so comment must be set in that case.
     */
    public UserProfile getUser() {
        if (article != null && article.user != null && !TextUtils.isEmpty(article.user.userId))
            return article.user;
        return comment.user;
    }

    public String getCreateTimeStr(){
        return DateUtils.formatDate(DateUtils.parseDateWithPattern(createTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
    }

}
