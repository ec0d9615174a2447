// Stand-in for Alibaba Ariver's Proxiable (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common;

public interface Proxiable {
}
