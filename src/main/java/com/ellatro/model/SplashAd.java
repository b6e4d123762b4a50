package com.ellatro.model;

import base.BaseModel;

/**
 * Only getters exist. allowSkip defaults to false and status and enable default to 0 until set.
 */
public final class SplashAd extends BaseModel {

    @n2.e_2
    private String launchBannerId;
    @n2.e_2
    private String name;
    @n2.e_2
    private String image;
    @n2.e_2
    private String articleId;
    private int status;
    private int enable;
    private boolean allowSkip;
    @n2.e_2
    private String targetType;
    @n2.e_2
    private String target;

    // 默认展示时间
    private final int time = 3 * 1000;

    @n2.e_2
    public final String getLaunchBannerId() {
        return launchBannerId;
    }

    @n2.e_2
    public final String getName() {
        return name;
    }

    @n2.e_2
    public final String getImage() {
        return image;
    }

    @n2.e_2
    public final String getArticleId() {
        return articleId;
    }

    /**
     * Always 3000, in milliseconds.
     */
    public final int getTime() {
        return time;
    }

    public final int getStatus() {
        return status;
    }

    public final int getEnable() {
        return enable;
    }

    public final boolean getAllowSkip() {
        return allowSkip;
    }

    @n2.e_2
    public final String getTargetType() {
        return targetType;
    }

    @n2.e_2
    public final String getTarget() {
        return target;
    }



}
