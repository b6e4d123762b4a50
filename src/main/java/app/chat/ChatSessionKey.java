/*
 * Pairs a chat session id with a target user id.
 */
package app.chat;

public class ChatSessionKey {

    public String sessionId;
    public String toUserId;
}
