package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A category chosen for a local draft; articleId is the draft's id.
 */
@Entity
public class ArticleClazz {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "draft_article_id")
    public long articleId;
    @ColumnInfo(name = "category_id")
    public String categoryId;
    public String name;
    @ColumnInfo(name = "create_time")
    public Date createTime;
}
