// Stand-in for Alibaba Ariver's RVEnvironmentService (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.service;

import android.content.Context;

public interface RVEnvironmentService {
    Context getApplicationContext();
}
