/*
 * Push payload with title, content and parsed extras.
 */
package com.ellatro.model;

public class PushMessage {
    public String n_title;
    public int rom_type;
    public String n_content;
    public PushExtras n_extras;
    public String msg_id;

}
