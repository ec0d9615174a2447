/*
 * Reports fixed SDK version strings: a short one and a build-qualified one.
 */
package com.zenretra.api.comm;

public class QaSdkStatus {
    public static final String getSdkVersion() {
        return "5.51";
    }

    public static final String getSdkIntersVersion() {
        return "5.51.1056";
    }
}
