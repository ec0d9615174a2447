// Stand-in for Alibaba Ariver's InitParams (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.model;

public class InitParams {
}
