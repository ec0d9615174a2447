// Stand-in for Alibaba Triver's LaunchMonitorData (the mini-app host engine; its own classes are not in the tree nor served).: the launch stages reached, with their times.
package com.alibaba.triver.kit.api.appmonitor;

import java.util.LinkedHashMap;
import java.util.Map;

public class LaunchMonitorData {
    private final Map<String, String> data = new LinkedHashMap<>();

    public Map<String, String> getData() {
        return data;
    }

    public void addPoint(String stage) {
        data.put(stage, String.valueOf(System.currentTimeMillis()));
    }

    public void merge(LaunchMonitorData other) {
        if (other != null) {
            data.putAll(other.data);
        }
    }

    public boolean containsKey(String stage) {
        return data.containsKey(stage);
    }

    public String get(String stage) {
        return data.get(stage);
    }

    public String getErrorCode() {
        return data.get("errorCode");
    }

    public String getErrorMessage() {
        return data.get("errorMsg");
    }

    public String findLastStage() {
        String last = null;
        for (String stage : data.keySet()) {
            last = stage;
        }
        return last;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
