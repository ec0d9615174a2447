package com.ralrotix.mall;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.ralrotix.base.utils.NativeJumpUtil;

/**
 * 百川页面要跳出的链接，用自己的 h5 页打开
 */
public class NavigateImpl implements AlibcNavigateCenter.IUrlNavigate {

    @Override
    public boolean openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return false;
        }
        NativeJumpUtil.jumpDefultWeb(url);
        return true;
    }
}
