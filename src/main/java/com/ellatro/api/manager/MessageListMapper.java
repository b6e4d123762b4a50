/*
 * Turns one emitted list of chat rows, each joined with its users, into display messages. Each
 * message is marked received or sent for the current user, and its time is hidden when it falls
 * within five minutes of the last shown time. ChatManager creates one mapper per history query and
 * applies it to every emission of that query, so lastTime carries over from one emission to the
 * next.
 */
package com.ellatro.api.manager;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ListUtils;

import app.chat.ChatMessage;
import app.chat.ChatWithUsers;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MessageListMapper implements Function1<List<ChatWithUsers>, List<ChatMessage>> {
        final ChatManager chatManager;

        MessageListMapper(ChatManager chatManager) {
            this.chatManager = chatManager;
            this.lastTime = null;
            this.interval = 300000;
        }

        /**
         * Time of the last message whose time was shown; null until the first item.
         */
        Date lastTime;
        /**
         * In milliseconds; 300000 ms is five minutes.
         */
        int interval;

        public List<ChatMessage> invoke(List<ChatWithUsers> chatPOS) {

            if (chatPOS == null) {
                return null;
            }
            List<ChatMessage> chatVOList = new ArrayList<>();

            for (ChatWithUsers chatPO : chatPOS) {
                ChatMessage chatVO = ListUtils.copyPublicFields(chatPO.chat, ChatMessage.class);
                chatVO.createTime = DateUtils.formatDate(chatPO.chat.time, "yyyy-MM-dd HH:mm:ss");
                String userId = this.chatManager.userRepo.getUserId();
                // The fromUserId check runs second, so a message the user sent to themselves ends
                // as sent.
                if (chatVO.toUserId.equals(userId)) {
                    chatVO.isReceive = true;
                }
                if (chatVO.fromUserId.equals(userId)) {
                    chatVO.isReceive = false;
                }
                if (chatPO.fromUser.size() > 0) {
                    chatVO.fromUser = ListUtils.copyPublicFields(chatPO.fromUser.get(0), UserProfile.class);
                }
                if (chatPO.toUser.size() > 0) {
                    chatVO.toUser = ListUtils.copyPublicFields(chatPO.toUser.get(0), UserProfile.class);
                }
                if (lastTime == null) {
                    this.lastTime = chatPO.chat.time;
                    chatVO.isHideTime = false;
                    chatVOList.add(chatVO);
                    continue;
                }
                // Example with the anchor at 10:00: 10:04 is 240000 ms away, so its time is
                // hidden; 10:06 is 360000 ms away, so its time is shown and it becomes the anchor.
                long dis = Math.abs(chatPO.chat.time.getTime() - this.lastTime.getTime());
                if (dis > this.interval) {
                    this.lastTime = chatPO.chat.time;
                    chatVO.isHideTime = false;
                    chatVOList.add(chatVO);
                } else if (dis <= this.interval && dis > 0) {
                    chatVO.isHideTime = true;
                    chatVOList.add(chatVO);
                } else {
                    chatVOList.add(chatVO);
                }
            }


            return chatVOList;
        }
    }
