/*
 * Declares the app-shell contract that other modules reach through ARouter: SDK setup, app
 * configuration, a dialog queue, handling server-driven jumps, and entry points for web pages and
 * logout. Configuration can be requested with either LoadDataCallback or MallCallback.
 */
package com.ralrotix.base.provider;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;

public interface IMainService extends IProvider {

    /**
     * 初始化SDK
     */
    void initSdk(Application context);


    /**
     * 请求应用配置（同步保存）
     */
    void requestAppConfig(LoadDataCallback callback);


    /**
     * 显示弹窗队列中的下一个
     */
    void showNextDialog();



    /**
     * 加载应用配置并保存
     */
    void loadAppConfig(MallCallback callback);

    /**
     * 显示对应内容的弹窗
     */
    void showDialog(DialogInfo dialogInfo);

    /**
     * 执行服务端下发的跳转动作（推送点击）
     */
    void handleActionSkip(Context context, String extraData);

    // web

    void loadUserInfo(LoadDataCallback callback);

    void showGoodCommentDialog(FragmentManager fragmentManager, String extraData);

    /**
     * A separate method from IAccountService.logout; each interface declares its own logout.
     */
    void logout();
    /*
     * 广告模块调用时使用的名称（分发任务跳转）
     */
    void jumpTask(Context context, String taskExtra);
    /*
     * 账号模块调用时使用的名称
     */
    void openWeb(Context context, String url);
}
