/*
 * Identifies an article by its id together with a type and a status code.
 */
package app.wrapper;

public class ArticleKey {

    public int type;
    public String articleId;
    public int status;

    public ArticleKey(String articleId, int type, int status) {
        this.articleId = articleId;
        this.type = type;
        this.status = status;
    }

}
