// Stand-in for JiGuang's JPush SDK (not served by any registry here): a custom (pass-through)
// message, which the app handles itself instead of showing a notification.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message
                + ", extra=" + extra + "}";
    }
}
