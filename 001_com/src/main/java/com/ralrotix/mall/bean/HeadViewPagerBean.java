package com.ralrotix.mall.bean;

import java.util.List;

/**
 * 详情页头部图片/视频数据
 */
public class HeadViewPagerBean {
    private List<String> imgData;
    private VideoBean videoBean;

    public List<String> getImgData() {
        return imgData;
    }

    public void setImgData(List<String> imgData) {
        this.imgData = imgData;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
