// Stand-in for the Youzan mall SDK (not served): the goods of a "buy now".
package com.youzan.androidsdk.model.goods;

import org.json.JSONObject;

public class GoodsOfCartModel {
    private String raw;

    public static GoodsOfCartModel from(JSONObject data) {
        GoodsOfCartModel model = new GoodsOfCartModel();
        model.raw = data == null ? "{}" : data.toString();
        return model;
    }

    @Override
    public String toString() {
        return "GoodsOfCartModel" + raw;
    }
}
