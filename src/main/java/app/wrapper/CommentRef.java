/*
 * Holds one ArticleContent as a comment, with the same shape as CommentHolder.
 */
package app.wrapper;

import com.ellatro.model.ArticleContent;

public class CommentRef {

    public ArticleContent comment;

    public CommentRef(ArticleContent comment) {
        this.comment = comment;
    }

}
