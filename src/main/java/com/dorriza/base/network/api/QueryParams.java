/*
 * Fluent builder for query parameters. Each method writes into one HashMap and returns the same
 * instance for chaining, and getParams hands out that live map.
 */
package com.dorriza.base.network.api;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

public class QueryParams {

    private Map<String, Object> params;

    public QueryParams() {
        params = new HashMap<>();
    }


    /**
     * Inserts an underscore before each uppercase char and lowercases it, e.g. "pageSize" becomes
     * "page_size" and "URL" becomes "_u_r_l". A leading capital thus yields a leading underscore.
     */
    private static String toSnakeCase(String str) {

        StringBuilder builder = new StringBuilder();
        char[] chars = str.toCharArray();
        for (char c :
                chars) {
            String item = String.valueOf(c);
            if (Character.isUpperCase(c)) {
                builder.append("_");
                item = item.toLowerCase();
            }
            builder.append(item);
        }

        return builder.toString();
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * 自定义蛇形参数。
     */
    public QueryParams put(String key, Object value) {

        // Only keys given here are converted; an equal key overwrites the earlier value.
        params.put(toSnakeCase(key), value);
        return this;
    }

    /**
     * 关键字搜索。
     */
    public QueryParams keyword(String kw) {
        params.put("keyword", kw);
        return this;
    }

    /**
     * 分页参数。
     */
    public QueryParams paging(int... params) {
        // Only the first two values are used, as start then limit; any further ones are ignored.
        if (params.length < 2) {
            throw new InvalidParameterException("请确认分页参数");
        }
        this.params.put("start", params[0]);
        this.params.put("limit", params[1]);
        return this;
    }
}
