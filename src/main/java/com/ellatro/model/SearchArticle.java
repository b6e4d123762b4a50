/*
 * Search-result article that colours the first match of a keyword in its title or content and
 * formats backend times. Both getters go through makeSearchContent, which applies the primary
 * colour from resources to the matched span. getTime parses a "yyyy-MM-dd HH:mm:ss" string and
 * formats it again to minute precision.
 */
package com.ellatro.model;

import base.BaseModel;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SearchArticle extends BaseModel {
    public String product_article_id  ;
    public String title;
    public String cover;
    public String content;
    public String describe;
    public ArticleAuthor author;
    public String product_id;
    public int user_read_limit;//是否有查看权限，1 = 有，0 = 没有




    public CharSequence getContent(Context context,String keyword) {
        return makeSearchContent(context,keyword,content);
    }


    public CharSequence getTitle(Context context,String keyword) {
        return makeSearchContent(context,keyword,title);
    }

    /**
     * Returns the plain text when it is empty or does not contain the keyword, and colours only
     * the first match. Example: text "abcab" with keyword "ab" colours indices 0 to 2. The keyword
     * must be non-null for indexOf, and an empty keyword matches at 0 with a zero-length span.
     */
    private CharSequence makeSearchContent(Context context,String keyword,String text){
        if (TextUtils.isEmpty(text)) return text;
        int index = text.indexOf(keyword);
        if (index == -1) return text;
        SpannableString content = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the end of the span take the colour as
        // well.
        content.setSpan(span,index,keyword.length()+index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return content;
    }




    public String longToString(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return simpleDateFormat.format(timestamp);
    }

    /**
     * 把后台给的时间转换成页面想要的格式
     */
    public String getTime(String time){
        return longToString(DateUtils.parseTimestamp(time,"yyyy-MM-dd HH:mm:ss"));
    }
}
