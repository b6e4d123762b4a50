/*
 * Holds unread counts for notices and messages, and a total.
 */
package com.ellatro.model;

import base.BaseModel;

public class UnreadSummary extends BaseModel {
    public int notice;
    public int message;
    public int total;
}
