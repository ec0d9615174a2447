/*
 * Base class for ad loaders that share the current ad config, host activity, ready flag, listener
 * and container. Each lifecycle hook first notifies the listener when one is set and then records
 * a statistics entry through setAdTongJi with a numeric type code. The one- and three-argument
 * overloads wrap the code and any error in an AdTjBean. They end in the AdConfigBean/AdTjBean
 * overload, whose body here does nothing, so a subclass decides what is recorded.
 */
package com.ralrotix.advertise.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralrotix.advertise.iml.BaseAdResLoad;
import com.ralrotix.advertise.iml.OnLoadListener;
import com.ralrotix.advertise.net.AdConfigBean;
import com.ralrotix.advertise.net.AdTjBean;
import com.ralrotix.statistics.EventReporter;

public abstract class AdverComResLoad implements BaseAdResLoad {
    protected  AdConfigBean adConfig;
    protected Activity activity;
    /**
     * destroy() clears this; nothing in this class sets it to true.
     */
    protected boolean isAdReady;
    protected OnLoadListener loadListener;
    protected ViewGroup adContainer;
    @Override
    public void destroy() {
        isAdReady=false;
    }

    /**
     * eventType 0 logs a view, 1 logs a click and any other value logs a state, all under the
     * "outside_ad" module.
     */
    private void reportAdEvent(String pageId, int eventType,String area, String belongs, String holder, String acitonId, String advertId,
                               String isPlayVideo, String hasAdvertiseAdId, String sdhUpperLevelPage,
                               String isAutoPop, String hasAdvertiseId, String mediaId, String defAdId){
        if(eventType==0){
            EventReporter.logViewWithExtras(pageId, "outside_ad",area,null, null, null, null, belongs, holder, acitonId, advertId, isPlayVideo, hasAdvertiseAdId, sdhUpperLevelPage, isAutoPop,
                    null, null, null, null, null, null, null, null, null, null, null, hasAdvertiseId, mediaId, defAdId);
        }else if(eventType==1){
            EventReporter.logClickWithExtras(pageId, "outside_ad",area, null, null, null, null, belongs, holder, acitonId, advertId, isPlayVideo, hasAdvertiseAdId, sdhUpperLevelPage, isAutoPop,
                    null, null, null, null, null, null, null, null, null, null, null, hasAdvertiseId, mediaId, defAdId);
        }else{
            EventReporter.logState(pageId, "outside_ad",area, null, null, null, null, belongs, holder, acitonId, advertId, isPlayVideo, hasAdvertiseAdId, sdhUpperLevelPage, isAutoPop,
                    null, null, null, null, null, null, null, null, null, null, null, hasAdvertiseId, mediaId, defAdId);
        }

    }

    /**
     * Type codes used here: 20 request start, 19 load success, 1 click, 21 download done, 2 shown,
     * 22 rendered, 3 closed or verified close, 23 show failure, 9 load error.
     */
    protected void setAdTongJi(AdConfigBean adInfo,int type){
        setAdTongJi(adInfo,type,null);
    }
    /**
     * The error text is stored as the status; the two-argument overload passes null.
     */
    protected void setAdTongJi(AdConfigBean adInfo,int type, String error){
        AdTjBean adTjBean=new AdTjBean();
        adTjBean.setMethodType(type);
        adTjBean.setStatus(error);
        setAdTongJi(adInfo,adTjBean);
    }
    protected void setAdTongJi(AdConfigBean adInfo, AdTjBean info){

    }
    protected void onAdRequestStart(){
        setAdTongJi(adConfig,20);
    }
    protected void onLoadSuccess() {
        if (loadListener != null) {
            loadListener.onAdSuccess(adConfig);
        }
        setAdTongJi(adConfig,19);
    }
    protected void onAdClick(){
        if(loadListener!=null){
            loadListener.onAdClicked(adConfig);
        }
        setAdTongJi(adConfig,1);
    }
    /**
     * Download completion and render (onAdRender) both report onAdReady to the listener but record
     * different codes, 21 and 22.
     */
    protected void onAdDownLoadSuccess(){
        if(loadListener!=null){
            loadListener.onAdReady(adConfig);
        }
        setAdTongJi(adConfig,21);
    }
    protected void onAdShow(){
        if(loadListener!=null){
            loadListener.onAdShown(adConfig);
        }
        setAdTongJi(adConfig,2);

    }
    protected void onAdRender(){
        if(loadListener!=null){
            loadListener.onAdReady(adConfig);
        }
        setAdTongJi(adConfig,22);
    }
    protected void onAdClose(){
        if(loadListener!=null){
            loadListener.onAdClosed(adConfig);
        }
        setAdTongJi(adConfig,3);
    }

    protected void onAdShowFail() {
        if(loadListener!=null){
            loadListener.onAdFailed(adConfig);
        }
        setAdTongJi(adConfig,23);
    }
    /**
     * A verified close tells the listener onAdCompleted instead of onAdClosed, yet records the
     * same code 3 as a plain close.
     */
    protected void onAdVerifyClose(){
        if(loadListener!=null){
            loadListener.onAdCompleted(adConfig);
        }
        setAdTongJi(adConfig,3);
    }
    /**
     * Notifies onAdClosed but records no statistics entry.
     */
    protected void adAdPlayEnd(){
        if(loadListener!=null){
            loadListener.onAdClosed(adConfig);
        }
    }
    /**
     * The listener gets the raw message, which may be empty, before the default text is put in.
     */
    protected void onLoadFailure(int errorCode, String errorMsg){
        if(loadListener!=null){
            loadListener.onAdError(errorMsg);
        }
        // The default only affects the recorded status, which joins code and message with no
        // separator: code 404 with "timeout" gives "404timeout".
        if(TextUtils.isEmpty(errorMsg)){
            errorMsg="广告未知道错误";
        }
        setAdTongJi(adConfig,9,String.valueOf(errorCode).concat(errorMsg));
    }
}
