// Stand-in for Alibaba Ariver's Permission (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.api.security;

public interface Permission {
}
