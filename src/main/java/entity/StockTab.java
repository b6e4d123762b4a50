package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A stock tagged on a local draft; articleId is the draft's id.
 */
@Entity
public class StockTab {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "draft_article_id")
    public long articleId;
    @ColumnInfo(name = "stock_id")
    public String stockId;
    @ColumnInfo(name = "stock_name")
    public String stockName;
    @ColumnInfo(name = "create_time")
    public Date createTime;
}
