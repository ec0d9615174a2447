/*
 * Stand-in for AndroidVideoCache's caching proxy (com.danikula:videocache, not served).
 * A local caching proxy for a video player is not rebuilt here: videos are played from their own URL.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
