/*
 * Paging window of page size and start offset, defaulting to the first ten.
 */
package app.chat;

public class PageParams {

    public int limit=10;
    public int offset=0;

}
