package com.ralrotix.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.web.callback.WebCallbackHub;
import com.ralrotix.web.webinterface.WebInterface;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Rules the web container rests on: the JS call string, how it reaches the page, and page-to-page messages.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallRulesTest {

    /** X5 WebView that records what it is asked to run or post */
    static class RecordingWebView extends WebView {
        String script;
        String postedUrl;
        String postedBody;

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void evaluateJavascript(String js, ValueCallback<String> callback) {
            script = js;
        }

        @Override
        public void postUrl(String url, byte[] body) {
            postedUrl = url;
            postedBody = new String(body, StandardCharsets.UTF_8);
        }
    }

    @Test
    public void callbackStringCarriesTheJsonAsOneQuotedArgument() {
        assertEquals("javascript:onResult('{\"a\":1}')", JsCallBuilder.build("javascript:onResult()", "{\"a\":1}"));
        // quotes, backslashes and line breaks of the data cannot end the JS string early
        assertEquals("javascript:cb('{\"t\":\"it\\'s \\\\ \\n\"}')", JsCallBuilder.build("cb", "{\"t\":\"it's \\ \n\"}"));
        assertEquals("javascript:cb()", JsCallBuilder.build("javascript:cb()", null));
        assertNull(JsCallBuilder.build(null, "{}"));
    }

    @Test
    public void evaluatorRunsTheScriptWithoutPrefixAndPostsParamsAsForm() throws Exception {
        RecordingWebView webView = new RecordingWebView(RuntimeEnvironment.getApplication());
        JsEvaluator.evaluateJavascript(webView, "javascript:onBackPressed()", null);
        assertEquals("onBackPressed()", webView.script);

        JsEvaluator.evaluateJavascript(webView, "  ", null);
        assertEquals("onBackPressed()", webView.script);

        JSONObject params = new JSONObject();
        params.put("phead", "{\"uid\":\"7\"}");
        params.put("page", 2);
        JsEvaluator.postUrl(webView, "https://h5.example/list", params);
        assertEquals("https://h5.example/list", webView.postedUrl);
        assertEquals("phead=%7B%22uid%22%3A%227%22%7D&page=2", webView.postedBody);
    }

    @Test
    public void webInterfaceAnswersThroughTheCallbackItWasGiven() {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
        RecordingWebView webView = new RecordingWebView(RuntimeEnvironment.getApplication());
        WebInterface platform = new WebInterface(RuntimeEnvironment.getApplication(), webView, null);

        platform.checkWechatIsExist("javascript:onWechat()");
        shadowOf(Looper.getMainLooper()).idle();

        // WeChat is not installed here
        assertEquals("onWechat('0')", webView.script);
    }

    @Test
    public void messageSentByOnePageReachesEveryPageRegisteredForIt() {
        final Message[] got = new Message[2];
        Handler first = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        Handler second = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[1] = Message.obtain(msg);
            }
        };
        int what = JsCallUtils.safeHashCode("loginChanged");
        WebCallbackHub.getInstance().register(what, first);
        WebCallbackHub.getInstance().register(what, second);
        WebCallbackHub.getInstance().register(JsCallUtils.safeHashCode("other"), second);

        Message msg = new Message();
        msg.what = what;
        msg.obj = "{\"login\":1}";
        WebCallbackHub.getInstance().send(what, msg);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(got[0]);
        assertNotNull(got[1]);
        assertEquals("{\"login\":1}", got[0].obj);
        assertEquals("{\"login\":1}", got[1].obj);
    }
}
