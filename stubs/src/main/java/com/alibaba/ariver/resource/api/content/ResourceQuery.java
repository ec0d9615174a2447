// Stand-in for Alibaba Ariver's ResourceQuery (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.content;

public class ResourceQuery {
    public final String url;

    public ResourceQuery(String url) {
        this.url = url;
    }
}
