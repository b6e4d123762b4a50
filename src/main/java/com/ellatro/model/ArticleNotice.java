package com.ellatro.model;

import base.BaseModel;

import com.dorriza.base.utils.DateUtils;

/**
 * 内容通知/类型
 * 1=评论 2=回复评论 3=观点圈评论 4=观点圈评论回复 5=点赞 6=举报
 * status
 * 1=文章被禁止评论 2=文章被取消禁止评论
 * */
public class ArticleNotice extends BaseModel {
    public String targetId; // 文章id/评论id
    public String title; // 标题
    public int type;
    public String status; // 内容通知状态

    /**
     * Drops the year and seconds: createTime in yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm.
     */
    public String getCreateTimeStr(){
        return DateUtils.formatDate(DateUtils.parseDateWithPattern(createTime, "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
    }

}
