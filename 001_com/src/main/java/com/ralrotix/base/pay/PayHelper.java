/*
 * Runs an Alipay payment for the order string found under orderStr in the JSON parameters. The
 * blocking PayTask.payV2 call runs on an AsyncTask background thread, and its result is wrapped in
 * PayResult and delivered on the main thread to the listener and the log. pay returns before the
 * payment finishes.
 */
package com.ralrotix.base.pay;

import android.app.Activity;
import android.os.AsyncTask;

import app.log.util.Logger;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;

import java.util.Map;

/*********************************************************************
 * @Description: 支付宝支付工具
 *********************************************************************/

public class PayHelper implements IPayable {
    public static final String LOG_TAG = "AlipaySdh";

    Activity activity;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false both when payParams is not valid JSON and after starting the task, so callers
     * learn the outcome only from the listener; invalid JSON never calls the listener.
     */
    @Override
    public boolean pay(final String payParams, final OnPayResultListener onPayResultListener) {
        JSONObject json;
        try {
            json = new JSONObject(payParams);
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
        }
        if (json == null)
            return false;

        // A missing key yields an empty string, which is still passed to payV2.
        final String orderStr = json.optString("orderStr");

        new AsyncTask<String, Void, PayResult>() {

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected PayResult doInBackground(String... params) {
                PayTask alipay = new PayTask(activity);
                // true lets the SDK show its loading UI; the call blocks until the Alipay flow
                // ends.
                Map<String, String> result = alipay.payV2(orderStr, true);
                PayResult payResult = new PayResult(result);

                return payResult;
            }

            @Override
            protected void onPostExecute(PayResult payResult) {

                String msg = "[" + payResult.resultCode + "]" + payResult.resultMsg;

                // The listener may be null; the result is logged either way.
                if (null != onPayResultListener) {
                    onPayResultListener.onBackResult(payResult.resultCode, payResult.resultMsg);
                }

                Logger.log(LOG_TAG,
                        msg +
                                "：" + payResult.resultInfo +
                                "：" + payResult.extraInfo);

            }

        }.execute(payParams);

        return false;
    }
}
