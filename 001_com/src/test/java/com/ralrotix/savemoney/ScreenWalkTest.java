package com.ralrotix.savemoney;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrotix.account.main.BlackLoginActivity;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.mall.detail.ProductDetailActivity;
import com.ralrotix.mall.search.SearchActivity;
import com.ralrotix.savemoney.home.box.BoxDetailActivity;
import com.ralrotix.savemoney.home.subclassification.SubClassifyActivity;
import com.ralrotix.savemoney.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import standin.server.StandInServer;

/**
 * On a phone of 360 by 740 dp, the user goes by touch from the first screen to the screens within three touches of it:
 * the consent, the bottom tabs, the search, a product, the box detail, a sub-category and the sign-in. Each control
 * touched has a size, lies on the screen, and its touch (sent at its centre, through whatever lies over it) opens
 * what it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private StandInServer server;
    private AppDriver driver;

    @After
    public void tearDown() throws Exception {
        if (driver != null) {
            driver.close();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void everyScreenWithinThreeTouchesIsReachedByTouch() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.launch();
        assertTrue("consent", driver.runUntil(() -> AppDriver.dialog() != null, Duration.ofSeconds(5)));
        touch("同意", () -> labelled("同意"), () -> driver.top() instanceof MainActivity && AppDriver.dialog() == null);
        assertTrue("home feed", driver.runUntil(() -> labelled("商品 1000-1") != null, Duration.ofSeconds(20)));

        touch("search bar", () -> driver.top().findViewById(R.id.home_search_top_rt), () -> driver.top() instanceof SearchActivity);
        back();
        touch("product", () -> labelled("商品 1000-1"), () -> driver.top() instanceof ProductDetailActivity);
        back();

        touch("魔盒 tab", () -> labelled("魔盒"), () -> labelled("数码盒") != null);
        touch("box", () -> driver.top().findViewById(R.id.banner), () -> driver.top() instanceof BoxDetailActivity);
        back();

        touch("分类 tab", () -> labelled("分类"), () -> labelled("连衣裙") != null);
        touch("sub-category", () -> labelled("连衣裙"), () -> driver.top() instanceof SubClassifyActivity);
        back();

        touch("我的 tab", () -> labelled("我的"), () -> labelled("登录") != null);
        touch("sign-in", () -> labelled("登录"), () -> driver.top() instanceof BlackLoginActivity);
        assertTrue("get code", driver.runUntil(() -> labelled("获取验证码") != null, Duration.ofSeconds(5)));
        onScreen("get code", labelled("获取验证码"));
    }

    /**
     * Touches, at its centre, the control that target finds once it shows, and waits for what the touch opens: the
     * control must have a size and lie on the screen (the window of the top screen or dialog).
     */
    private void touch(String what, Supplier<View> target, BooleanSupplier opened) throws Exception {
        View[] found = new View[1];
        assertTrue(what + " shows", driver.runUntil(() -> (found[0] = target.get()) != null && found[0].isShown(),
                Duration.ofSeconds(10)));
        View v = found[0];
        int[] at = onScreen(what, v);
        View window = v.getRootView();
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what + " opens what it names", driver.runUntil(opened, Duration.ofSeconds(10)));
        driver.runUntil(() -> false, Duration.ofSeconds(1)); // a second tap within a second is taken for a double tap
    }

    /** The control has a size and lies whole in its window; returns its place there. */
    private static int[] onScreen(String what, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        assertTrue(what + " has a size: " + v, v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(what + " lies on the screen: " + v, at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        return at;
    }

    private void back() throws Exception {
        Activity before = driver.top();
        before.onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() != before && driver.top() instanceof MainActivity, Duration.ofSeconds(5)));
    }

    /** The visible view on the screen (the dialog if one shows) whose text is label and that lies on the screen. */
    private View labelled(String label) {
        Dialog d = AppDriver.dialog();
        Activity a = driver.top();
        View root = d != null ? d.getWindow().getDecorView() : a == null ? null : a.getWindow().getDecorView();
        return root == null ? null : find(root, label);
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString().trim())) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (at[0] >= 0 && at[0] < v.getRootView().getWidth()) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
