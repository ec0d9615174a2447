/*
 * Finds the shared AppxPackage kept in GlobalPackagePool under one fixed package id, and can
 * create it. getOrCreateAppxPackage is the only method here that adds a package to the pool. It
 * does so only when the app info manager knows an app model for that id at any version. The two
 * getters only read the pool and never create anything. All three methods treat a pool entry of
 * another type as absent and return null for it.
 */
package com.alibaba.triver.preload.basic;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.ResourceContext;
import com.alibaba.ariver.resource.api.content.ResourcePackage;
import com.alibaba.ariver.resource.api.models.AppInfoQuery;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.api.proxy.RVAppInfoManager;
import com.alibaba.ariver.resource.content.GlobalPackagePool;
import com.alibaba.triver.resource.AppxPackage;
import com.alibaba.triver.utils.CommonUtils;

public class AppxPreloadHelper {

    /**
     * 取得全局的AppxPackage，没有就创建并加入全局包池
     */
    public static AppxPackage getOrCreateAppxPackage() {
        AppxPackage appxPackage = null;
        try {
            // When the global switch in CommonUtils turns appx preloading off, nothing is looked
            // up or created.
            if (CommonUtils.closeAppxPreload()) {
                return null;
            }
            RVAppInfoManager rvAppInfoManager = RVProxy.get(RVAppInfoManager.class);
            if (rvAppInfoManager != null) {
                // With no app model for the id at any version there is nothing to back a package,
                // so null is returned before the pool is touched.
                if (rvAppInfoManager.getAppModel(AppInfoQuery.make("66666692").version("*")) == null) {
                    return null;
                }
                ResourcePackage resourcePackage = GlobalPackagePool.getInstance().getPackage("66666692");
                // An entry under the id that is not an AppxPackage counts as missing, so a new
                // AppxPackage is added in its place.
                if (!(resourcePackage instanceof AppxPackage)) {
                    resourcePackage = null;
                }
                if (resourcePackage == null) {
                    appxPackage = new AppxPackage(new ResourceContext());
                    GlobalPackagePool.getInstance().add(appxPackage);
                } else {
                    appxPackage = (AppxPackage) resourcePackage;
                }
            }
        } catch (Exception e) {
        }
        // The result is null if the proxy is missing, the switch is off, no app model exists or an
        // exception was swallowed before assignment.
        return appxPackage;
    }

    /**
     * 没有就返回null
     */
    public static AppxPackage getAppxPackage() {
        ResourcePackage resourcePackage = GlobalPackagePool.getInstance().getPackage("66666692");
        if (resourcePackage instanceof AppxPackage) {
            return ((AppxPackage) resourcePackage);
        }
        return null;
    }

    /**
     * 没有就返回null
     */
    public static AppModel getAppxAppModel() {
        ResourcePackage resourcePackage = GlobalPackagePool.getInstance().getPackage("66666692");
        if (resourcePackage instanceof AppxPackage) {
            return ((AppxPackage) resourcePackage).getAppModel();
        }
        return null;
    }
}
