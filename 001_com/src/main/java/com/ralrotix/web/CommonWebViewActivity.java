/*
 * Hosts a full-screen web page reached through the ARouter path /web/CommonWebViewActivity and
 * hands all page work to an X5WebViewDelegate. onCreate injects the "action" extra and turns its
 * launch params into JSON for ConfigParams. It then builds the delegate from those params and
 * attaches it to the window's decor view. Later result, permission, back-press, pause, resume and
 * destroy callbacks are forwarded to that delegate, so they rely on onCreate having run first.
 */
package com.ralrotix.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.web.delegate.BaseWebDelegate;
import com.ralrotix.web.delegate.X5WebViewDelegate;

@Route(path = "/web/CommonWebViewActivity")
public class CommonWebViewActivity extends BaseActivity {
    @Autowired
    String actionJson;
    private BaseWebDelegate webDelegate;

    /**
     * Returns the launchParams of the Action, serialised again as JSON. Returns an empty string
     * when actionJson is null, empty or parses to null, and ConfigParams.parseParams then receives
     * that empty string.
     */
    private String getLaunchParamsJson() {
        if (actionJson == null || actionJson.isEmpty()) {
            return "";
        }
        Action action = GsonUtil.fromJson(actionJson, Action.class);
        if (action == null) {
            return "";
        }
        return GsonUtil.toJson(action.getLaunchParams());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webDelegate.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onBackPressed() {
        // The delegate gets the first chance at the back press, and the activity closes normally
        // only when takeOverBackPress returns false.
        if (!webDelegate.takeOverBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getLaunchParamsJson, because this call fills actionJson from the intent.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setTranslate(this,false);
        setContentView(R.layout.activity_common_web_view);
        webDelegate = new X5WebViewDelegate(this, new ConfigParams().parseParams(getLaunchParamsJson()));
        // Passes false for the second argument, while ThirdWebActivity and both fragments pass
        // true.
        webDelegate.setContentView(getWindow().getDecorView(),false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webDelegate.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webDelegate.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike the other forwarding callbacks, this one skips the delegate while it is still
        // null.
        if (webDelegate != null) {
            webDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webDelegate.onResume();
    }



}
