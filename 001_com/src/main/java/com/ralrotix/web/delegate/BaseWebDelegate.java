package com.ralrotix.web.delegate;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrotix.base.bean.ConfigParams;

/**
 * 网页容器代理：Activity/Fragment 把页面生命周期与返回键交给它处理
 */
public interface BaseWebDelegate {

    /**
     * 在宿主视图中找到 WebView 等控件并初始化
     *
     * @param view    宿主根视图
     * @param flag    各代理自定义的加载/样式开关
     */
    void setContentView(View view, boolean flag);

    void setConfigParams(ConfigParams configParams);

    void setUpWebView();

    /**
     * 加载配置中的地址
     */
    void loadUrl();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onPause();

    void onResume();

    void onDestroy();

    /**
     * @return true 返回键已被网页处理
     */
    boolean takeOverBackPress();

    /**
     * @return 标题栏是否沉浸（透明）
     */
    boolean isTransparent();

    boolean hasInit();
}
