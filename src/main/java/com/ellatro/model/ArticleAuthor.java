/*
 * Carries an article author's id and display name as two public fields.
 */
package com.ellatro.model;

import base.BaseModel;

public class ArticleAuthor extends BaseModel {
    public String product_author_id;
    public String name ;

}
