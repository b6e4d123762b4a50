/*
 * Points to one message inside a session.
 */
package com.ellatro.model;

import base.BaseModel;

public class MessageRef extends BaseModel {
    public String sessionId;
    public String messageId;
}
