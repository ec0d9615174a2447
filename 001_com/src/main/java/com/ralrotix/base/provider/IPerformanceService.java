package com.ralrotix.base.provider;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 性能监控服务
 */
public interface IPerformanceService extends IProvider {

    /**
     * 初始化性能监控
     */
    void initPerformance(Application context);
}
