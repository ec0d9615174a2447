/*
 * Implements the web-service interface registered at the router path by handing each call to a web
 * helper. Login tokens go to YouzanSDK, scraping requests go to spider delegates, and page
 * requests go to NativeJumpUtil or TBAutoWebActivity. The class holds no state, so every call
 * builds fresh objects. The only ordering comes from the delayed UI-thread scheduling in
 * beginSpiderList.
 */
package com.ralrotix.web.provider;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.bean.SpiderWebBean;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.web.TBAutoWebActivity;
import com.ralrotix.web.delegate.NewSpiderWebDelegate;
import com.ralrotix.web.delegate.SpiderWebDelegate;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;

import java.util.List;

@Route(path = "/web/provider/WebService")
public class WebServiceImpl implements IWebService {
    /**
     * Nothing is set up here; the other methods need no prior initialisation because the class has
     * no fields.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void syncYouzanLogin(YzLoginBean yzLoginToken) {
        // Copies the three login fields into a fresh YouzanToken and syncs it with the application
        // context from ContextUtil rather than with any activity.
        YouzanToken youzanToken = new YouzanToken();
        youzanToken.setAccessToken(yzLoginToken.getAccess_token());
        youzanToken.setCookieKey(yzLoginToken.getCookie_key());
        youzanToken.setCookieValue(yzLoginToken.getCookie_value());
        YouzanSDK.sync(ContextUtil.get().getContext(), youzanToken);
    }

    @Override
    public void beginSpiderWithView(int type, Activity context, WebView view, MallCallback callback) {
        // A new delegate wraps the caller's WebView on every call, and nothing here keeps a
        // reference to it after beginSpider returns.
        SpiderWebDelegate spiderWebDelegate = new SpiderWebDelegate(view);
        spiderWebDelegate.beginSpider(type, callback, context);
    }

    @Override
    public void beginSpiderList(final Activity context, final MallCallback callback, List<SpiderWebBean> list) {
        // Example: three beans get delays of 0, 1000 and 2000 ms, while an empty list schedules
        // nothing; each runnable captures its own final bean.
        for (int i = 0; i < list.size(); i++) {
            final SpiderWebBean bean = list.get(i);
            // start each spider one second after the previous one
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // Unlike beginSpiderWithView, no WebView is passed in here; the delegate
                    // receives the bean's getWeb value as its fourth argument.
                    NewSpiderWebDelegate spiderWebDelegate = new NewSpiderWebDelegate();
                    spiderWebDelegate.beginSpider(bean.getType(), callback, context, bean.getWeb());
                }
            }, i * 1000);
        }
    }

    @Override
    public void openWebUrl(Activity activity, String path) {
        NativeJumpUtil.jumpDefultWeb(path);
    }

    @Override
    public void openWebWithTitle(Activity activity, String url, String title) {
        NativeJumpUtil.jumpDefultWeb(url, title);
    }

    @Override
    public void launchTbWeb(Activity context, String goodId) {
        TBAutoWebActivity.launchTbWeb(context, goodId);
    }

    @Override
    public void launchTbWebWithTitle(Activity context, String goodId, String defaultTitle) {
        TBAutoWebActivity.launchTbWeb(context, goodId, defaultTitle);
    }
}
