// Stand-in for JPush cn.jpush.android.api.JPushMessage (not served): the type the tag/alias callbacks take.
package cn.jpush.android.api;

public class JPushMessage {
}
