// Stand-in for the Youzan mall SDK (not served): "buy now" pressed on a goods page.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsOfCartModel;

import org.json.JSONObject;

public abstract class AbsBuyNowEvent extends Event {
    @Override
    public String subscribe() {
        return "buyNow";
    }

    @Override
    public void call(Context context, JSONObject data) {
        call(context, GoodsOfCartModel.from(data));
    }

    public abstract void call(Context context, GoodsOfCartModel cartModel);
}
