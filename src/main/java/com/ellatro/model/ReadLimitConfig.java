/*
 * Two int settings for read limits.
 */
package com.ellatro.model;

public class ReadLimitConfig {
    public int rewardReadDay;
    public int isNoReadLimit;
}
