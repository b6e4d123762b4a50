/*
 * Follow relation between a user id and a fan id, with follow type and status codes.
 */
package com.ellatro.model;

public class FollowInfo extends base.BaseModel {
    public String userId;
    public String fansId;
    public int followType;//关注类型
    public int followStatus;
}
