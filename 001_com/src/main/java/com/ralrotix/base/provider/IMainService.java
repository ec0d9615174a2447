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
     * 检查更新
     */
    void checkUpdate();

    /**
     * 加载首页数据
     */
    void loadHomeData(LoadDataCallback callback);

    /**
     * 加载Banner
     */
    void loadBanner(LoadDataCallback callback);

    /**
     * 刷新首页
     */
    void refreshMain();

    /**
     * 展示对应Tab内容
     */
    void showTabFragment(FragmentManager fragmentManager, String event);

    /**
     * 通过url跳转
     */
    void startActivityByUrl(Context context, String url);

    /**
     * 拉取商城数据
     */
    void requestMallData(MallCallback callback);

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
