/*
 * Holds an article record and formats a backend time string for display: getTime parses a
 * "yyyy-MM-dd HH:mm:ss" string to a timestamp through DateUtils, then longToString formats that
 * timestamp back with only the "yyyy-MM-dd" date part.
 */
package com.ellatro.model;

import base.BaseModel;

import com.dorriza.base.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ArticleInfo extends BaseModel {
    public String product_article_id;
    public String product_id;
    public int user_read_limit;
    public String title;
    public String cover;
    public String content;
    public String describe;
    public String author_id;
    public int status;
    public ArticleAuthor author;

    public Boolean getReadLimit(){
        // True only when user_read_limit is exactly 0; any other value yields false.
        return user_read_limit==0;
    }
    public String longToString(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        return simpleDateFormat.format(timestamp);
    }

    /**
     * 把后台给的时间转换成页面想要的格式
     */
    public String getTime(String time){
        return longToString(DateUtils.parseTimestamp(time,"yyyy-MM-dd HH:mm:ss"));
    }
}
