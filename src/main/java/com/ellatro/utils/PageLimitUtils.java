/*
 * Builds an offset,count string for 1-based pages; for example, page 3 with size 20 gives 40,20.
 */
package com.ellatro.utils;

public class PageLimitUtils {

    public static String buildLimitClause(int page, int pageSize) {
        return (pageSize * (page - 1)) + "," + pageSize;
    }
}
