/*
 * Holds one user's action on one article, with the action kind coded as an int.
 */
package com.ellatro.model;

import base.BaseModel;

public class ArticleAction extends BaseModel {
  public String userId;
  public String articleId;
  public int type;  //文章操作类型：1=分享,2=阅读,3=关注
}
