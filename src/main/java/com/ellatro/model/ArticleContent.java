/*
 * Models a posted article, comment or reply with its images, counters, reward totals and user
 * data. The helpers build the share text, the time and area subtitle, and the reply time label.
 * getContent removes the HTML wrapper from content and stores the result back. setAllTips fixes
 * the expand state once from the first measured line count.
 */
package com.ellatro.model;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.utils.DateUtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import base.BaseModel;

/**
 * @Description 动态文章
 **/
public class ArticleContent extends BaseModel {

    public String content;
    public String image;
    public ArrayList<String> imageList = new ArrayList<>();
    public String replyId;
    public String userId;
    public String replyCommentId;
    public int replyCount;
    public String newReplyTime;
    public String articleCommentId;
    public int likeCount;
    public int stepCount;
    public String articleId;
    public int forwardCount;
    public String area;
    public int isStep;
    public int isLike;
    public int money;
    public UserProfile user;
    public double rewardIntegral;
    public int rewardAmount;
    public int rewardIntegralCount;
    public int rewardCount;
    public UserProfile replyUser;
    public double offerIntegral;
    public int length = 180;
    public boolean isFirst = false;
    //是否全部展开
    public boolean isAll;
    public int lineCount;

    public boolean hideNineGrid(){
        // The grid is hidden for zero or one image.
        return imageList.size() < 2;
    }

    public String getShareContent() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each image adds one " [图片] " placeholder and its URL is not used, so two images add the
        // placeholder twice after the content.
        for (String url : imageList) {
            stringBuilder.append(" [图片] ");
        }
        return this.content+stringBuilder.toString();
    }

    public String getSubTitle(){
        // createTime comes from BaseModel; it is parsed as a full timestamp and shown as "MM-dd
        // HH:mm", followed by a space and the area when area is non-null.
        Date date = DateUtilsKt.parseDateOrNull(this.createTime, "yyyy-MM-dd HH:mm:ss");
        String time = DateUtilsKt.formatDate(date,"MM-dd HH:mm",Locale.getDefault());
        return area == null ? time : time +" "+ area;
    }

    public String getNewReplyTimeStr(){
        // The reply time is reformatted with a Chinese month/day pattern and wrapped as "于…更新".
        Date date = DateUtils.parseDateWithPattern(this.newReplyTime, "yyyy-MM-dd HH:mm:ss");
        String time = DateUtils.formatDate(date,"MM月dd日 HH:mm:ss");
        return String.format(Locale.getDefault(),"于%s更新",time);
    }

    public String getContent(){
        //去头去尾
        if (content.contains("<body>")){
            int indexStart = content.indexOf("<body>");
            int indexLast = content.indexOf("</body>");
            if (indexStart != -1 && indexLast != -1 && indexLast >= indexStart) {
                // The field itself is overwritten, so later calls work on text that has already
                // been stripped.
                content = content.substring(indexStart+6, indexLast);
            }
        }
        // The head check runs after the body cut, so it only finds a head block that was inside
        // the body or that remained because no body cut happened.
        if (content.contains("<head>")){
            int indexStart = content.indexOf("<head>");
            int indexLast = content.indexOf("</head>");
            if (indexStart != -1 && indexLast != -1 && indexLast >= indexStart) {
                // Adding 7, the length of "</head>", includes the closing tag; replace then
                // removes every occurrence of that whole head block.
                String curContent = content.substring(indexStart, indexLast+7);
                content = this.content.replace(curContent,"");
            }
        }

        return this.content;
    }

    public boolean isReply(){
        // Returns true only when both ids are set and equal; if either id is missing, the item
        // also counts as a reply.
        if (replyId != null && replyCommentId != null){
            return replyId.equals(replyCommentId);
        }
        return true;
    }

    /**
     * 当前行数
     * @param lineCount
     */
    public synchronized void setAllTips(int lineCount){
        // Only the first call takes effect. A count under 7 marks the text as fully shown, and
        // synchronized stops two threads from both passing the isFirst check.
        if (!isFirst){
            if (lineCount < 7) {
                isAll = true;
            }
            this.lineCount = lineCount;
            isFirst = true;
        }
    }

}
