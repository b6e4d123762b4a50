/*
 * Minimal article reference holding an id and a title, without extending BaseModel.
 */
package com.ellatro.model;

public class ArticleSummary {
    public String articleId;
    public String title;
}
