/*
 * Chat message model for a paged list. It parses its creation time, builds a reduced-size URL for
 * remote image content, and tells the pager that two items match when their id and isSend agree.
 */
package app.chat;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.model.UserProfile;

import java.util.Date;

public class ChatMessage extends paging.PagingModel<ChatMessage> {

    public String userMessageId;
    public int type;
    public String sessionId;//会话id
    public String fromUserId;//发送者id
    public String toUserId;//接收者id
    public String content;
    public int isSend;
    public boolean isReceive;
    public UserProfile fromUser;
    public UserProfile toUser;
    public int width;
    public int height;
    public boolean isHideTime;

    public Date getDate(){
        // createTime comes from the paging base class and has to be in the yyyy-MM-dd HH:mm:ss
        // form to parse.
        return DateUtils.parseDateWithPattern(createTime,"yyyy-MM-dd HH:mm:ss");
    }


    public String getThumb(){
        // Only content that starts with http gets the image-processing query appended; other
        // content comes back unchanged. content must not be null here.
        if(content.startsWith("http")){
            return content+"?x-oss-process=image/resize,p_30,limit_0/auto-orient,1/quality,q_30";
        }
        return content;
    }

    @Override
    public boolean pagEquals(ChatMessage oldModel) {
        // Because isSend is compared too, a change in send state alone makes the item count as
        // different.
        return id == oldModel.id && isSend == oldModel.isSend;
    }
}
