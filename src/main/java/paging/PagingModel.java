package paging;

import base.BaseModel;

/**
 * A model shown in a paged list: its row id, and whether an old copy shows the same content.
 */
public abstract class PagingModel<T> extends BaseModel {
    public long id;

    public abstract boolean pagEquals(T oldModel);
}
