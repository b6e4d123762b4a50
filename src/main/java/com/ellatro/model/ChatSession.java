/*
 * One chat session row: the peer's name and avatar, the latest message, and the unread count.
 */
package com.ellatro.model;

import base.BaseModel;
import app.chat.ChatMessage;

public class ChatSession extends BaseModel {
    public String name;
    public String avatar;
    public ChatMessage latestMessage;
    //私信id
    public String userSessionId;
    //聊天用户的用户id
    public int id;
    public int unreadCount;

    public String getUnreadCountStr() {
        // Renders the unread count as decimal text, "0" when nothing is unread.
        return String.valueOf(unreadCount);
    }

    public String updateTime;

}
