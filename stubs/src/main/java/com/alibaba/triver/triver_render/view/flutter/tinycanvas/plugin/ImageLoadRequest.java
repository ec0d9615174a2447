// Stand-in for Alibaba Triver's tiny-canvas ImageLoadRequest (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.plugin;

import java.util.Map;

public class ImageLoadRequest {
    public String url;
    public String path;
    public String groupId;
    public String sessionId;
    public Map<String, Object> options;
    public Map<String, Object> extParams;
}
