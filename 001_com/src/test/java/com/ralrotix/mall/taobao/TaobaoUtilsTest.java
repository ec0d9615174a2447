package com.ralrotix.mall.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.bussiness.bean.TbSuiteCodeBean;
import com.ralrotix.mall.Const.IMallConsts;
import com.ralrotix.savemoney.application.RouteTableRegistrar;
import com.ralrotix.web.CommonWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Taobao is not installed, the trade SDK fails, and the page asked for opens in
 * the app's own web page instead (the H5 degrade through the URL handler the app registers with the SDK).
 */
@RunWith(RobolectricTestRunner.class)
public class TaobaoUtilsTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        // ARouter keeps the first init's Application in statics: init it again for this test's one
        forgetARouterInit();
        RouteTableRegistrar.loadRouterMap();
        ARouter.init(app);
        TaobaoUtils.initTradeSdk(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        forgetARouterInit();
    }

    private static void forgetARouterInit() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
    }

    @Test
    public void taobaoFavouritesOpenInTheAppsWebPage() throws Exception {
        TaobaoUtils.openUrl(activity, IMallConsts.TAO_BAO_URL.FAVORITE_URL);

        assertEquals(IMallConsts.TAO_BAO_URL.FAVORITE_URL, webPageUrl());
    }

    @Test
    public void productThatCannotOpenInTaobaoShowsItsDegradeUrl() throws Exception {
        TbSuiteCodeBean product = new TbSuiteCodeBean();
        product.setItemId("1000001");
        product.setPlatform("1");
        product.setUrl("https://item.shopapp.example/1000001");

        TaobaoUtils.openSuiteFromBean(activity, GsonUtil.toJson(product));

        assertEquals("https://item.shopapp.example/1000001", webPageUrl());
    }

    /** The page of the app's web screen that was started (ARouter routes it off the main thread first). */
    private String webPageUrl() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("no screen started", started);
        assertEquals(CommonWebViewActivity.class.getName(), started.getComponent().getClassName());
        JsonObject action = JsonParser.parseString(started.getStringExtra("action")).getAsJsonObject();
        return action.getAsJsonObject("launchParams").get("htmlUrl").getAsString();
    }
}
