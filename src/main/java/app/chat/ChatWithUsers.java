/*
 * Room result that joins a chat row with the users whose user_id matches its from_user_id and its
 * to_user_id; each relation is loaded as a list.
 */
package app.chat;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class ChatWithUsers {
    @Embedded
    public ChatEntity chat;

    @Relation(
            entity = UserEntity.class,
            parentColumn = "from_user_id",
            entityColumn = "user_id")
    public List<UserEntity> fromUser;
    @Relation(
            entity = UserEntity.class,
            parentColumn = "to_user_id",
            entityColumn = "user_id")
    public List<UserEntity> toUser;

}
