/* Stand-in for the Qiyu SDK's options (com.qiyukf.unicorn:unicorn, not served). */
package com.qiyukf.unicorn.api;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
