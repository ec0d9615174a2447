package com.lantanex.adSource;

/**
 * Banner ad from one source, carrying that source's own slot id.
 */
public interface IBannerProvider extends ILanRenAdProvider{
    /*
    获取 每个广告源自己的对应子平台的 广告位id
     */
    String getId();

    /*
    设置 每个广告源自己的对应子平台的 广告位id
     */
    void setId(String adId);
}
