package com.ralrotix.account.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.provider.AccountServiceImpl;
import com.ralrotix.account.data.LoginLocalDataSource;
import com.ralrotix.account.data.LoginRemoteDataSource;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.AccountLogin;
import standin.server.StandInServer;

/** Phone number + SMS code login through LoginViewModel, LoginRemoteDataSource and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private static final String PHONE = "13800000001";

    private StandInServer server;
    private AccountLogin login;
    private LoginViewModel model;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        AccountServiceImpl accountService = new AccountServiceImpl();
        accountService.init(app);
        accountService.logout();
        routeProviders(app, accountService);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        login = server.handler(AccountLogin.LOGIN_PATH);
        model = new LoginViewModel(app, new TasksRepository(app, new LoginRemoteDataSource(), new LoginLocalDataSource()));
        model.getYzmResultLiveData();
        model.getLoginResultLiveData();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginWithTheSmsCodeKeepsTokenAndUserAndAnnouncesIt() throws Exception {
        List<Object> announced = new ArrayList<>();
        EventBus2.getInstance().remove("login_success"); // no value an earlier test announced is handed on
        EventBus2.getInstance().with("login_success").observeForever(announced::add);

        model.dispatchTask(task("get_verify", PHONE, null));
        assertEquals("yzmSuccess", await(model.getYzmResultLiveData()));
        String code = login.sentCode(PHONE);
        assertNotNull(code);

        model.dispatchTask(task("phone_number_login", PHONE, code));
        LoginResult result = await(model.getLoginResultLiveData());
        assertEquals(1, result.getStatus());
        // the view model posts the answer, then saves it through the account service, which announces the login
        long end = System.currentTimeMillis() + 10000;
        while (announced.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(announced.isEmpty());

        String token = AccountManager.getInstance().getAccessToken();
        assertEquals(PHONE, login.phoneOf(token));
        UserInfo user = AccountManager.getInstance().getUserInfo();
        assertEquals(PHONE, user.getPhone_number());
        assertEquals(token, user.getAccess_token());
        assertTrue(AccountManager.getInstance().isLoggedIn());
        assertTrue(AccountManager.getInstance().isPhoneBound());
    }

    @Test
    public void badPhoneEmptyCodeAndWrongCodeAreRejected() throws Exception {
        model.dispatchTask(task("get_verify", "", null));
        assertEquals("请输入正确的手机号", await(model.getYzmResultLiveData()));

        model.dispatchTask(task("get_verify", PHONE, null));
        assertEquals("yzmSuccess", await(model.getYzmResultLiveData()));
        String wrong = login.sentCode(PHONE).equals("0000") ? "1111" : "0000";

        model.dispatchTask(task("phone_number_login", PHONE, ""));
        LoginResult empty = await(model.getLoginResultLiveData());
        assertEquals(-3, empty.getStatus());
        assertEquals("请输入验证码", empty.getMsg());

        model.dispatchTask(task("phone_number_login", PHONE, wrong));
        LoginResult refused = await(model.getLoginResultLiveData());
        assertEquals(-3, refused.getStatus());
        assertEquals("验证码错误", refused.getMsg());
        assertFalse(AccountManager.getInstance().isLoggedIn());
    }

    private static Task task(String type, String phone, String code) {
        Task task = new Task();
        task.setLoadingType(type);
        task.setUsername(phone);
        task.setCode(code);
        task.setVerifyType(LoginActivity.PHONE_LOGIN_VERIFY);
        return task;
    }

    /** Waits for the next value the view model posts (the answer comes back on an io thread). */
    private static <T> T await(LiveData<T> data) throws Exception {
        T before = data.getValue();
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T now = data.getValue();
            if (now != null && now != before) {
                return now;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Robolectric has no ARouter route tables: the account provider is routed to the real AccountServiceImpl
     * (LoginViewModel saves the login through it), the push provider to an unregistered device.
     */
    @SuppressWarnings("unchecked")
    private static void routeProviders(Application app, AccountServiceImpl account) throws Exception {
        ARouter.init(app);
        IProvider push = (IProvider) Proxy.newProxyInstance(IPushService.class.getClassLoader(), new Class[]{IPushService.class},
                (proxy, method, args) -> {
                    Class<?> r = method.getReturnType();
                    return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
                });
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/account/provider/AccountServiceImp",
                RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl.class, "/account/provider/AccountServiceImp", "account", -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/push/provider/PushProviderService",
                RouteMeta.build(RouteType.PROVIDER, push.getClass(), "/push/provider/PushProviderService", "push", -1, Integer.MIN_VALUE)));
        Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        Map<Class, IProvider> instances = (Map<Class, IProvider>) providers.get(null);
        instances.put(AccountServiceImpl.class, account);
        instances.put(push.getClass(), push);
    }
}
