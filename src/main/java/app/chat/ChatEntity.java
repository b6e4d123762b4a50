/*
 * Room entity for one chat message row in table_chat. The id is generated on insert. The content,
 * master and type fields have no @ColumnInfo, so Room names their columns after the fields.
 */
package app.chat;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "table_chat")
public class ChatEntity {


    /**
     * A new row keeps id at 0 so that Room assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "create_time")
    public Date time;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "from_user_id")
    public String fromUserId;
    @ColumnInfo(name = "user_message_id")
    public String userMessageId;
    @ColumnInfo(name = "to_user_id")
    public String toUserId;
    @ColumnInfo(name = "is_send")
    public int isSend;
    @ColumnInfo(name = "is_delete")
    public int isDelete;


    public String content;
    public String master;
    public int type;

}
