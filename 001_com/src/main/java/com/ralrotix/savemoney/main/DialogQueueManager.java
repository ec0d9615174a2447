/*
 * Queues dialog requests carried as DialogInfo and shows at most one at a time, picking the action
 * by dialog type: 1 opens a search page, 2 opens a red packet page, 3 shows a SignDialog and 4
 * shows a GuildDialog. addDialog or addDialogWithListener adds an entry and at once calls
 * showNextDialog, which scans from the head and shows the first entry it can. The static flag
 * IPreferencesConsts.mGlobalDialogShow is shared state: showing any dialog sets it, and while it
 * is true new entries are dropped until clear() sets it back to false. setActivity must be called
 * before types 3 and 4 can show, because they need an Activity to build the dialog.
 */
package com.ralrotix.savemoney.main;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.advertise.ui.SignDialog;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.mall.bean.PreSearchBean;
import com.ralrotix.mall.bean.SearchResultBean;

import java.util.LinkedList;

/**
 * 弹窗显示队列控制(包含：搜索弹窗，红包弹窗，签到弹窗，引导弹窗)
 */
public class DialogQueueManager {
    /**
     * Listener handed to each GuildDialog built here; it holds the last non-null listener passed
     * to addDialogWithListener.
     */
    private BaseClickListener clickListener;
    //消息存储队列
    private LinkedList<DialogInfo> dialogQueue = new LinkedList<>();
    /**
     * Host for dialogs of types 3 and 4; while it is null those entries are skipped and stay
     * queued. clear() drops the reference.
     */
    private Activity activity;

    /**
     * Holder idiom: the single instance is built when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private final static DialogQueueManager INSTANCE = new DialogQueueManager();
    }

    public static synchronized DialogQueueManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DialogQueueManager() {
    }

    /**
     * Empties the queue, drops the Activity and resets the global flag, so a new screen can start
     * queuing from scratch.
     */
    public void clear(){
        if (dialogQueue != null) {
            dialogQueue.clear();
        }
        if (activity != null) {
            activity = null;
        }
        IPreferencesConsts.mGlobalDialogShow = false;
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    //显示队列中第一个可显示的弹窗
    public void showNextDialog() {
        // Entries of type 3 or 4 are passed over while activity is null, and unknown types are
        // always passed over, so the loop goes on to later entries. For example, queue [3, 1] with
        // no activity shows the search entry at index 1 and leaves the type 3 entry queued.
        if (dialogQueue.size() >0 ){
            for (int i = 0 ; i < dialogQueue.size() ; i++) {
                DialogInfo dialogInfo = dialogQueue.get(i);
                int showType = dialogInfo.getDialogType();
                if (showType == 1){
                    PreSearchBean data = GsonUtil.fromJson(dialogInfo.getShowInfo(),PreSearchBean.class);
                    // innerType 1 with a product opens an auto-search page; anything else falls
                    // through to the plain search dialog activity, which gets only key, api id and
                    // environment.
                    if (dialogInfo.getInnerType() == 1 && data.getProduct() != null){
                        SearchResultBean.ProductsBean productsBean = data.getProduct();
                        String api_id = data.getApi_id();
                        // Either recommend field being set picks the recommend page, which
                        // receives the raw JSON to parse itself instead of separate extras.
                        if(data.getRecommend_min_price() != null || data.getRecommend_max_commission() != null) {
                            ARouter.getInstance().build("/mall/recommendAutoSearchPage")
                                    .withString("mResultJson", dialogInfo.getShowInfo())
                                    .navigation();
                        }else {
                            // finalPrice is worked out here by ProductConvertUtils.getMemberPrice
                            // from rebate type, price and red packet, and coupon and presale info
                            // are passed on as JSON strings.
                            ARouter.getInstance().build("/mall/newAutoSearchPage")
                                    .withString("apiId", api_id)
                                    .withString("title", productsBean.getProductTitle())
                                    .withString("price", productsBean.getProductBeforePrice())
                                    .withString("productImg", productsBean.getProductImg())
                                    .withString("platform", productsBean.getProductFrom())
                                    .withString("finalPrice", ProductConvertUtils.getMemberPrice(productsBean.getRebate_type(), productsBean.getProductPrice(), productsBean.getRedPacket()))
                                    .withString("sales", productsBean.getProductSales())
                                    .withBoolean("hasPost", productsBean.isShowPostLabel())
                                    .withString("action", productsBean.getAction())
                                    .withString("key", data.getKey())
                                    .withString("shopName", productsBean.getShopName())
                                    .withString("shopLogo", productsBean.getShopLogo())
                                    .withString("redPacket", productsBean.getRedPacket())
                                    .withInt("taoBaoType", productsBean.getTaoBaoType())
                                    .withString("koiFishDesc", productsBean.getKoiFishDesc())
                                    .withString("shopDesc", productsBean.getShopDesc())
                                    .withString("environment", productsBean.getEnvironment())
                                    .withString("coupon", GsonUtil.toJson(productsBean.getProductTicket()))
                                    .withString("presaleInfo", GsonUtil.toJson(productsBean.getPre_sale_info()))
                                    .navigation();                            }
                    }else{
                        ARouter.getInstance().build("/mall/NormalSearchDialogActivity")
                                .withString("key", data.getKey())
                                .withString("apiId", data.getApi_id())
                                .withString("environment", data.getEnvironment())
                                .navigation();
                    }
                    // Unlike the other types, a search entry removes only itself, so later entries
                    // stay queued, though the flag set next blocks new ones from being added.
                    ARouterUtils.newAdverService().notifyDialogShow(3);
                    IPreferencesConsts.mGlobalDialogShow = true;
                    if (dialogQueue.size() > 0) {
                        dialogQueue.remove(dialogInfo);
                    }
                    return;
                } else if (showType == 2) {
                    // A red packet entry needs no Activity; after routing, the whole queue is
                    // cleared so nothing else shows behind it.
                    RedPacketDialogBean bean = GsonUtil.fromJson(dialogInfo.getShowInfo(), RedPacketDialogBean.class);
                    ARouter.getInstance().build("/mall/provider/RedPacketActivity")
                            .withString("redPacketValue", bean.getRedpacket_balance())
                            .withString("action",bean.getAction())
                            .withString("front_ad_positions",GsonUtil.toJson(bean.getFront_ad_positions()))
                            .withString("redpacket_info",GsonUtil.toJson(bean.getRedpacket_info_list()))
                            .withString("redpacketAdList",GsonUtil.toJson(bean.getAd_positions()))
                            .navigation();
                    IPreferencesConsts.mGlobalDialogShow = true;
                    dialogQueue.clear();
                    return;
                } else if (showType == 3) {
                    // Sign and guide dialogs, once shown, also clear the whole queue.
                    if (activity != null) {
                        SignDialog signDialog = new SignDialog(activity, dialogInfo.getShowInfo());
                        signDialog.show();
                        IPreferencesConsts.mGlobalDialogShow = true;
                        dialogQueue.clear();
                        return;
                    }
                } else if (showType == 4) {
                    if (activity != null) {
                        GuildDialog guildDialog = new GuildDialog(activity, dialogInfo.getShowInfo());
                        // clickListener may still be null here if no listener was ever passed in.
                        guildDialog.setClickListener(clickListener);
                        guildDialog.show();
                        IPreferencesConsts.mGlobalDialogShow = true;
                        dialogQueue.clear();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same as addDialogWithListener with no listener, so any listener set earlier is kept.
     */
    public void addDialog(DialogInfo info) {
        addDialogWithListener(info, null);
    }

    //添加弹窗并设置点击监听
    public void addDialogWithListener(DialogInfo info, BaseClickListener listener) {
        // Null entries are ignored, and the queue is re-created if it is missing.
        if (info == null) return;
        if (dialogQueue == null) {
            dialogQueue = new LinkedList<>();
        }
        // While a dialog is marked as shown, the new entry is dropped rather than queued, so it
        // will not show later either.
        if (IPreferencesConsts.mGlobalDialogShow) return;
        dialogQueue.add(info);
        // A null listener leaves the earlier one in place.
        if (listener != null) {
            this.clickListener = listener;
        }
        showNextDialog();
    }
}
