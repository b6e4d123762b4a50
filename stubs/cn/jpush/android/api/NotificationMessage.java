// Stand-in for JiGuang's JPush SDK (not served by any registry here): a notification that arrived
// or was opened. platform is the channel it came through (0: JPush's own).
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public int platform;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationId=" + notificationId
                + ", notificationTitle=" + notificationTitle + ", notificationContent="
                + notificationContent + ", notificationExtras=" + notificationExtras + ", platform="
                + platform + "}";
    }
}
