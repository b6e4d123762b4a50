/*
 * Serializable article draft with its publishing options, tag lists and attachments.
 */
package com.ellatro.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 草稿
 **/
public class ArticleDraft implements Serializable {

    public String articleDraftId;
    /**
     * The boxed Integer fields can be null, unlike the int flags, which default to 0.
     */
    public Integer type;
    public String url;
    public String title;
    public String subtitle;
    public String content;
    public List<String> stockList;
    public List<String> categoryList;
    public Integer readLimit;
    public int fansLimit; //是否仅限粉丝 默认0
    public int isBackGarden;
    public int interestDisclosure = 0; // 是否权益披露
    public int copyLimit; // 是否版权声明

    //阅读此文所需要积分
    public float readIntegral;
    //附件列表
    public List<FileAttachment> attachList = new ArrayList<>();
}
