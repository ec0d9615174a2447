package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;


import com.ralrotix.base.utils.NetWorkStateReceiver;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.my.SettingActivity;
import com.ralrotix.web.CommonWebViewActivity;
import com.ralrotix.web.webinterface.WebInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import standin.server.StandInServer;

/**
 * A page of the app asks for a rating (JS launchComment): the good-comment dialog, its buttons and when it
 * asks again. Losing and regaining the network while the app runs (the no-network view of the web page,
 * its reload).
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppAndNetworkJobTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    private static final String ASK = "觉得月光魔盒好用吗？给个好评吧";
    /** How the driver reports the market link leaving the app (Intent.toString hides the rest of the link). */
    private static final String MARKET_LINK = "[outside the app] Intent { act=android.intent.action.VIEW dat=market://details/";

    private StandInServer server;
    private AppDriver driver;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        app = RuntimeEnvironment.getApplication();
        driver = new AppDriver(app, new PrintStream(new Tee(System.out, printed), true, "UTF-8"));
        driver.toMainScreen();
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void pageAsksForARatingAndTheUserGoesToTheMarket() throws Exception {
        installMarketApp();
        Activity page = openAgreementFromSettings();

        askForRating(page);
        assertTrue(driver.runUntil(() -> AppDriver.dialog() != null, WAIT));
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).containsAll(
                Arrays.asList(ASK, "去好评", "以后再说")));

        assertTrue(AppDriver.clickInDialog("去好评"));
        Intent market = shadowOf(app).peekNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null && output().contains(MARKET_LINK), WAIT));

        // rated: the app does not ask again
        askForRating(page);
        driver.runUntil(() -> AppDriver.dialog() != null, Duration.ofSeconds(2));
        assertNull(AppDriver.dialog());
    }

    @Test
    public void laterDoesNotAskAgainAtOnce() throws Exception {
        Activity page = openAgreementFromSettings();
        askForRating(page);
        assertTrue(driver.runUntil(() -> AppDriver.dialog() != null, WAIT));

        assertTrue(AppDriver.clickInDialog("以后再说"));
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null, WAIT));
        assertFalse(output().contains(MARKET_LINK));
        // shown a moment ago: the next ask waits (a week)
        askForRating(page);
        driver.runUntil(() -> AppDriver.dialog() != null, Duration.ofSeconds(2));
        assertNull(AppDriver.dialog());
    }

    @Test
    public void rateWithoutAMarketAppSaysSo() throws Exception {
        Activity page = openAgreementFromSettings();
        askForRating(page);
        assertTrue(driver.runUntil(() -> AppDriver.dialog() != null, WAIT));

        assertTrue(AppDriver.clickInDialog("去好评"));
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null, WAIT));
        assertTrue(AppDriver.texts(ShadowToast.getLatestToast().getView()).contains("手机未安装应用市场"));
        assertFalse(output().contains(MARKET_LINK));
    }

    @Test
    public void webPageShowsNoNetworkAndReloadsWhenItIsBack() throws Exception {
        // the main screen listens to the system's network changes
        assertTrue(listens());

        setNetwork(false);
        Activity page = openAgreementFromSettings();
        ShadowWebView web = shadowOf(WebJobTest.engine(page));
        // the engine starts loading with no network: the page shows the no-network view with its retry
        web.getWebChromeClient().onProgressChanged(WebJobTest.engine(page), 10);
        assertTrue(driver.runUntil(() -> driver.screen().contains("网络不给力，请检查网络后刷新") && driver.screen().contains("刷新"), WAIT));

        setNetwork(true);
        web.performSuccessfulPageLoadClientCallbacks();
        assertTrue(driver.click("刷新"));
        View noData = page.findViewById(com.ralrotix.web.R.id.no_data_view);
        assertTrue(driver.runUntil(() -> noData.getVisibility() == View.GONE, WAIT));
        assertEquals(WebJobTest.AGREEMENT_URL, web.getLastLoadedUrl());
        assertFalse(driver.screen().contains("网络不给力，请检查网络后刷新"));
    }

    /** 我的 -> 设置 -> 用户协议: the agreement in the app's web page. */
    private Activity openAgreementFromSettings() throws Exception {
        assertTrue(driver.click("我的"));
        assertTrue(driver.runUntil(() -> driver.myPage().contains("设置"), WAIT));
        assertTrue(driver.click("设置"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof SettingActivity, WAIT));
        assertTrue(driver.top().findViewById(R.id.set_user_agreen).performClick());
        assertTrue(driver.runUntil(() -> driver.top() instanceof CommonWebViewActivity, WAIT));
        return driver.top();
    }

    /** The page calls Platform.launchComment(text) from the JS bridge thread. */
    private static void askForRating(Activity page) throws InterruptedException {
        WebInterface platform = (WebInterface) shadowOf(WebJobTest.engine(page)).getJavascriptInterface("Platform");
        Thread bridge = new Thread(() -> platform.launchComment(ASK), "JavaBridge");
        bridge.start();
        bridge.join();
    }

    /** A market app on the phone: it takes market:// links. */
    private void installMarketApp() {
        ComponentName market = new ComponentName("com.example.market", "com.example.market.DetailsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(market);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(market, filter);
    }

    /** The phone loses (or regains) its network and tells the apps. */
    private void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private boolean listens() {
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))) {
            if (r instanceof NetWorkStateReceiver) {
                return true;
            }
        }
        return false;
    }

    private String output() {
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Writes to both streams: the driver's report stays in the log and the test can read it. */
    private static final class Tee extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public void write(byte[] buf, int off, int len) throws java.io.IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }
}
