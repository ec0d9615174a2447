/*
 * Input to ImageLoader.loadImages: the urls to fetch, the cache group, and the adapter options.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import java.util.List;
import java.util.Map;

public class ImageRequest {

    public List<String> imageUrls;
    public String groupId;
    public Map<String,Object> options;

}
