/*
 * Maps SHOP_TYPE codes to display names, using a static map built on the first call to
 * getShopName.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.mall.Const.IMallConsts;

import java.util.HashMap;

public class MallConsts {
    public static HashMap<Integer, String> sShopNameMap;
    public static HashMap<Integer, Integer> sShopIconMap;

    /**
     * Fills the map only while it is null, so later calls reuse it. For example, getShopName(1)
     * returns "天猫", while a code with no entry, such as 5, returns null from HashMap.get.
     */
    public static String getShopName(int type) {
        if (sShopNameMap == null) {
            sShopNameMap = new HashMap<>();
            sShopNameMap.put(IMallConsts.SHOP_TYPE.SHOP_TYPE_TAOBAO, "淘宝");
            sShopNameMap.put(IMallConsts.SHOP_TYPE.SHOP_TYPE_TMALL, "天猫");
            sShopNameMap.put(IMallConsts.SHOP_TYPE.SHOP_TYPE_JUHUASUAN, "聚划算");
        }
        return sShopNameMap.get(type);
    }
}
