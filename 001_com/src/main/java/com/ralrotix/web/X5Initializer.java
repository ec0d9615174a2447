/*
 * Starts the TBS (X5) web environment for the given context, passing no callback.
 */
package com.ralrotix.web;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

public class X5Initializer {

    public static void init(Context context){
        //初始化tbs内核
        QbSdk.initX5Environment(context, null);
    }
}
