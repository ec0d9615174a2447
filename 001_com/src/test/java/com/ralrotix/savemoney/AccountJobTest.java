package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.main.BlackLoginActivity;
import com.ralrotix.account.main.MemberShipDialog;
import com.ralrotix.account.main.NewLoginActivity;
import com.ralrotix.account.widget.BlackVerifyLayout;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.push.MessageCenterActivity;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.savemoney.my.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import standin.server.AccountLogin;
import standin.server.StandInServer;

/**
 * Jobs 13, 11 and 10: an entry that must_login shows the login gate to a guest and opens once signed in; the phone
 * login shows the server's answer to a wrong code; binding Taobao in the settings fails as the app handles it, since
 * the Baichuan stand-in signs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    private static final String PHONE = "13800000003";
    private static final String CONFIG_PATH = "shop_core/project/config/version";
    private static final Duration WAIT = Duration.ofSeconds(30);

    private StandInServer server;
    private AccountLogin accounts;
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        accounts = server.handler(AccountLogin.LOGIN_PATH);
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void mustLoginEntryShowsTheMembershipGateAndOpensAfterSigningIn() throws Exception {
        // a server whose login type is 1 (phone and Taobao): MallServiceImpl.checkLogin gates with MemberShipDialog
        server.register(CONFIG_PATH, request -> {
            JsonObject config = server.dataFile(CONFIG_PATH).getAsJsonObject();
            config.getAsJsonObject("config_constant").addProperty("login_style_type", 1);
            return StandInServer.ok(config);
        });
        driver.toMainScreen();
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> driver.myPage().contains("我的消息"), WAIT));

        assertTrue(driver.click("我的消息"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof MemberShipDialog, WAIT));
        assertTrue(driver.screen().containsAll(Arrays.asList("免费领取", "我已有会员", "一键登录", "查询订单")));
        // the agreement line under the gate opens the user agreement
        assertTrue(driver.click("登录即同意《用户协议》和《隐私政策》"));
        assertTrue(driver.runUntil(() -> !(driver.top() instanceof MemberShipDialog) && driver.screen().contains("用户协议"), WAIT));
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MemberShipDialog, WAIT));
        assertTrue(driver.click("一键登录"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof NewLoginActivity, WAIT));
        Activity login = driver.top();
        ((EditText) login.findViewById(com.ralrotix.account.R.id.new_login_phone_et)).setText(PHONE);
        assertTrue(driver.click("获取验证码"));
        assertTrue(driver.runUntil(() -> accounts.sentCode(PHONE) != null, WAIT));
        login.findViewById(com.ralrotix.account.R.id.new_login_agree_img).performClick();
        ((EditText) login.findViewById(com.ralrotix.account.R.id.new_login_code_et)).setText(accounts.sentCode(PHONE));
        assertTrue(driver.click("立即登录"));

        // the login closes the gate and the login screen: back on the My page, signed in
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity && driver.myPage().contains("用户" + PHONE.substring(7)), WAIT));
        assertEquals(PHONE, accounts.phoneOf(AccountManager.getInstance().getAccessToken()));
        assertTrue(driver.runUntil(() -> driver.click("我的消息"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof MessageCenterActivity, WAIT));
    }

    @Test
    public void taobaoBindingInTheSettingsFailsAndBindsNothing() throws Exception {
        driver.toMainScreen();
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> driver.myPage().contains("设置"), WAIT));
        assertTrue(driver.click("设置"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof SettingActivity, WAIT));

        // a guest's Taobao row asks for the app login first (phone login, login type 6)
        driver.top().findViewById(R.id.setting_bind_taobao_rl).performClick();
        assertTrue(driver.runUntil(() -> driver.top() instanceof BlackLoginActivity, WAIT));
        Activity login = driver.top();
        ((EditText) login.findViewById(com.ralrotix.account.R.id.black_login_phone_et)).setText(PHONE);
        ((CheckBox) login.findViewById(com.ralrotix.account.R.id.login_user_agree_ck)).performClick();
        assertTrue(driver.click("获取验证码"));
        assertTrue(driver.runUntil(() -> login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt) != null, WAIT));
        // a wrong code: the server's message stays under the emptied code field until the user types again
        EditText code = ((BlackVerifyLayout) login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt)).inputView;
        String wrongCode = "0000".equals(accounts.sentCode(PHONE)) ? "1111" : "0000";
        code.setText(wrongCode);
        // the pasted code shows digit by digit
        TextView lastDigit = login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt).findViewById(com.ralrotix.account.R.id.tv_four);
        assertEquals(wrongCode.substring(3), lastDigit.getText().toString());
        TextView tip = login.findViewById(com.ralrotix.account.R.id.black_yzm_tip);
        assertTrue(driver.runUntil(() -> tip.getVisibility() == View.VISIBLE && "验证码错误".equals(tip.getText().toString()), WAIT));
        assertEquals("", code.getText().toString());
        code.setText(accounts.sentCode(PHONE));
        assertTrue(driver.runUntil(() -> driver.top() instanceof SettingActivity && driver.screen().contains("待绑定"), WAIT));

        // signed in without Taobao: the row starts the Baichuan authorisation, which signs nobody in; the
        // settings' failure toast and TaobaoUtils' one follow each other in the app's single toast
        int toasts = ShadowToast.shownToastCount();
        driver.top().findViewById(R.id.setting_bind_taobao_rl).performClick();
        assertTrue(driver.runUntil(() -> ShadowToast.shownToastCount() >= toasts + 2, WAIT));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralrotix.base.R.id.tv_text);
        assertEquals("登录授权失败，请重试！", toast.getText().toString());
        assertTrue(driver.top() instanceof SettingActivity);
        assertTrue(driver.screen().contains("待绑定"));
        assertTrue(AccountManager.getInstance().isTaobaoSpecialIdMissing());
        assertTrue(server.received("shop_core/user/associate").isEmpty());
        assertEquals(2, server.received(AccountLogin.LOGIN_PATH).size());
    }

    /** The texts of the My page on the top screen (none when the main screen is not on top). */
}
