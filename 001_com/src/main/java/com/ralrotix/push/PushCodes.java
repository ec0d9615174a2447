/*
 * Integer codes shared by the push classes: message types compared against notifyType, and event
 * codes carried by PushEvent.
 */
package com.ralrotix.push;

public class PushCodes {
    public static final int TYPE_TASK = 0;
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_DEFAULT = 2;
    public static final int TYPE_DIALOG = 3;

    public static final int EVENT_MESSAGE_SAVED = 4;
    public static final int EVENT_CLEAR = 5;



}
