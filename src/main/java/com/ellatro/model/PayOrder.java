/*
 * Payment order: amount, status, pay type and the target it pays for.
 */
package com.ellatro.model;

import base.BaseModel;

public class PayOrder extends BaseModel {
    public String payOrderId;
    public int money;
    public int payStatus;
    public String userId;
    public String no;
    public int payType;
    public String targetId;
    public String targetType;

}
