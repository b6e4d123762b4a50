package com.ellatro.model;

public class ShareTarget {
    /**
     * 1：文章
     * 2：个人主页
     * 3：文章评论
     */
    public int type;
    /**
     * Which id applies depends on type. commentId fits type 3.
     */
    public String articleId;
    public String commentId;
    public int shareType; // 1、微信 2、微信朋友圈 3、微博 4、qq
}
