// Stand-in for Alibaba Triver's TriverLaunchPointer (the mini-app host engine; its own classes are not in the tree nor served). (a launch-monitor record).
package com.alibaba.triver.kit.api.appmonitor;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;

public class TriverLaunchPointer {
    public static TriverLaunchPointer build() {
        return new TriverLaunchPointer();
    }

    public TriverLaunchPointer setApp(App app) {
        return this;
    }

    public TriverLaunchPointer setPage(Page page) {
        return this;
    }

    public TriverLaunchPointer setAppId(String appId) {
        return this;
    }

    public TriverLaunchPointer setTemplateId(String templateId) {
        return this;
    }

    public TriverLaunchPointer setStage(String stage) {
        return this;
    }

    public TriverLaunchPointer setNewStage(String newStage) {
        return this;
    }

    public TriverLaunchPointer setStatus(double status) {
        return this;
    }

    public TriverLaunchPointer setIsFirstPage(double isFirstPage) {
        return this;
    }

    public TriverLaunchPointer setErrorCode(String errorCode) {
        return this;
    }

    public TriverLaunchPointer setErrorMsg(String errorMsg) {
        return this;
    }

    public TriverLaunchPointer create() {
        return this;
    }
}
