package com.ralrotix.base.bean;

/**
 * H5 调起分享的参数
 */
public class ShareBean {

    private String platform;
    private String imgUrl;
    private String title;
    private String content;
    /** 1 图片分享，2 小程序分享，其它为网页分享 */
    private String shareStyle;
    private String url;
    private ExtraBean extra;

    public String getPlatform() {
        return platform;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShareStyle() {
        return shareStyle;
    }

    public String getUrl() {
        return url;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * 小程序分享的参数
     */
    public static class ExtraBean {
        private String path;
        private String sourceId;
        private String miniType;

        public String getPath() {
            return path;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getMiniType() {
            return miniType;
        }
    }
}
