/*
 * A titled link.
 */
package com.ellatro.model;

import base.BaseModel;

public class LinkItem extends BaseModel {
    public String title;
    public String url;
}
