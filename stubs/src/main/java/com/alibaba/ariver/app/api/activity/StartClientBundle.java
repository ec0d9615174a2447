// Stand-in for Alibaba Ariver's StartClientBundle (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app.api.activity;

import android.os.Bundle;

public class StartClientBundle {
    public Bundle startParams;
}
