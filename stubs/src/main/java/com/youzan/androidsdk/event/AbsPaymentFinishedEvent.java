// Stand-in for the Youzan mall SDK (not served): a trade of the shop page was paid.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

import org.json.JSONObject;

public abstract class AbsPaymentFinishedEvent extends Event {
    @Override
    public String subscribe() {
        return "paymentFinished";
    }

    @Override
    public void call(Context context, JSONObject data) {
        call(context, TradePayFinishedModel.from(data));
    }

    public abstract void call(Context context, TradePayFinishedModel model);
}
