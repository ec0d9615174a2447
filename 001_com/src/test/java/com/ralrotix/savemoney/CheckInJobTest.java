package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.main.BlackLoginActivity;
import com.ralrotix.account.widget.BlackVerifyLayout;
import com.ralrotix.advertise.ui.SignDialog;
import com.ralrotix.advertise.ui.SignEndDialog;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.web.CommonWebViewActivity;
import com.ralrotix.web.webinterface.WebInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standin.server.AccountLogin;
import standin.server.CheckIn;
import standin.server.Missions;
import standin.server.StandInServer;

/**
 * The home's 签到 icon opens the check-in page; its check-in (the page's call of the app's JS bridge,
 * Platform.launchTask) checks the signed-in user in and shows the sign dialog with the reward and the next task,
 * whose 去开盒再赚 takes the user to the box tab; a finished task shows its reward.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {
    private static final String PHONE = "13800000021";
    private static final Duration WAIT = Duration.ofSeconds(20);

    private StandInServer server;
    private AppDriver driver;

    @After
    public void tearDown() throws Exception {
        if (AppDriver.dialog() instanceof SignEndDialog) {
            AppDriver.dialog().dismiss(); // left by a failed check: it would keep the looper busy for ever
        }
        if (driver != null) {
            driver.close();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void signedInUserChecksInFromTheHomeIcon() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();
        signIn();
        Activity main = driver.top();

        assertTrue(driver.runUntil(() -> driver.click("首页"), WAIT));
        assertTrue(driver.runUntil(() -> driver.screen().contains("签到"), WAIT));
        assertTrue(driver.runUntil(() -> driver.click("签到"), WAIT));
        assertTrue("check-in page", driver.runUntil(() -> driver.top() instanceof CommonWebViewActivity, WAIT));

        // the page's 签到 button: its script calls the bridge on the WebView's JS thread (Robolectric runs no script)
        WebInterface platform = (WebInterface) shadowOf(webView(driver.top().getWindow().getDecorView()))
                .getJavascriptInterface("Platform");
        Thread js = new Thread(() -> platform.launchTask("{\"taskId\":1}"), "JavaBridge");
        js.start();
        js.join();

        // the answer is handed to the main thread; run its tasks one by one: the dialog re-centres itself on every
        // layout (BaseAdverDialog), which under Robolectric never settles, so the looper is not idled while it shows
        for (int i = 0; i < 100 && !(AppDriver.dialog() instanceof SignDialog); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("sign dialog", AppDriver.dialog() instanceof SignDialog);
        List<String> dialog = AppDriver.texts(AppDriver.dialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.containsAll(List.of("已连续签到1天", "明天签到可领20", "+10", "去开盒再赚", "20")));
        JsonObject sent = server.received(CheckIn.PATH).get(0).json().getAsJsonObject();
        assertEquals("1", sent.get("task_type").getAsString());
        assertEquals(AccountManager.getInstance().getAccessToken(), sent.getAsJsonObject("phead").get("accessToken").getAsString());

        // the main screen (singleTask) gets the box tab's intent and shows that tab
        assertTrue(AppDriver.clickInDialog("去开盒再赚"));
        ViewPager pages = main.findViewById(R.id.view_pager);
        TabLayout tabs = main.findViewById(R.id.main_tab);
        assertTrue("box tab", driver.runUntil(() -> driver.top() == main && AppDriver.dialog() == null
                && AppDriver.texts(tabs.getTabAt(pages.getCurrentItem()).getCustomView()).contains("魔盒"), WAIT));
    }

    /**
     * A task's reward: the page reports a finished task (Platform.launchTask, task 13) and the server's reward shows in
     * the task-complete dialog with its animation; a reward the page hands on itself (task -3) shows the same way.
     */
    @Test
    public void signedInUserSeesTheRewardOfAFinishedTask() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        AppDriver.signIn(server, "13800000024");
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();
        assertTrue(driver.runUntil(() -> driver.click("签到"), WAIT));
        assertTrue("check-in page", driver.runUntil(() -> driver.top() instanceof CommonWebViewActivity, WAIT));
        WebInterface platform = (WebInterface) shadowOf(webView(driver.top().getWindow().getDecorView()))
                .getJavascriptInterface("Platform");

        launchTask(platform, "{\"taskId\":13}");
        assertEquals("13", server.received(Missions.PATH).get(0).json().getAsJsonObject().get("task_type").getAsString());
        List<String> reward = AppDriver.texts(AppDriver.dialog().getWindow().getDecorView());
        assertTrue(reward.toString(), reward.containsAll(List.of("开红包奖励", "+30", "我知道了")));
        AppDriver.dialog().findViewById(com.ralrotix.advertise.R.id.sign_know).performClick();
        assertNull(AppDriver.dialog());

        launchTask(platform, "{\"taskId\":-3,\"reward_amount\":\"15\"}");
        reward = AppDriver.texts(AppDriver.dialog().getWindow().getDecorView());
        assertTrue(reward.toString(), reward.containsAll(List.of("恭喜获得任务奖励", "+15", "我知道了")));
        AppDriver.dialog().findViewById(com.ralrotix.advertise.R.id.sign_know).performClick();
        assertNull(AppDriver.dialog());
    }

    /**
     * The page's call of launchTask on the JS thread; then the main thread's tasks one by one (the dialog never settles,
     * see above) until the task-complete dialog shows with its animation loaded.
     */
    private static void launchTask(WebInterface platform, String task) throws Exception {
        Thread js = new Thread(() -> platform.launchTask(task), "JavaBridge");
        js.start();
        js.join();
        long end = System.currentTimeMillis() + WAIT.toMillis();
        while (System.currentTimeMillis() < end && !(AppDriver.dialog() instanceof SignEndDialog
                && ((LottieAnimationView) AppDriver.dialog().findViewById(com.ralrotix.advertise.R.id.end_lottie_view)).getComposition() != null)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                Thread.sleep(20);
            }
        }
        assertTrue("task-complete dialog", AppDriver.dialog() instanceof SignEndDialog);
    }

    /** Signs in from the My page's 登录 with the phone login, as MyPageJobTest does. */
    private void signIn() throws Exception {
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> driver.screen().contains("登录"), WAIT));
        assertTrue(driver.click("登录"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof BlackLoginActivity, WAIT));
        Activity login = driver.top();
        ((EditText) login.findViewById(com.ralrotix.account.R.id.black_login_phone_et)).setText(PHONE);
        ((CheckBox) login.findViewById(com.ralrotix.account.R.id.login_user_agree_ck)).performClick();
        assertTrue(driver.click("获取验证码"));
        assertTrue(driver.runUntil(() -> login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt) != null, WAIT));
        AccountLogin accounts = server.handler(AccountLogin.LOGIN_PATH);
        ((BlackVerifyLayout) login.findViewById(com.ralrotix.account.R.id.black_yzm_vlt)).inputView.setText(accounts.sentCode(PHONE));
        // back on the main screen, which reloads its tabs for the user behind a loading dialog
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity && driver.screen().contains("用户" + PHONE.substring(7))
                && AppDriver.dialog() == null, WAIT));
    }

    /** The platform WebView the page is shown in (the X5 view wraps the system one when no X5 core is installed). */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
