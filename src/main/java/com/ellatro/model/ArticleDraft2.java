/*
 * Serializable draft of an article being composed: its text, a price, several visibility and copy
 * limits, and lists of stock and category strings.
 */
package com.ellatro.model;

import java.io.Serializable;
import java.util.List;

public class ArticleDraft2 implements Serializable {

    public String title;
    public String content;
    public String articleDraftId;
    public Integer money;

    public int isBackGarden;
    /**
     * Boxed Integer fields such as this one, money and readLimit can be null when unset, unlike
     * the primitive int flags, which default to 0.
     */
    public Integer type; // 创建文章的 类型 1 普通 2 工分
    public Integer readLimit;
    public int fansLimit; // 粉丝是否可见 -1:不可见,0:可见
    public int interestDisclosure = 0; // 持仓是否可见 -1:不可见,0:可见
    public float readIntegral; // 查看所需积分
    public int copyLimit; // 禁止转抄,-1:转抄,0:禁止
    public List<String> stockList;
    public List<String> categoryList;
}
