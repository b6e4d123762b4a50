/*
 * Launch screen banner with its image, target, state flags and skip option. Fields are only
 * readable through getters. Display time is a constant rather than a data field.
 */
package com.ellatro.model;

import base.BaseModel;
import org.jetbrains.annotations.Nullable;

public final class SplashAd extends BaseModel {

    @Nullable
    private String launchBannerId;
    @Nullable
    private String name;
    @Nullable
    private String image;
    @Nullable
    private String articleId;
    private int status;
    private int enable;
    private boolean allowSkip;
    @Nullable
    private String targetType;
    @Nullable
    private String target;

    // 默认展示时间
    private final int time = 3 * 1000;

    @Nullable
    public final String getLaunchBannerId() {
        return launchBannerId;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getImage() {
        return image;
    }

    @Nullable
    public final String getArticleId() {
        return articleId;
    }

    public final int getTime() {
        return time;
    }

    public final int getStatus() {
        return status;
    }

    public final int getEnable() {
        return enable;
    }

    /**
     * Named getAllowSkip rather than isAllowSkip.
     */
    public final boolean getAllowSkip() {
        return allowSkip;
    }

    @Nullable
    public final String getTargetType() {
        return targetType;
    }

    @Nullable
    public final String getTarget() {
        return target;
    }



}
