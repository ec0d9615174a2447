/*
 * Holds process-wide video state in one shared instance: a local caching proxy server, the current
 * URL, two lifecycle flags and a map from URL to cached view data. The holder class creates the
 * instance on the first get(). onDestroy resets the flags and empties the map, but it keeps the
 * proxy server and the stored URL.
 */
package com.ralrotix.base.utils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.ralrotix.base.bean.VideoViewCacheBean;

import java.util.HashMap;

public class VideoManager {

    private String url;

    /**
     * Starts true and is set back to true by onDestroy.
     */
    private boolean isFirstEnter = true;

    private HttpProxyCacheServer httpProxyCacheServer;

    /**
     * One entry per URL; putting a URL a second time replaces its entry.
     */
    private HashMap<String, VideoViewCacheBean> videoViewCacheMap;

    /**
     * Starts false; onDestroy sets it to true.
     */
    private boolean isDetachedFromWindow;

    public VideoManager(){
        // ContextUtil must already hold a context when get() is first called, because the proxy
        // server is built here.
        httpProxyCacheServer = new HttpProxyCacheServer(ContextUtil.get().getContext());
        videoViewCacheMap = new HashMap<>();
    }

    /**
     * The JVM builds ins on first access to this class, which gives thread-safe lazy creation
     * without locking.
     */
    private static class Instance{
        private static final VideoManager ins = new VideoManager();
    }

    public static VideoManager get(){
        return Instance.ins;
    }

    public HttpProxyCacheServer getHttpProxyCacheServer() {
        return httpProxyCacheServer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDetachedFromWindow() {
        return isDetachedFromWindow;
    }

    public void setDetachedFromWindow(boolean detachedFromWindow) {
        isDetachedFromWindow = detachedFromWindow;
    }

    public boolean isFirstEnter() {
        return isFirstEnter;
    }

    public void setFirstEnter(boolean firstEnter) {
        isFirstEnter = firstEnter;
    }

    /**
     * Returns null when nothing is stored for the URL.
     */
    public VideoViewCacheBean getVideoViewCacheMap(String url) {
        return videoViewCacheMap != null ? videoViewCacheMap.get(url) : null;
    }

    public void setVideoViewCacheMap(String url, VideoViewCacheBean videoViewCacheBean) {
        if (videoViewCacheMap != null){
            videoViewCacheMap.put(url, videoViewCacheBean);
        }
    }

    public void removeVideoCache(String url){
        if (videoViewCacheMap != null){
            videoViewCacheMap.remove(url);
        }
    }

    /**
     * The flags are reset only when the map exists. The URL and the proxy server are left as they
     * are.
     */
    public void onDestroy(){
        if (videoViewCacheMap != null){
            isFirstEnter = true;
            isDetachedFromWindow = true;
            videoViewCacheMap.clear();
        }
    }
}
