package com.ellatro.model;

import base.BaseModel;

/**
 * Integer feature flags, one per field, covering comments, quotes, likes, IM, profit and the
 * system-message entry.
 */
public class FeatureSwitches extends BaseModel {

    /**
     * 发布文章
     * */
    public int enable_comment;
    /**
     * 显示我的观点
     * */
    public int enable_quote;
    /**
     * 显示我的点赞
     * */
    public int enable_like;

    public int enable_im;
    /**
     * 显示我的模拟收益
     * */
    public int enable_profit;
    /**
     * 显示系统消息入口
     * */
    public int enable_system;
}
