// Stand-in for Alibaba Triver's AppRequestParams (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.center;

import android.util.Pair;

import java.util.Map;

public class AppRequestParams {
    public Pair<String, String> mainRequest;
    public Map<String, String> extRequest;
}
