/*
 * Wraps one Article so it can be passed around as a single object.
 */
package app.wrapper;

import com.ellatro.model.Article;

public class ArticleHolder {

    public Article article;

    public ArticleHolder(Article article) {
        this.article = article;
    }
}
