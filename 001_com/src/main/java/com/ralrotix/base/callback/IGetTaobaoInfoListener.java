package com.ralrotix.base.callback;

import com.ralrotix.base.bean.TaobaoUser;

/**
 * 取到淘宝用户信息的回调
 */
public interface IGetTaobaoInfoListener {

    void onTaobaoInfo(TaobaoUser taobaoUser);
}
