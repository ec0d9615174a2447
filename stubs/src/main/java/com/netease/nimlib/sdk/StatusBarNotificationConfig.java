/* Stand-in for NetEase IM's status-bar notification settings, used by the Qiyu SDK (not served). */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
