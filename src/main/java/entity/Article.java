package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A local article draft (table DraftArticle). extra holds the reading settings as
 * "copyLimit:readIntegral:fansLimit:isBackGarden:interestDisclosure"; uri the attachment list as
 * JSON.
 */
@Entity(tableName = "DraftArticle")
public class Article {
    /**
     * 0 until Room inserts the row.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "user_id")
    public String userId;
    public String title;
    public String content;
    public String simple;
    public int type;
    @ColumnInfo(name = "limit_time")
    public int limitTime;
    /**
     * In cents.
     */
    @ColumnInfo(name = "reward_amount")
    public int rewardAmount;
    public String uri;
    public String extra;
    @ColumnInfo(name = "create_time")
    public Date createTime;
    @ColumnInfo(name = "update_time")
    public Date updateTime;
    /**
     * The server draft this local draft was saved from, if any.
     */
    @ColumnInfo(name = "draft_article_id")
    public String draftArticleId;
}
