package com.ralrotix.mall.bean;

/**
 * 商品主图视频
 */
public class VideoBean {
    private String url;
    private String videoThumbnailURL;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoThumbnailURL() {
        return videoThumbnailURL;
    }

    public void setVideoThumbnailURL(String videoThumbnailURL) {
        this.videoThumbnailURL = videoThumbnailURL;
    }
}
