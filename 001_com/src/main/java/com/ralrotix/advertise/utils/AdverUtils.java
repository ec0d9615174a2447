/*
 * Static ad helpers: one picks the ad config at a position in a list together with the next
 * position, and two others write or read advertId and sdhUpperLevelPage in JSON strings.
 */
package com.ralrotix.advertise.utils;

import android.app.Application;

import com.ralrotix.advertise.net.AdConfigBean;

import java.util.List;

import org.json.JSONObject;

import app.log.util.Logger;

/**
 * 广告API
 */

public class AdverUtils {

    public static void init(Application application) {


    }




    /**
     * 根据顺序获得当前显示的广告方式
     * @param showType 界面显示广告方式
     * @param array 需要显示的广告配置
     * @return 当前应该显示广告对应对象
     */
    public static Object[] getAdAtIndex(int showType, List<AdConfigBean> array){
        Object[] object=new Object[2];
        // A null or empty list returns null before any index check.
        if(array==null||array.size()<1){
            return null;
        }
        // Returns {next index, config}: with 3 configs, showType 1 gives {2, array.get(1)}, while
        // showType 3 is past the end and returns null.
        if(showType<=array.size()-1){
            //取出数据，并且showType+1
            object[1]=array.get(showType);
            object[0]=showType+1;
            return object;
        }
        Logger.log("TAG","广告次数超过！");
        return null;
    }
    //广告点击需要上传的数据结构
    public static String attachAdParams(String sdhUpperLevelPage,String advertId,String js_produces) {
        // Existing keys of the same name are overwritten; if the text cannot be parsed as a JSON
        // object, the exception is printed and js_produces is returned unchanged.
        try {
            JSONObject jsonObject=new JSONObject(js_produces);
            jsonObject.put("sdhUpperLevelPage",sdhUpperLevelPage);
            jsonObject.put("advertId",advertId);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return js_produces;
    }
    /**
     * 设置广告部分参数
     * @param adConfigBean 广告配置
     * @param params 包含advertId与sdhUpperLevelPage的json数据
     */
    public static void applyAdParams(AdConfigBean adConfigBean,String params) {
        // optString gives "" for a missing key, so the bean gets empty strings; a parse failure
        // leaves the bean untouched, since the setters run only after parsing succeeds.
        try {
            JSONObject jsonObject=new JSONObject(params);
            String advertId=jsonObject.optString("advertId");
            String sdhUpperLevelPage=jsonObject.optString("sdhUpperLevelPage");
            adConfigBean.setAdvertId(advertId);
            adConfigBean.setSdhUpperLevelPage(sdhUpperLevelPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
