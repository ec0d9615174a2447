package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.main.BlackLoginActivity;
import com.m7.imkfsdk.ChatProviderService;
import com.ralrotix.account.widget.BlackVerifyLayout;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.home.MainHomeFragment;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.savemoney.my.SettingActivity;
import com.ralrotix.web.YouZanActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouzanBrowser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.server.AccountLogin;
import standin.server.StandInServer;
import standin.server.YouzanLogin;

/**
 * Jobs 14 and 15: the 我的 tab shows the server's "my page"; a signed-in user sees the name the server gave and the
 * magic stones it keeps, is signed in to the Youzan shop, changes the gender in the settings (kept by the server) and
 * logs out there.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobTest {
    private static final String PHONE = "13800000002";
    /** the name the stand-in server gives a new user */
    private static final String NAME = "用户" + PHONE.substring(7);
    private static final Duration WAIT = Duration.ofSeconds(30);

    private StandInServer server;
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void myTabShowsTheServersMyPage() throws Exception {
        assertTrue(driver.click("我的"));

        assertTrue(driver.runUntil(() -> driver.myPage().contains("设置"), WAIT));
        // a guest: the header offers the login, the modules of shop_user/my_page follow
        assertTrue(driver.myPage().containsAll(Arrays.asList("登录", "登录查看明细", "常用功能", "去开盒", "逛首页", "设置")));
        assertFalse(server.received("shop_user/my_page").isEmpty());
        assertEquals("", lastToken());

        // 客服 goes to the chat provider; the Qiyu SDK's chat service is unavailable here, so no chat opens
        List<Activity> chats = new ArrayList<>();
        providers().put(ChatProviderService.class, new ChatProviderService() {
            @Override
            public void openChat(Activity activity) {
                chats.add(activity);
                super.openChat(activity);
            }
        });
        assertTrue(driver.runUntil(() -> driver.click("客服"), WAIT));
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        assertEquals(Collections.singletonList(driver.top()), chats);
        assertTrue(driver.top() instanceof MainActivity && driver.myPage().contains("客服"));

        // 去开盒 goes to the main screen's box tab; the Youzan shop entry opens the Youzan shop page with its page
        assertTrue(driver.click("去开盒"));
        assertTrue(driver.runUntil(() -> ((MainActivity) driver.top()).getCurrentFragment() instanceof MainHomeFragment, WAIT));
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> driver.click("有赞商城"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof YouZanActivity && driver.screen().contains("有赞商城"), WAIT));
        YouzanBrowser shop = driver.top().findViewById(com.ralrotix.web.R.id.youzan_browser);
        assertEquals("https://shop.youzan-partner.example/v2/showcase/homepage",
                shadowOf((android.webkit.WebView) shop.getView()).getLastLoadedUrl());
    }

    @Test
    public void signedInUserLogsOutInTheSettings() throws Exception {
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> driver.myPage().contains("设置"), WAIT));

        // sign in from the My page's 登录 through the phone login
        assertTrue(driver.click("登录"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof BlackLoginActivity, WAIT));
        Activity login = driver.top();
        ((EditText) login.findViewById(com.ralrotix.account.R.id.black_login_phone_et)).setText(PHONE);
        ((CheckBox) login.findViewById(com.ralrotix.account.R.id.login_user_agree_ck)).performClick();
        assertTrue(driver.click("获取验证码"));
        assertTrue(driver.runUntil(() -> login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt) != null, WAIT));
        AccountLogin accounts = server.handler(AccountLogin.LOGIN_PATH);
        ((BlackVerifyLayout) login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt)).inputView.setText(accounts.sentCode(PHONE));
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity && driver.myPage().contains(NAME), WAIT));
        assertEquals(PHONE, accounts.phoneOf(AccountManager.getInstance().getAccessToken()));
        assertEquals(PHONE, accounts.phoneOf(lastToken()));
        // once the user's magic-stone account is open, the My page (selected again) shows the stones the server keeps
        assertTrue(driver.runUntil(AccountManager.getInstance()::isMagicInit, WAIT));
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null && driver.click("首页"), WAIT));
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null && driver.click("我的"), WAIT));
        assertTrue("magic stones", driver.runUntil(() -> driver.myPage().contains("1280"), WAIT));
        // the Youzan page has the shop login the server made for the user (not the null of 有赞登录失败) and its cookie
        assertTrue(driver.click("有赞商城"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof YouZanActivity, WAIT));
        JsonObject shop = server.<YouzanLogin>handler(YouzanLogin.PATH).loginOf(PHONE);
        assertTrue(EventBus2.get().with("youzan_login_success").getValue() instanceof YzLoginBean);
        assertTrue(CookieManager.getInstance().getCookie(YouzanSDK.COOKIE_DOMAIN).contains(
                "access_token=" + shop.get("access_token").getAsString()));
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity, WAIT));

        // the My page's 设置 entry opens the settings: captioned rows with the user's values
        assertTrue(driver.runUntil(() -> driver.click("设置"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof SettingActivity && driver.screen().contains("退出登录"), WAIT));
        assertTrue(driver.screen().containsAll(Arrays.asList(NAME, "性别", "未知", "手机号", PHONE, "淘宝绑定", "待绑定",
                "清除缓存", "检查更新", "用户协议", "隐私政策", "隐私设置")));
        // choosing 女 is sent to the server; once it answers, the row shows it
        assertTrue(driver.click("性别"));
        assertTrue(driver.runUntil(() -> AppDriver.clickInDialog("女"), WAIT));
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null && driver.screen().contains("女"), WAIT));
        // the My page reloads the user from the server; reopened, the settings show what the server kept
        driver.top().onBackPressed();
        int asked = server.received(AccountLogin.USER_PATH).size();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity && driver.click("首页"), WAIT));
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> server.received(AccountLogin.USER_PATH).size() > asked, WAIT));
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        assertTrue(driver.runUntil(() -> driver.click("设置"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof SettingActivity && driver.screen().contains("退出登录"), WAIT));
        assertTrue(driver.screen().contains("女"));
        assertTrue(driver.click("退出登录"));
        assertTrue(driver.runUntil(() -> AppDriver.dialog() != null, WAIT));
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("确定要退出登录吗？"));
        assertTrue(AppDriver.clickInDialog("退出登录"));

        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null && driver.screen().contains("登录"), WAIT));
        assertFalse(driver.screen().contains("退出登录"));
        assertFalse(AccountManager.getInstance().isLoggedIn());
        assertEquals("", AccountManager.getInstance().getAccessToken());
        // back on the My page: a guest again
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity
                && driver.myPage().contains("登录") && !driver.myPage().contains(NAME), WAIT));
        assertEquals("", lastToken());
    }

    /** The texts of the My page on the top screen (none when the main screen is not on top). */

    /** ARouter's provider instances by provider class (Warehouse.providers): a provider put there is the one routed to. */
    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Object> providers() throws Exception {
        Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        return (Map<Class<?>, Object>) providers.get(null);
    }

    /** The access token in the head of the app's last user request (shop_core/user/get). */
    private String lastToken() {
        List<StandInServer.Request> asked = server.received(AccountLogin.USER_PATH);
        assertFalse(asked.isEmpty());
        return asked.get(asked.size() - 1).json().getAsJsonObject()
                .getAsJsonObject("phead").get("accessToken").getAsString();
    }
}
