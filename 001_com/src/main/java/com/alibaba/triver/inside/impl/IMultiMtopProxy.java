/*
 * Proxiable contract that supplies Mtop instances and a custom domain for an environment mode.
 */
package com.alibaba.triver.inside.impl;

import com.alibaba.ariver.kernel.common.Proxiable;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;

public interface IMultiMtopProxy extends Proxiable  {

    Mtop getMtopInstance(String group);

    Mtop getTBMtopInstance();

    String getCustomDomain(EnvModeEnum envEnum, Mtop mtopInstance);

}
