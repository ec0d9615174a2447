// Stand-in for Alibaba Ariver's TemplateConfigModel (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.models;

public class TemplateConfigModel {
    private String templateVersion;

    public String getTemplateVersion() {
        return templateVersion;
    }
}
