package com.ralrotix.savemoney.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.provider.AccountServiceImpl;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.push.provider.PushProviderService;
import com.ralrotix.savemoney.main.StartAdvertiseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The route tables registered at start: paths reach the real screens, interfaces the real providers. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableRegistrarTest {

    @Test
    public void pathsAndProviderInterfacesReachTheirClasses() throws Exception {
        forgetRoutesOfEarlierTests();
        RouteTableRegistrar.loadRouterMap();
        ARouter.init(RuntimeEnvironment.getApplication());

        Postcard page = ARouter.getInstance().build("/main/StartAdvertiseActivity");
        LogisticsCenter.completion(page);
        assertEquals(StartAdvertiseActivity.class, page.getDestination());
        assertTrue(ARouter.getInstance().navigation(IPushService.class) instanceof PushProviderService);
        assertTrue(ARouter.getInstance().navigation(IAccountService.class) instanceof AccountServiceImpl);
    }

    /** ARouter's route maps are static and outlive a test (others route providers by hand). */
    private static void forgetRoutesOfEarlierTests() throws Exception {
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }
}
