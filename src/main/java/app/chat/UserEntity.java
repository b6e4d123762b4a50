/*
 * Room entity for a user in table_user. Its generated key, user_tb_id, is separate from user_id,
 * which chat rows reference.
 */
package app.chat;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "table_user")
public class UserEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "user_tb_id")
    public long id;

    @ColumnInfo(name = "user_id")
    public String userId;

    public String avatar;
    public String nickname;

}
