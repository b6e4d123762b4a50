package com.ellatro.model;

import java.util.List;

import base.BaseModel;

/**
 * v1/user/invite/info: the invitation rules (type 2) or the texts offered for sharing (type 1).
 */
public class InviteInfo extends BaseModel {
    public String info;
    public List<String> text;

    public String getInfo() {
        return info;
    }
}
