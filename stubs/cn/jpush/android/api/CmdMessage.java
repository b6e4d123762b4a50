// Stand-in for JiGuang's JPush SDK (not served by any registry here): the result of an SDK
// command, as JPushMessageReceiver.onCommandResult receives it.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
