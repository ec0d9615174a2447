// Stand-in for the Youzan mall SDK (not served): the shop page shares a goods page.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

import org.json.JSONObject;

public abstract class AbsShareEvent extends Event {
    @Override
    public String subscribe() {
        return "share";
    }

    @Override
    public void call(Context context, JSONObject data) {
        call(context, GoodsShareModel.from(data));
    }

    public abstract void call(Context context, GoodsShareModel goodsShareModel);
}
