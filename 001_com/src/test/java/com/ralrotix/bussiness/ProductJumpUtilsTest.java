package com.ralrotix.bussiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.bussiness.bean.ProductItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProductJumpUtilsTest {

    /** suites handed to the mall provider (IMallService.openSuiteBean) */
    private final List<String> openedSuites = new ArrayList<>();

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        ARouter.init(app);
        // Robolectric has no dex to scan for route tables: register the routes the jump uses and hand the
        // mall provider a recorder.
        ARouter.getInstance().addRouteGroup(routes -> {
            routes.put("/mall/productNewDetailPage", RouteMeta.build(RouteType.ACTIVITY, Activity.class,
                    "/mall/productNewDetailPage", "mall", -1, Integer.MIN_VALUE));
            routes.put("/mall/productDetailPage", RouteMeta.build(RouteType.ACTIVITY, Activity.class,
                    "/mall/productDetailPage", "mall", -1, Integer.MIN_VALUE));
            routes.put("/mall/provider/MallService", RouteMeta.build(RouteType.PROVIDER, IMallService.class,
                    "/mall/provider/MallService", "mall", -1, Integer.MIN_VALUE));
        });
        @SuppressWarnings("unchecked")
        Map<Class<?>, Object> providers = (Map<Class<?>, Object>) staticField("com.alibaba.android.arouter.core.Warehouse", "providers").get(null);
        providers.put(IMallService.class, Proxy.newProxyInstance(IMallService.class.getClassLoader(),
                new Class<?>[]{IMallService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("openSuiteBean")) {
                        openedSuites.add((String) args[1]);
                    }
                    return null;
                }));
        // ARouter keeps the first test's application (it starts routes from it) and has no interceptor service
        staticField("com.alibaba.android.arouter.launcher._ARouter", "mContext").set(null, app);
        staticField("com.alibaba.android.arouter.launcher._ARouter", "interceptorService").set(null, new PassInterceptorService());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void taobaoProductAndLiveRoomOpenTheSuiteWithTheProductFields() throws Exception {
        ProductItem product = product("{\"launch\":\"/alibaichuan/productDetail\",\"launchParams\":{\"data\":"
                + "{\"item_id\":6021,\"pid\":\"mm_1_2_3\",\"suiteCode\":\"bc.template.detail\",\"platform\":1}}}");
        product.setPlatform(0);
        ProductJumpUtils.jumpToProduct(activity, product, 1, 2, "key", null);

        ProductItem live = product("{\"launch\":\"/alibaichuan/dgLiveDetail\",\"launchParams\":{\"data\":"
                + "{\"item_id\":7,\"pageType\":\"live\"}}}");
        live.setPlatform(2);
        ProductJumpUtils.jumpToProduct(activity, live, 1, 2, null, null);

        assertEquals(2, openedSuites.size());
        JSONObject suite = new JSONObject(openedSuites.get(0));
        assertEquals("6021", suite.getString("ItemId"));
        assertEquals("mm_1_2_3", suite.getString("pid"));
        assertEquals("bc.template.detail", suite.getString("suiteCode"));
        assertEquals("1", suite.getString("platform"));      // item has no platform: the action's
        assertEquals(0, suite.getInt("suiteCodeType"));
        JSONObject liveSuite = new JSONObject(openedSuites.get(1));
        assertEquals(1, liveSuite.getInt("suiteCodeType"));
        assertEquals("2", liveSuite.getString("platform"));  // the item's own platform wins
        assertEquals("evoke", AppUtils.getJumpType());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void otherProductsOpenTheirDetailPageWithTheProductExtras() {
        ProductItem product = product("{\"launch\":\"/mall/productNewDetailPage\",\"launchParams\":{}}");
        product.setUrl("https://item.example/1");
        product.setProductTitle("title");
        product.setPosition(4);
        ProductJumpUtils.jumpToProduct(activity, product, 3, 5, "shoes", null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(product.getAction(), started.getStringExtra("action"));
        assertEquals("https://item.example/1", started.getStringExtra("url"));
        assertEquals("shoes", started.getStringExtra("searchKey"));
        assertEquals(3, started.getIntExtra("firstLevelTopic", 0));
        assertEquals(4, started.getIntExtra("listPosition", 0));
        assertEquals("evoke", AppUtils.getJumpType());
        assertTrue(openedSuites.isEmpty());

        ProductItem oldDetail = product("{\"launch\":\"/mall/productDetailPage\"}");
        ProductJumpUtils.jumpToProduct(activity, oldDetail, 3, 5, null, null);
        assertEquals(oldDetail.getAction(), shadowOf(app).getNextStartedActivity().getStringExtra("action"));
        assertEquals("second_jump", AppUtils.getJumpType());

        // a product without an action goes nowhere
        ProductJumpUtils.jumpToProduct(activity, new ProductItem(), 3, 5, null, null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static Field staticField(String className, String name) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static ProductItem product(String action) {
        ProductItem item = new ProductItem();
        item.setAction(action);
        return item;
    }

    public static class PassInterceptorService implements InterceptorService {
        @Override
        public void doInterceptions(Postcard postcard, InterceptorCallback callback) {
            callback.onContinue(postcard);
        }

        @Override
        public void init(Context context) {
        }
    }
}
