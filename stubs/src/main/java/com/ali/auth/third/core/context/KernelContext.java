// Stand-in for Alibaba Baichuan login SDK (com.ali.auth.third.core.context.KernelContext, not served):
// the SDK keeps the application context here once the trade SDK is initialised.
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {
    public static volatile Context context;

    public static Context getApplicationContext() {
        return context;
    }
}
