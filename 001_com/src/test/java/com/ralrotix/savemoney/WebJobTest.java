package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.web.CommonWebViewActivity;
import com.ralrotix.web.NoX5WebViewActivity;
import com.ralrotix.web.TBAutoWebActivity;
import com.ralrotix.web.ThirdWebFragment;
import com.ralrotix.web.WebFragment;
import com.ralrotix.web.view.X5WebView;
import com.ralrotix.web.webinterface.WebInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * An H5 page the app opens (the user agreement linked from the consent dialog) opens the app's web page
 * with that URL and title, and the page's JS bridge answers a call, and a page's share.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    static final String AGREEMENT_URL =
            "https://ext.web-service.example/external_service/common?appid=3&funid=15&prdid=17422";

    private StandInServer server;
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void consentLinkOpensTheAgreementPageWhoseBridgeAnswers() throws Exception {
        driver.launch();
        assertTrue(driver.runUntil(() -> AppDriver.dialog() != null, WAIT));
        assertTrue(tapLink(AppDriver.dialog().getWindow().getDecorView(), "《月光魔盒用户服务协议》"));

        assertTrue(driver.runUntil(() -> driver.top() instanceof CommonWebViewActivity, WAIT));
        Activity page = driver.top();
        ShadowWebView web = shadowOf(engine(page));
        assertEquals(AGREEMENT_URL, web.getLastLoadedUrl());
        assertNotNull(web.getLastAdditionalHttpHeaders().get("phead"));
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("用户协议"));

        // the page asks the bridge for the request head; the answer comes back into the page as a JS call
        WebInterface platform = (WebInterface) web.getJavascriptInterface("Platform");
        Thread bridge = new Thread(() -> platform.getPheadJsonString("javascript:onPhead()"), "JavaBridge");
        bridge.start();
        bridge.join();
        assertTrue(driver.runUntil(() -> web.getLastEvaluatedJavascript() != null, WAIT));
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("onPhead('") && js.endsWith("')"));
        JsonObject phead = JsonParser.parseString(js.substring("onPhead('".length(), js.length() - 2)).getAsJsonObject();
        assertEquals(17422, phead.get("prdid").getAsInt());
        // and for the clipboard's text, naming its callback in a JSON string
        ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", "code-42"));
        platform.getClipboardText("{\"callbackJs\":\"javascript:onClip()\"}");
        assertTrue(driver.runUntil(() -> web.getLastEvaluatedJavascript().contains("code-42"), WAIT));

        // back: the consent is still asked, and agreeing goes on to the main screen
        page.onBackPressed();
        assertTrue(driver.runUntil(() -> page.isFinishing() && AppDriver.dialog() != null, WAIT));
        assertTrue(AppDriver.clickInDialog("同意"));
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity
                && AppDriver.texts(driver.top().getWindow().getDecorView()).contains("我的"), WAIT));
    }

    /**
     * A link on a page to another site loads once, without the request head, and that site gets no bridge: on the
     * app's page (back on it, the bridge is there again) and on the no-X5 page.
     */
    @Test
    public void aLinkToAnotherSiteGetsNeitherTheHeadNorTheBridge() throws Exception {
        String outside = "https://outside-site.example/page";
        driver.toMainScreen();
        assertTrue(driver.runUntil(() -> driver.click("签到"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof CommonWebViewActivity, WAIT));
        Activity page = driver.top();
        android.webkit.WebView engine = engine(page);
        ShadowWebView web = shadowOf(engine);
        String pageUrl = web.getLastLoadedUrl();
        assertNotNull(web.getLastAdditionalHttpHeaders().get("phead"));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(engine, outside));
        assertEquals(outside, web.getLastLoadedUrl());
        assertNull(web.getLastAdditionalHttpHeaders());
        assertNull(web.getJavascriptInterface("Platform"));
        assertNull(web.getJavascriptInterface("TakeTaxi"));
        web.pushEntryToHistory(pageUrl); // the engine's history of the two pages
        web.pushEntryToHistory(outside);
        page.onBackPressed();
        assertNotNull(web.getJavascriptInterface("TakeTaxi"));

        JsonObject action = JsonParser.parseString("{\"launchParams\":{\"htmlUrl\":\"" + AGREEMENT_URL + "\"}}").getAsJsonObject();
        ARouter.getInstance().build("/web/NoX5WebViewActivity").withString("action", action.toString()).navigation(page);
        assertTrue(driver.runUntil(() -> driver.top() instanceof NoX5WebViewActivity, WAIT));
        android.webkit.WebView plain = driver.top().findViewById(com.ralrotix.web.R.id.webview);
        ShadowWebView noX5 = shadowOf(plain);
        assertNotNull(noX5.getLastAdditionalHttpHeaders().get("phead"));
        assertTrue(noX5.getWebViewClient().shouldOverrideUrlLoading(plain, outside));
        assertEquals(outside, noX5.getLastLoadedUrl());
        assertNull(noX5.getLastAdditionalHttpHeaders());
        NoX5WebViewActivity.JsBridge bridge = (NoX5WebViewActivity.JsBridge) noX5.getJavascriptInterface("Platform");
        Thread call = new Thread(() -> bridge.getPheadJsonString("javascript:onPhead()"), "JavaBridge");
        call.start();
        call.join();
        driver.runUntil(() -> noX5.getLastEvaluatedJavascript() != null, Duration.ofSeconds(2));
        assertNull(noX5.getLastEvaluatedJavascript());
    }

    @Test
    public void webTabsOfTheMainScreenShowTheirPages() throws Exception {
        // the server's tabs and a third-party mall's tab (its page loads at once, under a loading dialog)
        JsonArray tabs = server.dataFile("shop_core/export/exports/1").getAsJsonArray();
        JsonObject action = tabs.get(tabs.size() - 1).getAsJsonObject().getAsJsonObject("action").deepCopy();
        action.addProperty("secondLaunch", "/web/thirdPartyMall");
        action.getAsJsonObject("launchParams").addProperty("htmlUrl", "https://mall.third-partner.example/index");
        action.getAsJsonObject("launchParams").addProperty("takeOverBackPressed", true);
        JsonObject mallTab = tabs.get(tabs.size() - 1).deepCopy().getAsJsonObject();
        mallTab.addProperty("title", "商城");
        mallTab.add("action", action);
        mallTab.addProperty("action_json_str", action.toString());
        tabs.add(mallTab);
        server.register("shop_core/export/exports/1", request -> StandInServer.ok(tabs));
        driver.toMainScreen();
        MainActivity main = (MainActivity) driver.top();
        ThirdWebFragment mallPage = (ThirdWebFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThirdWebFragment).findFirst().get();
        android.webkit.WebView mallEngine = engine(mallPage);
        assertTrue(driver.runUntil(() -> AppDriver.dialog() != null, WAIT));
        shadowOf(mallEngine).getWebChromeClient().onProgressChanged(mallEngine, 100);
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null, WAIT));

        // 活动: the app's web page, made through its route with the tab's launchParams
        assertTrue(driver.click("活动"));
        assertTrue(driver.runUntil(() -> main.getCurrentFragment() instanceof WebFragment
                && shadowOf(engine(main.getCurrentFragment())).getLastLoadedUrl() != null, WAIT));
        ShadowWebView web = shadowOf(engine(main.getCurrentFragment()));
        assertEquals("https://h5.partner-entry.example/customization/appEntry", web.getLastLoadedUrl());
        assertNotNull(web.getLastAdditionalHttpHeaders().get("phead"));

        // 商城: the third-party mall's page, which takes over the back key
        assertTrue(driver.click("商城"));
        assertTrue(driver.runUntil(() -> main.getCurrentFragment() == mallPage, WAIT));
        ShadowWebView mall = shadowOf(mallEngine);
        assertEquals("https://mall.third-partner.example/index", mall.getLastLoadedUrl());
        main.onBackPressed();
        assertTrue(driver.runUntil(() -> "onBackPressed()".equals(mall.getLastEvaluatedJavascript()), WAIT));
        assertTrue(driver.top() == main && !main.isFinishing());

        // a link on the mall's page to another site gets no bridge
        assertTrue(mall.getWebViewClient().shouldOverrideUrlLoading(mallEngine, "https://outside-site.example/page"));
        assertNull(mall.getJavascriptInterface("Platform"));
    }

    static android.webkit.WebView engine(Fragment page) {
        return (android.webkit.WebView) ((X5WebView) page.getView().findViewById(com.ralrotix.web.R.id.web_view)).getView();
    }

    /** A page's share (Platform.shareComment) by a signed-out user asks WeChat to sign in, which this phone lacks. */
    @Test
    public void signedOutShareSaysWeChatIsMissing() throws Exception {
        driver.toMainScreen();
        assertTrue(driver.runUntil(() -> driver.click("签到"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof CommonWebViewActivity, WAIT));
        WebInterface platform = (WebInterface) shadowOf(engine(driver.top())).getJavascriptInterface("Platform");
        Thread bridge = new Thread(() -> platform.shareComment("{\"platform\":\"platWx\",\"url\":\"" + AGREEMENT_URL + "\"}"),
                "JavaBridge");
        bridge.start();
        bridge.join();
        assertTrue(driver.runUntil(() -> ShadowToast.getLatestToast() != null
                && AppDriver.texts(ShadowToast.getLatestToast().getView()).contains("你未安装微信！"), WAIT));
    }

    /** The Taobao page's bridge keeps the sign-in the page hands it, then closes the page. */
    @Test
    public void taobaoPageBridgeKeepsTheSignInAndClosesThePage() throws Exception {
        driver.toMainScreen();
        TBAutoWebActivity.launchTbWeb(driver.top(), AGREEMENT_URL, "淘宝授权");
        assertTrue(driver.runUntil(() -> driver.top() instanceof TBAutoWebActivity, WAIT));
        Activity page = driver.top();
        TBAutoWebActivity.JsBridge bridge = (TBAutoWebActivity.JsBridge)
                shadowOf((android.webkit.WebView) page.findViewById(com.ralrotix.web.R.id.tb_webview)).getJavascriptInterface("Platform");
        bridge.saveUserInfo("{\"status\":1,\"access_token\":\"tok-42\",\"user_info\":{\"phone_number\":\"13800000000\"}}");
        assertTrue(driver.runUntil(page::isFinishing, WAIT));
        assertEquals("tok-42", AccountManager.getInstance().getUserInfo().getAccess_token());
    }

    /** The system WebView the page's X5 view draws with (X5 falls back to it when no X5 core is installed). */
    static android.webkit.WebView engine(Activity page) {
        return (android.webkit.WebView) ((X5WebView) page.findViewById(com.ralrotix.web.R.id.web_view)).getView();
    }

    /** Taps, as a user would, the link (clickable span) showing label in a text under root. */
    private static boolean tapLink(View root, String label) {
        if (root instanceof TextView && ((TextView) root).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) root).getText();
            int at = text.toString().indexOf(label);
            if (at >= 0) {
                ClickableSpan[] spans = text.getSpans(at + 1, at + 1, ClickableSpan.class);
                if (spans.length > 0) {
                    spans[0].onClick(root);
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapLink(((ViewGroup) root).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
