package paging;

import java.util.List;

import response.ApiResult;

/**
 * A paged response: the envelope whose data is one page.
 */
public class PageData<T> extends ApiResult<PageKey<T>> {

    public List<T> getList() {
        return data == null ? null : data.result;
    }

    public int getPageNo() {
        return data == null ? 0 : data.pageNo;
    }

    public int getPageSize() {
        return data == null ? 0 : data.pageSize;
    }

    public int getTotalCount() {
        return data == null ? 0 : data.totalCount;
    }

    /**
     * Whether pages follow this one.
     */
    public boolean hasNext() {
        return getPageNo() * getPageSize() < getTotalCount();
    }
}
