/*
 * Extends the shared ad provider with a render request, binding into a container, and a getter and
 * setter pair for the sub-platform ad slot id.
 */
package com.lantanex.adSource;

import android.content.Context;
import android.view.ViewGroup;

public interface IExpressProvider extends ILanRenAdProvider{
    void requestRender();

    void onBindView(Context context, ViewGroup adContainer);
    /*
    获取 每个广告源自己的对应子平台的 广告位id
     */
    String getId();

    /*
    设置 每个广告源自己的对应子平台的 广告位id
     */
    void setId(String showId);
}
