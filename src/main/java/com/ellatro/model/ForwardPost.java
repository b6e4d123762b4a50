/*
 * Content, type flag and images of a forwarded post.
 */
package com.ellatro.model;

import java.util.List;

import base.BaseModel;

public class ForwardPost extends BaseModel {
    //内容
    public String content;
    //类型
    public int forward;
    //文章图片
    public String image;
    //文章图片列表
    public List<String> image_list;


}
