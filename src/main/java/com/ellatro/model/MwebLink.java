/*
 * Holds a mobile web URL.
 */
package com.ellatro.model;

import base.BaseModel;

public class MwebLink extends BaseModel {
    public String mwebUrl;
}
