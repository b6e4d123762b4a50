/*
 * A URL with its content text.
 */
package com.ellatro.model;

import base.BaseModel;

public class LinkContent extends BaseModel {
    public String url;
    public String content;
}
