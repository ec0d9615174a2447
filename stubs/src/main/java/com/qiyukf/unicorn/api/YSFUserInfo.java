/* Stand-in for the Qiyu SDK's user info (com.qiyukf.unicorn:unicorn, not served). */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
}
