/*
 * Wraps one ArticleContent, holding it as a comment.
 */
package app.wrapper;

import com.ellatro.model.ArticleContent;

public class CommentHolder {

    public ArticleContent comment;

    public CommentHolder(ArticleContent comment) {
        this.comment = comment;
    }

}
