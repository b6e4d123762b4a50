/*
 * Plain request body carrying an article's title, content, price, stock and category id lists, and
 * read limit.
 */
package com.ellatro.model;

import java.util.List;

public class ArticlePublishRequest {
    public String title;
    public String content;
    public Integer money;
    public List<Long> stockList;
    public List<Long> categoryList;
    public Integer readLimit;
}
