package com.ellatro.model;

import java.io.Serializable;

/**
 * Where a message opened from WeChat leads (its messageExt as JSON): route names the page
 * ("detail", "user", "announcement", "industry", "investment"), id the record on it.
 * Serializable: it travels to MainActivity as the "wxOpenApp" extra.
 */
public class JumpInfo implements Serializable {
    public String route;
    public String id;
}
