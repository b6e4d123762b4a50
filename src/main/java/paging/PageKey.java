package paging;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page as the server sends it in an envelope's data: {result, pageNo, pageSize, totalCount}; also
 * the key asking for a page.
 */
public class PageKey<T> {
    public List<T> result;
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalCount")
    public int totalCount;
}
