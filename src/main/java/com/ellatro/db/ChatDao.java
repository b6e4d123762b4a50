/*
 * Persists chat messages and user profiles in table_chat and table_user. An incoming ChatMessage
 * is copied field by field into a ChatEntity, its createTime string is parsed into a Date, and its
 * two user profiles are upserted by user_id. Deletion is soft: is_delete is set to 1, the "active"
 * queries filter those rows out, and the save paths leave them untouched. The session list is
 * assembled from the session ids owned by a master, the partner in each session and each session's
 * newest message. The multi-step methods run under @Transaction so their reads and writes see one
 * consistent state.
 */
package com.ellatro.db;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dorriza.base.utils.DateUtils;
import com.ellatro.model.ChatSession;
import com.ellatro.model.UserProfile;
import com.ellatro.utils.ListUtils;

import app.chat.ChatEntity;
import app.chat.ChatMessage;
import app.chat.ChatWithUsers;
import app.chat.UserEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Dao
public abstract class ChatDao {
    /**
     * Matches rows where either id matches, not both. SQLite reads "limit a,b" as offset a and
     * count b, so offset 20 with limit 10 returns the 21st to 30th newest rows. Arguments bind by
     * name, but callers must pass limit before offset here.
     */
    @Query("select * from table_chat where to_user_id=:toUserId or from_user_id =:fromUserId order by create_time desc limit :offset,:limit")
    @Transaction
    public abstract LiveData<List<ChatWithUsers>> getChatsBetweenUsersPaged(String toUserId, String fromUserId, int limit, int offset);

    /**
     * Returns a paging factory rather than a fixed page, so the pager requests ranges itself. Both
     * ids must match.
     */
    @Query("select * from table_chat where to_user_id=:toUserId and from_user_id =:fromUserId order by create_time desc ")
    @Transaction
    public abstract DataSource.Factory<Integer, ChatWithUsers> getChatsBetweenUsersFactory(String toUserId, String fromUserId);

    /**
     * The is_delete filter hides soft-deleted messages. The argument order is limit then offset,
     * the reverse of the session variants below.
     */
    @Query("select * from table_chat where to_user_id=:toUserId and from_user_id =:fromUserId and is_delete == 0 order by create_time desc limit :offset,:limit")
    @Transaction
    public abstract List<ChatWithUsers> getActiveChatsBetweenUsers(String toUserId, String fromUserId, int limit, int offset);

    @Query("select * from table_chat where id = :id")
    public abstract ChatEntity getChatById(long id);

    @Query("select * from table_chat where user_message_id=:messageId")
    @Transaction
    public abstract ChatWithUsers getChatByMessageId(String messageId);

    @Query("select * from table_chat where session_id=:sessionId order by create_time desc ")
    @Transaction
    public abstract DataSource.Factory<Integer, ChatWithUsers> getChatsBySessionFactory(String sessionId);

    @Query("select * from table_chat where session_id=:sessionId order by create_time desc limit :offset,:limit")
    @Transaction
    public abstract LiveData<List<ChatWithUsers>> getChatsBySessionPaged(String sessionId, int offset, int limit);

    /**
     * Same paging as getChatsBySessionPaged, but skips rows flagged as deleted. The argument order
     * is offset then limit.
     */
    @Query("select * from table_chat where session_id=:sessionId and is_delete == 0 order by create_time desc limit :offset,:limit")
    @Transaction
    public abstract List<ChatWithUsers> getActiveChatsBySession(String sessionId, int offset, int limit);

    @Query("select * from table_chat where session_id = :id")
    public abstract List<ChatEntity> getChatsBySessionId(String id);

    @Query("select * from table_user where user_id=:userId")
    public abstract UserEntity getUserById(String userId);

    @Query("select * from table_chat order by create_time desc")
    @Transaction
    public abstract LiveData<List<ChatWithUsers>> getAllChats();

    @Query("select * from table_user")
    public abstract LiveData<List<UserEntity>> getAllUsers();

    /**
     * REPLACE means a row with a conflicting key is removed and reinserted. The return value is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertUserEntity(UserEntity userEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertChatEntity(ChatEntity ChatEntity);


    /**
     * Returns one row id per entity, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long[] insertChatEntities(ChatEntity... chats);

    @Update
    public abstract int updateChatEntity(ChatEntity chatEntity);

    @Update
    public abstract int updateUserEntity(UserEntity userEntity);

    private void saveUser(UserEntity userEntity) {
        UserEntity storedUser = getUserById(userEntity.userId);
        if (storedUser == null) {
            insertUserEntity(userEntity);
        } else {
            userEntity.id = storedUser.id;
            updateUserEntity(userEntity);
        }
    }

    private void saveUsers(UserEntity[] userEntities) {
        for (UserEntity userPO : userEntities) {
            saveUser(userPO);
        }
    }

    /**
     * Copies each message into an entity and converts createTime from "yyyy-MM-dd HH:mm:ss" text
     * to a Date for the time column.
     */
    private ChatEntity[] toChatEntities(List<ChatMessage> chatMessages) {
        List<ChatEntity> chats = new ArrayList<>();
        for (ChatMessage chatMessage : chatMessages) {
            ChatEntity chat = ListUtils.copyPublicFields(chatMessage, ChatEntity.class);
            chat.time = DateUtils.parseDateWithPattern(chatMessage.createTime, "yyyy-MM-dd HH:mm:ss");
            chats.add(chat);
        }

        return chats.toArray(new ChatEntity[]{});
    }

    /**
     * A type of 0 takes each message's toUser; any other value takes its fromUser.
     */
    private UserEntity[] extractUsers(List<ChatMessage> chatMessages, int type) {
        List<UserEntity> users = new ArrayList<>();
        for (ChatMessage chatMessage : chatMessages) {
            users.add(ListUtils.copyPublicFields(type == 0 ? chatMessage.toUser : chatMessage.fromUser, UserEntity.class));
        }
        return users.toArray(new UserEntity[]{});
    }

    /**
     * Upserts one message by its userMessageId. It returns the new row id, or the existing id when
     * the row was already stored.
     */
    @Transaction
    public long saveChat(ChatMessage chatMessage, String master) {
        ChatEntity chat = ListUtils.copyPublicFields(chatMessage, ChatEntity.class);

        Log.e("TAG", "insertData: 转换之后：" + chat.type);
        chat.time = DateUtils.parseDateWithPattern(chatMessage.createTime, "yyyy-MM-dd HH:mm:ss");
        ChatWithUsers storedChat = getChatByMessageId(chat.userMessageId);

        long flag;
        if (storedChat == null) {
            // The master value is written on both the insert and the update paths.
            // getSessionIdsByMaster later selects sessions by it.
            chat.master = master;
            flag = insertChatEntity(chat);
            Log.e("TAG", "insertData: 插入数据成功：" + System.currentTimeMillis());

            UserEntity toUserPO = ListUtils.copyPublicFields(chatMessage.toUser, UserEntity.class);
            UserEntity fromUserPO = ListUtils.copyPublicFields(chatMessage.fromUser, UserEntity.class);


            // Both participants are upserted, so later lookups by user id can resolve names and
            // avatars.
            saveUser(toUserPO);
            saveUser(fromUserPO);
        } else {
            chat.id = storedChat.chat.id;
            chat.master = master;

            // A soft-deleted message is left as is and its id returned, so a re-sync cannot bring
            // it back.
            if (storedChat.chat.isDelete == 1) {
                return chat.id;
            }

            updateChatEntity(chat);
            flag = chat.id;
        }
        return flag;
    }

    /**
     * Marks each message as sent before saving it; this changes the caller's objects. It returns 1
     * unless some save returned -1, and an empty list returns 1.
     */
    @Transaction
    public long saveChats(List<ChatMessage> chatMessages, String master) {
        long flag = 1;
        for (ChatMessage chatMessage : chatMessages) {
            chatMessage.isSend = 1;
            long temp = saveChat(chatMessage, master);
            if (temp == -1) {
                flag = temp;
            }
        }
        return flag;
    }

    /**
     * Returns 1 without writing when the stored row is soft-deleted. Otherwise it returns the
     * update's row count, or 1/0 for insert success or a -1 row id.
     */
    @Transaction
    public int insertChat(ChatMessage chatMessage) {
        ChatWithUsers chat = getChatByMessageId(chatMessage.userMessageId);
        if (chat != null && chat.chat != null && chat.chat.isDelete == 1) {
            return 1;
        }
        ChatEntity chatEntity = ListUtils.copyPublicFields(chatMessage, ChatEntity.class);
        // The current time is used as the row time here, not the message's createTime.
        chatEntity.time = new Date();
        if (chat != null && chat.chat != null) {
            chatEntity.id = chat.chat.id;
            return updateChatEntity(chatEntity);
        }
        return insertChatEntity(chatEntity) == -1 ? 0 : 1;
    }

    /**
     * A soft delete: the row stays and only is_delete becomes 1. A stored row with this message id
     * is expected, since the lookup result is dereferenced directly.
     */
    @Transaction
    public int deleteChat(String userMessageId) {
        ChatEntity chatEntity = getChatByMessageId(userMessageId).chat;
        chatEntity.isDelete = 1;
        return updateChatEntity(chatEntity);
    }

    /**
     * Soft-deletes every message in the session and stops with 0 at the first update that changed
     * no row. It returns 1 otherwise, including for an empty session.
     */
    @Transaction
    public int deleteSession(String sessionId) {
        List<ChatEntity> chats = getChatsBySessionId(sessionId);

        for (ChatEntity chat : chats) {
            int i = deleteChat(chat.userMessageId);

            if (i == 0) return i;
        }

        return 1;
    }


    /**
     * Rebuilds a ChatMessage from the stored row and both user rows, formatting time back into the
     * same "yyyy-MM-dd HH:mm:ss" pattern that saveChat parses.
     */
    @Transaction
    public ChatMessage getChatDetail(long id) {
        ChatEntity chatPO = getChatById(id);
        UserEntity fromUserPO = getUserById(chatPO.fromUserId),
                toUserPO = getUserById(chatPO.toUserId);
        ChatMessage chatMessage = ListUtils.copyPublicFields(chatPO, ChatMessage.class);
        chatMessage.createTime = DateUtils.formatDate(chatPO.time, "yyyy-MM-dd HH:mm:ss");
        chatMessage.fromUser = ListUtils.copyPublicFields(fromUserPO, UserProfile.class);
        chatMessage.toUser = ListUtils.copyPublicFields(toUserPO, UserProfile.class);
        return chatMessage;
    }

    @Query("select from_user_id from table_chat where session_id =:sessionId")
    public abstract String getSenderUserId(String sessionId);

    @Query("select to_user_id from table_chat where session_id =:sessionId")
    public abstract String getReceiverUserId(String sessionId);

    /**
     * Resolves the other party in each session. For a session from "A" to "B" with myUserId "A",
     * the sender equals me, so the receiver "B" is used.
     */
    @Transaction
    List<UserEntity> getSessionPartners(Set<String> sessionIds, String myUserId) {
        List<UserEntity> usersPO = new ArrayList<>();

        for (String sessionId : sessionIds) {
            String userId = getSenderUserId(sessionId);
            if (userId.equals(myUserId))
                userId = getReceiverUserId(sessionId);
            usersPO.add(getUserById(userId));
        }
        return usersPO;
    }

    /**
     * Builds one ChatSession per distinct session owned by myUserId, with the partner's avatar and
     * nickname, the newest message's time and session id, and that message's details.
     */
    @Transaction
    public List<ChatSession> getSessionList(String myUserId) {
        List<String> sessionIdList = getSessionIdsByMaster(myUserId);
        // Each message row repeats its session id, so the set collapses them to one entry per
        // session.
        Set<String> sessionIdsSet = new HashSet<>();
        sessionIdsSet.addAll(sessionIdList);
        List<UserEntity> partners = getSessionPartners(sessionIdsSet, myUserId);
        List<ChatEntity> latestChats = getLatestChats(sessionIdsSet);

        List<ChatSession> sessions = new ArrayList<>();


        for (UserEntity user : partners) {
            ChatSession session = new ChatSession();
            session.avatar = user.avatar;
            session.name = user.nickname;
            sessions.add(session);
        }

        // partners and latest chats were built from the same set, so their indices line up
        for (int i = 0; i < latestChats.size(); i++) {
            ChatSession session = sessions.get(i);
            ChatEntity chat = latestChats.get(i);
            session.updateTime = DateUtils.formatDate(chat.time, "yyyy-MM-dd HH:mm:ss");
            session.userSessionId = chat.sessionId;
            session.latestMessage = getChatDetail(chat.id);
        }
        return sessions;
    }

    @Transaction
    public List<ChatEntity> getLatestChats(Set<String> sessionList) {
        List<ChatEntity> chats = new ArrayList<>();
        for (String s : sessionList) {
            ChatEntity chat = getChatBySessionAndTime(s, getLatestChatTime(s));
            chats.add(chat);
        }
        return chats;
    }

    /**
     * Returns null when the session has no rows.
     */
    @Query("select max(create_time) from table_chat where session_id =:sessionId")
    public abstract Date getLatestChatTime(String sessionId);

    @Query("select * from table_chat where session_id=:sessionId and create_time =:maxTime")
    public abstract ChatEntity getChatBySessionAndTime(String sessionId, Date maxTime);

    /**
     * Returns one session id per matching message row, duplicates included.
     */
    @Query("select session_id from table_chat where master=:master")
    public abstract List<String> getSessionIdsByMaster(String master);

    @Query("SELECT COUNT(id) FROM table_chat where session_id =:sessionId")
    public abstract Integer countChatsInSession(String sessionId);
}
