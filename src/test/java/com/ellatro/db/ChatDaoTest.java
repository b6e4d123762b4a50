/*
 * Tests ChatDao against a fresh in-memory Room database built before each test and closed after
 * it. One test checks that saving a message with an existing userMessageId replaces the row
 * instead of adding one, and that the detail query brings back both users' profiles. The other
 * checks that a session page comes newest first, skips deleted messages and applies offset and
 * limit.
 */
package com.ellatro.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.ellatro.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.chat.ChatMessage;
import app.chat.ChatWithUsers;

@RunWith(RobolectricTestRunner.class)
public class ChatDaoTest {
    private AppDatabase db;
    private ChatDao dao;

    @Before
    public void open() {
        // Being in memory, each test starts with empty tables. allowMainThreadQueries lets the DAO
        // run on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        dao = db.chatDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static UserProfile user(String id, String nickname) {
        UserProfile user = new UserProfile();
        user.userId = id;
        user.nickname = nickname;
        return user;
    }

    /**
     * Every message is in session "s1", from "me" to "you", with both user profiles attached for
     * saveChat to store.
     */
    private static ChatMessage message(String id, String content, String createTime) {
        ChatMessage message = new ChatMessage();
        message.userMessageId = id;
        message.sessionId = "s1";
        message.fromUserId = "me";
        message.toUserId = "you";
        message.fromUser = user("me", "Me");
        message.toUser = user("you", "You");
        message.content = content;
        message.createTime = createTime;
        return message;
    }

    @Test
    public void savesAMessageOnceAndReadsItBackWithItsUsers() {
        long id = dao.saveChat(message("m1", "hello", "2024-05-01 10:00:00"), "me");
        // The same id "m1" again, with new content: the asserts below expect one row that holds
        // the second content.
        dao.saveChat(message("m1", "hello again", "2024-05-01 10:00:00"), "me");

        assertEquals(Integer.valueOf(1), dao.countChatsInSession("s1"));
        ChatMessage detail = dao.getChatDetail(id);
        assertEquals("hello again", detail.content);
        assertEquals("2024-05-01 10:00:00", detail.createTime);
        assertEquals("Me", detail.fromUser.nickname);
        assertEquals("You", detail.toUser.nickname);
    }

    @Test
    public void pagesASessionNewestFirstLeavingOutDeletedMessages() {
        // Creation times run from 10:01 to 10:05. All strings have the same width, so m5 is the
        // newest whether they sort as text or as times.
        for (int i = 1; i <= 5; i++) {
            dao.saveChat(message("m" + i, "text " + i, "2024-05-01 10:0" + i + ":00"), "me");
        }
        // Marks m4 deleted by its message id. The session query below must leave it out.
        dao.deleteChat("m4");

        // offset 1, limit 2: skips m5, the newest
        List<ChatWithUsers> page = dao.getActiveChatsBySession("s1", 1, 2);
        // Without m4, newest first is m5, m3, m2, m1. Offset 1 and limit 2 give m3 and m2.
        assertEquals(2, page.size());
        assertEquals("m3", page.get(0).chat.userMessageId);
        assertEquals("m2", page.get(1).chat.userMessageId);
        // toUser comes back as a list from the relation, so the profile is read from its first
        // element.
        assertEquals("You", page.get(0).toUser.get(0).nickname);
    }
}
