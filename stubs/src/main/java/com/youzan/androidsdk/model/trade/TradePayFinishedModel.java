// Stand-in for the Youzan mall SDK (not served): result of a paid trade (status 1 = paid, tid = order id).
package com.youzan.androidsdk.model.trade;

import org.json.JSONObject;

public class TradePayFinishedModel {
    private int status;
    private String tid;

    public static TradePayFinishedModel from(JSONObject data) {
        TradePayFinishedModel model = new TradePayFinishedModel();
        if (data != null) {
            model.status = data.optInt("status");
            model.tid = data.optString("tid");
        }
        return model;
    }

    public int getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }
}
