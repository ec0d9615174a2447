// Stand-in for Alibaba Ariver's Resource (mini-app packages and their resources; not served).
package com.alibaba.ariver.engine.api.resources;

import java.io.InputStream;

public interface Resource {
    InputStream getStream();
}
