/*
 * Feed post or comment model carrying text, counts, author and images, with helpers that prepare
 * it for display.
 */
package com.ellatro.model;

import android.text.Html;
import android.text.Spanned;

import com.dorriza.base.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Post extends base.BaseModel {
    public String title;
    public String content;
    public String articleId;
    public String commentId;
    public String image;
    public int commentCount;
    public int likeCount;

    public int articleLikeCount;
    public int isLike;
    public int type;
    public UserProfile user;

    public int length = 180;

    public List<String> imageList = new ArrayList<>();

    public boolean isAll;
    public boolean isFirst = false;

    /**
     * True for zero or one image, so the grid is shown only for two or more.
     */
    public boolean hideNineGrid(){
        return imageList.size() < 2;
    }

    /**
     * Reads createTime from the base model as yyyy-MM-dd HH:mm:ss and reformats it as month-day
     * hour:minute.
     */
    public String getCreateTimeStr(){
        Date data = DateUtils.parseDateWithPattern(this.createTime, "yyyy-MM-dd HH:mm:ss");
        return DateUtils.formatDate(data, "MM-dd HH:mm");
    }

    /**
     * Drops the HTML markup and keeps only the visible text of content.
     */
    public String getHtmlContent(){
        Spanned spanned = Html.fromHtml(content);
        return spanned.toString();
    }

    /**
     * Acts once per instance: the first call marks the post fully shown when the line count is
     * under 6, and later calls change nothing.
     */
    public void setAllTips(int line){
        if(!isFirst){
            if(line < 6){
                isAll = true;
            }
            isFirst = true;
        }
    }
}
