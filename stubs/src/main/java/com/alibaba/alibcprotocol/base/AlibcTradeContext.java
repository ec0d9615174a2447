// Stand-in for Alibaba Baichuan's AlibcTradeContext (not served). (the parameters of the current trade page).
package com.alibaba.alibcprotocol.base;

import android.content.Context;

import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

public class AlibcTradeContext {
    private static final AlibcTradeContext INSTANCE = new AlibcTradeContext();

    public AlibcBizParams bizParams;
    public AlibcShowParams showParams;
    public AlibcTaokeParams taokeParams;
    public Context context;

    public static AlibcTradeContext getInstance() {
        return INSTANCE;
    }
}
