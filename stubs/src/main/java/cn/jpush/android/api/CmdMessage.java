// Stand-in for JPush cn.jpush.android.api.CmdMessage (not served): the type the receiver's onCommandResult takes.
package cn.jpush.android.api;

public class CmdMessage {
}
