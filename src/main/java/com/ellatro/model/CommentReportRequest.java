/*
 * Request body naming a comment by id, with a user id and an integer type.
 */
package com.ellatro.model;

public class CommentReportRequest extends base.BaseModel {
    public String commentId;
    public String userId;
    public int type;

}
