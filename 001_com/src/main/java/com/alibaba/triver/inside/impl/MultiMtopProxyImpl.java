/*
 * Chooses an Mtop instance from the environment proxy's app group. One fixed group maps to the
 * "INNER" instance id and every other group maps to "OPEN", both with the application context.
 * getMtopInstance ignores its group argument, and getTBMtopInstance makes the same choice, so both
 * resolve the same instance id in a given environment. getCustomDomain returns null for every
 * input.
 */
package com.alibaba.triver.inside.impl;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.triver.kit.api.proxy.IEnvProxy;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;

public class MultiMtopProxyImpl implements IMultiMtopProxy{
    @Override
    public Mtop getMtopInstance(String group) {
        if("AliApp".equals(RVProxy.get(IEnvProxy.class).getAppGroup())){
            return Mtop.instance("INNER", RVProxy.get(RVEnvironmentService.class).getApplicationContext());
        }else{
            return Mtop.instance("OPEN", RVProxy.get(RVEnvironmentService.class).getApplicationContext());
        }
    }

    @Override
    public Mtop getTBMtopInstance() {
        if("AliApp".equals(RVProxy.get(IEnvProxy.class).getAppGroup())){
            return Mtop.instance("INNER", RVProxy.get(RVEnvironmentService.class).getApplicationContext());
        }else{
            return Mtop.instance("OPEN", RVProxy.get(RVEnvironmentService.class).getApplicationContext());
        }
    }

    @Override
    public String getCustomDomain(EnvModeEnum envEnum, Mtop mtopInstance) {
        return null;
    }
}
