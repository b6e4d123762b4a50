package entity;

import androidx.room.ColumnInfo;

import java.util.Date;

/**
 * The columns of a local draft shown in the draft box list.
 */
public class DraftSummary {
    public long id;
    public String title;
    public int type;
    public String simple;
    @ColumnInfo(name = "update_time")
    public Date updateTime;
}
