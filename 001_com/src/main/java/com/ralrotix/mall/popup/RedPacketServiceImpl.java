/*
 * Decides whether to show a red packet dialog by asking the server through
 * MallService.getShowRedPacketValue. When the response says to display one, the code saves and
 * reports the listed orders and hands a type 2 DialogInfo, carrying the response as JSON, to the
 * main service. fetchRedPacket makes one immediate request, while requestRedPacketDelayed waits a
 * configurable delay and keeps re-requesting up to a configurable count before falling back to the
 * order-fail screen. A static flag shared by both paths stops further requests once a dialog has
 * been shown, and AppConfigInfo records whether data has arrived and whether a red packet exists.
 */
package com.ralrotix.mall.popup;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.base.provider.IAdverService;
import com.ralrotix.base.provider.IRedPacketService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.mall.data.MallService;
import com.ralrotix.mall.detail.OrderFailDialogActivity;

import app.log.util.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Registered with ARouter under this path so other modules can obtain it as an IRedPacketService
 * provider.
 */
@Route(path = "/mall/provider/RedPacketService")
public class RedPacketServiceImpl implements IRedPacketService {

    /**
     * Attempt counter for the delayed path; starts at 1 and goes back to 1 after a dialog is shown
     * or the retries are used up.
     */
    private int retryCount = 1;
    /**
     * Static, so it holds across instances, and both request methods return early once it is true.
     */
    public static boolean dialogShown = false;
    /**
     * Must be true for the order-fail fallback to open; the delayed path clears it when a dialog
     * is shown.
     */
    public static boolean orderFailPending = false;
    /**
     * Default wait of 3000 ms, replaced by the configured delay when that is positive; the
     * replacement stays in the field for later calls.
     */
    private long delayMillis = 3000;
    /**
     * Default of three attempts, likewise overridable from config.
     */
    private int maxRetryCount = 3;

    @Override
    public void init(Context context) {

    }

    private void fetchRedPacket(final FragmentActivity activity) {
        if (dialogShown) return;
        NetWorkManager.getInstance().getRetrofit().create(MallService.class)
                .getShowRedPacketValue(CustomBody.getData(new JsonObject()))
                .subscribeOn(Schedulers.io())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new Consumer<RedPacketDialogBean>() {
                    @Override
                    public void accept(RedPacketDialogBean redPacketDialogBean) throws Exception {
                        Logger.print(redPacketDialogBean);
                        // Marked done before the display check so the flag is set whatever the
                        // server answers.
                        AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
                        if (redPacketDialogBean != null&&redPacketDialogBean.isDisplay_redpacket()) {
                            //订单数据保存本地一下
                            if(redPacketDialogBean.getOrder_id_list()!=null&&redPacketDialogBean.getOrder_id_list().size()>0){
                                // Saves the original order list while the loop reports each id
                                // from order_id_list; both happen only when order_id_list is
                                // non-empty.
                                AppUtils.saveRedBagOrder(GsonUtil.toJson(redPacketDialogBean.getOrder_id_list_original()));
                                for(int i=0;i<redPacketDialogBean.getOrder_id_list().size();i++){
                                String orderId=redPacketDialogBean.getOrder_id_list().get(i);
                                IAdverService adverService= ARouterUtils.newAdverService();
                                // Each order id is reported with action code 8 and then tracked,
                                // using a fresh service instance per id.
                                adverService.reportOrderAction(8, orderId);
                                adverService.trackOrder(orderId);
                                }

                            }

                            DialogInfo info = new DialogInfo();
                            info.setDialogType(2);
                            info.setShowInfo(GsonUtil.toJson(redPacketDialogBean));
                            ARouterUtils.newIMainService().showDialog(info);
                            AppConfigInfo.getIntance().setHasRedPacket(true);
                            // Set last, so any later call from either path returns before making a
                            // request.
                            dialogShown = true;
                        } else {
                            AppConfigInfo.getIntance().setHasRedPacket(false);
                            EventBus2.getInstance().with("reqestSign").postValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // An error counts as done with no red packet and still posts "reqestSign",
                    // just as the case with nothing to display does.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
                        AppConfigInfo.getIntance().setHasRedPacket(false);
                        AppConfigInfo.getIntance().setHasRedPacket(false);
                        EventBus2.getInstance().with("reqestSign").postValue(null);
                    }
                });
    }




    @Override
    public void requestRedPacket(FragmentActivity activity) {
        fetchRedPacket(activity);
    }

    @Override
    public void requestRedPacketDelayed() {
        Logger.printTag("life","红包进来了");
        // Checked before scheduling, so nothing is queued once a dialog is shown; it is not
        // checked again when the delayed request fires.
        if(dialogShown)return;
        ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
        if (configBean != null && configBean.getConfig_constant() != null) {
            // Only positive config values override the defaults; for example a FanliDelaySec of 5
            // gives delayMillis 5 × 1000 = 5000 ms, while 0 or a missing config keeps the previous
            // value.
            if (configBean.getConfig_constant().getFanliRepeatTime() > 0) {
                maxRetryCount = configBean.getConfig_constant().getFanliRepeatTime();
            }
            if(configBean.getConfig_constant().getFanliDelaySec()>0){
                delayMillis = 1000L*configBean.getConfig_constant().getFanliDelaySec();
            }

        }

        // The request is scheduled after delayMillis, and each retry goes through this method
        // again, so every attempt waits the full delay.
        ThreadUtils.runInUIThreadDelay(new Runnable() {
            @Override
            public void run() {
                NetWorkManager.getInstance().getRetrofit().create(MallService.class)
                        .getShowRedPacketValue(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<RedPacketDialogBean>() {
                            @Override
                            public void accept(RedPacketDialogBean redPacketDialogBean) throws Exception {
                                Logger.print(redPacketDialogBean);
                                AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
                                if (redPacketDialogBean != null&&redPacketDialogBean.isDisplay_redpacket()) {
                                    // Before the dialog, events are posted so zero-purchase and
                                    // selection pages can refresh, and "busClose" is posted for
                                    // every displayed red packet.
                                    if (redPacketDialogBean.isZero_purcharse_done()) {//首次0元购购买完成  需要刷新数据
                                        EventBus2.getInstance().with("freshZeroBuy").postValue(null);
                                        EventBus2.getInstance().with("freshSelectHtml").postValue(null);
                                    }
                                    if (redPacketDialogBean.isUsed_member_coupon()) {
                                        EventBus2.getInstance().with("freshSelectHtml").postValue(null);
                                    }
                                    EventBus2.getInstance().with("busClose").postValue(null);
                                    //订单数据保存本地一下
                                    if(redPacketDialogBean.getOrder_id_list()!=null&&redPacketDialogBean.getOrder_id_list().size()>0){
                                        AppUtils.saveRedBagOrder(GsonUtil.toJson(redPacketDialogBean.getOrder_id_list_original()));
                                        for(int i=0;i<redPacketDialogBean.getOrder_id_list().size();i++){
                                            String orderId=redPacketDialogBean.getOrder_id_list().get(i);
                                            IAdverService adverService= ARouterUtils.newAdverService();
                                            adverService.reportOrderAction(8, orderId);
                                            adverService.trackOrder(orderId);
                                        }

                                    }

                                    DialogInfo info = new DialogInfo();
                                    info.setDialogType(2);
                                    info.setShowInfo(GsonUtil.toJson(redPacketDialogBean));
                                    ARouterUtils.newIMainService().showDialog(info);
                                    AppConfigInfo.getIntance().setHasRedPacket(true);
                                    dialogShown = true;
                                    // A shown dialog ends the chain: the pending fallback is
                                    // cleared and the counter resets so a later chain starts from
                                    // one.
                                    orderFailPending = false;
                                    retryCount=1;
                                } else {
                                    AppConfigInfo.getIntance().setHasRedPacket(false);
                                    // With maxRetryCount 3, the first response without a packet
                                    // makes retryCount 2 and retries, the second makes it 3 and
                                    // retries, and the third makes it 4, so after three requests
                                    // the chain stops and goes to the fallback.
                                    retryCount++;
                                    // retry until the configured count is used up, then fall back to the order-fail dialog
                                    if(retryCount<=maxRetryCount){
                                        requestRedPacketDelayed();
                                    }else{
                                        // The fallback opens OrderFailDialogActivity only when the
                                        // "spFailOrder" preference is false, orderFailPending is
                                        // true and that activity's isShowOrderFind flag is false;
                                        // otherwise nothing is shown, though the counter still
                                        // resets.
                                        if (!PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext()).getBoolean("spFailOrder", false)) {
                                            if((orderFailPending)&&(!OrderFailDialogActivity.isShowOrderFind)){
                                                ARouter.getInstance().build("/mall/provider/OrderFailDialogActivity").navigation();
                                            }
                                        }
                                        retryCount=1;
                                    }




                                }
                            }
                        }, new Consumer<Throwable>() {
                            // An error stops the chain: no retry is scheduled, no event is posted
                            // and retryCount keeps its current value.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                AppConfigInfo.getIntance().setHasGetRedPacketDataDone(true);
                                AppConfigInfo.getIntance().setHasRedPacket(false);
                                AppConfigInfo.getIntance().setHasRedPacket(false);
                            }
                        });
            }
        }, delayMillis);


    }

}
