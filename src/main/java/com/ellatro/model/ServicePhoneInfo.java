/*
 * Customer service phone number.
 */
package com.ellatro.model;

import base.BaseModel;

/**
 * @Description 客服电话model
 **/
public class ServicePhoneInfo extends BaseModel {

    public String  service_phone;
}
