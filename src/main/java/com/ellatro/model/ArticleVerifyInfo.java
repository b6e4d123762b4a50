/*
 * Holds the result of submitting a post and builds the Chinese confirmation text from its type and
 * verify codes.
 */
package com.ellatro.model;

public class ArticleVerifyInfo extends base.BaseModel {
    public String articleId;
    public String payOrderId;
    public String title;
    public String readLimit;
    public String userId;
    public int type;//0转发，1是长文，2是悬赏，3是链接4文档5为后花园
    public int verify;//0不需要审核 1需要审核

    public String getVerifyMsg(){
        // Any type outside 1 to 5, 0 included, keeps this default word.
        String word = "转发";
        if (type ==1) {
            word = "长文";
        }else if (type == 2) {
            word = "悬赏";
        }else if (type == 3) {
            word = "链接";
        }else if (type == 4) {
            word = "文档";
        }else if (type == 5) {
            word = "后花园";
        }
        // Only verify 1 gives the pending-review text; every other value reads as published.
        if(verify ==1 ){
            return  "您的" + word + "已提交，首次发布需要审核，请耐心等待";
        }
        return "您的" + word + "已经发布成功";
    }
}
