/*
 * Identifies a comment by its id together with a type and a status code.
 */
package app.wrapper;

public class CommentKey {

    public int type;
    public String commentId;
    public int status;

    public CommentKey(String commentId, int type, int status) {
        this.commentId = commentId;
        this.type = type;
        this.status = status;
    }

}
