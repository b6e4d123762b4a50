package com.ellatro.model;

/**
 * A lightweight article reference carrying only its id and title.
 */
public class ArticleBrief {
    public String articleId;
    public String title;
}
