// Stand-in for the Youzan mall SDK (not served): share data of a goods page.
package com.youzan.androidsdk.model.goods;

import org.json.JSONObject;

public class GoodsShareModel {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public static GoodsShareModel from(JSONObject data) {
        GoodsShareModel model = new GoodsShareModel();
        if (data != null) {
            model.title = data.optString("title");
            model.desc = data.optString("desc");
            model.link = data.optString("link");
            model.imgUrl = data.optString("img_url");
        }
        return model;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
