// Stand-in for Alibaba Ariver's AppContext (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app.api;

import android.content.Context;

public class AppContext {
    public Context getContext() {
        return null;
    }
}
