package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.savemoney.classification.SDHClassificationFragment;
import com.ralrotix.savemoney.home.subclassification.SubClassifyActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.Catalog;
import standin.server.StandInServer;

/**
 * The home tab shows the server's category tabs and feed; another tab shows its category, page by page;
 * a grid icon opens its sub-categories, sorted and narrowed by the user; the 分类 tab shows the categories, and a
 * sub-category there opens its products; the server's float icon, cart float, theme and second floor show, and the
 * icon, theme and floor open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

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
    public void homeShowsTheCategoryTabsAndACategorysProductsPageByPage() throws Exception {
        toMainScreen();

        List<String> tabs = Arrays.asList("精选", "女装", "美食", "数码");
        assertTrue("精选 feed under the category tabs", driver.runUntil(() -> driver.screen().contains("商品 1000-1")
                && AppDriver.texts(driver.top().findViewById(R.id.tab_layout)).equals(tabs), Duration.ofSeconds(20)));
        assertFalse(server.received(Catalog.TOP_PATH).isEmpty());
        assertFalse(server.received("shop_core/save/home").isEmpty());

        // the server's float icon, cart float, theme and second floor show; the icon, the theme and the floor open
        // their pages
        View floatIcon = driver.top().findViewById(R.id.sdh_home_float);
        View cart = driver.top().findViewById(R.id.sdh_home_float_cart);
        View theme = driver.top().findViewById(R.id.home_search_pic_ft);
        assertTrue("float icon, cart, theme", driver.runUntil(() -> shown(floatIcon) && shown(cart) && shown(theme),
                Duration.ofSeconds(10)));
        assertEquals("https://h5.shopapp.example/newer", driver.webPageOpenedBy(floatIcon::performClick));
        assertEquals("https://h5.shopapp.example/festival", driver.webPageOpenedBy(() -> tap(theme)));
        // the cart opens Taobao's cart through Baichuan: Taobao is not installed, and the app's callback takes that answer
        assertTrue(cart.performClick());
        assertTrue(driver.runUntil(() -> ShadowLog.getLogsForTag("TaobaoUtils").stream()
                .anyMatch(log -> log.msg.equals("open fail: code = -2, msg = 淘宝未安装")), Duration.ofSeconds(5)));
        View home = theme;
        while (!(home instanceof SmartRefreshLayout)) {
            home = (View) home.getParent();
        }
        View homeList = home;
        assertEquals("https://h5.shopapp.example/second-floor", driver.webPageOpenedBy(() -> drag(homeList, 0.1f, 0.8f)));

        assertTrue(driver.click("女装"));
        assertTrue("女装's products", driver.runUntil(() -> drawFrame() && driver.screen().contains("商品 101-1"), Duration.ofSeconds(10)));
        assertEquals(101, sent(0).get("catalogue_id").getAsInt());
        assertEquals(1, sent(0).get("page").getAsInt());

        // the user scrolls to the end of the list and pulls on: the next page comes under the first
        SmartRefreshLayout list = refreshLayoutShowing("商品 101-1");
        RecyclerView products = find(list, RecyclerView.class);
        int before = products.getAdapter().getItemCount();
        products.scrollToPosition(before - 1);
        driver.runUntil(() -> false, Duration.ofMillis(300)); // the list lays out its last rows
        drag(list, 0.8f, -0.5f); // the user pulls up
        assertTrue("the second page", driver.runUntil(() -> products.getAdapter().getItemCount() == before + 10,
                Duration.ofSeconds(10)));
        assertEquals(2, sent(server.received(Catalog.PRODUCTS_PATH).size() - 1).get("page").getAsInt());
        products.scrollToPosition(products.getAdapter().getItemCount() - 1);
        assertTrue(driver.runUntil(() -> driver.screen().contains("商品 101-20"), Duration.ofSeconds(5)));
    }

    @Test
    public void gridIconOpensItsSubCategoriesWhoseProductsSortAndNarrowToAThirdLevel() throws Exception {
        toMainScreen();
        assertTrue("精选 grid", driver.runUntil(() -> driver.screen().contains("领券"), Duration.ofSeconds(20)));

        // the 精选 grid's 女装 icon: the first 女装 outside the tab strip
        List<TextView> labels = new ArrayList<>();
        collect(driver.top().getWindow().getDecorView(), "女装", labels);
        View tabStrip = driver.top().findViewById(R.id.tab_layout);
        labels.removeIf(v -> isInside(v, tabStrip));
        assertTrue(clickParent(labels.get(0)));
        assertTrue("its first tab's products", driver.runUntil(() -> driver.top() instanceof SubClassifyActivity
                && driver.screen().containsAll(Arrays.asList("连衣裙", "T恤", "长裙", "商品 10101-1")), Duration.ofSeconds(10)));

        assertTrue(driver.click("长裙"));
        assertTrue("长裙's products", driver.runUntil(() -> "商品 1010101-1".equals(firstProduct()), Duration.ofSeconds(10)));

        assertTrue(driver.click("价格"));
        assertTrue("the dearest first", driver.runUntil(() -> "商品 1010101-17".equals(firstProduct()), Duration.ofSeconds(10)));
    }

    @Test
    public void classifyTabShowsTheCategoriesWithTheirSubCategories() throws Exception {
        toMainScreen();
        assertTrue("home feed", driver.runUntil(() -> driver.screen().contains("商品 1000-1"), Duration.ofSeconds(20)));
        // the tab reads the categories the home keeps (all tabs are made at start): it shows them from the next start on
        assertTrue("kept", driver.runUntil(() -> !PreferencesManager.getDefaultSharedPreference(RuntimeEnvironment
                .getApplication()).getString("sdm_fragment_loading_data", "").isEmpty(), Duration.ofSeconds(10)));
        driver.close();
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.launch();
        assertTrue("main screen again", driver.runUntil(() -> driver.top() instanceof MainActivity
                && driver.screen().contains("商品 1000-1"), Duration.ofSeconds(20)));

        assertTrue(driver.click("分类"));
        assertTrue("categories", driver.runUntil(() -> classifyPage().containsAll(
                Arrays.asList("精选", "女装", "美食", "数码", "连衣裙", "T恤", "零食", "饮料", "手机")), Duration.ofSeconds(10)));

        // a sub-category opens its products
        assertTrue(driver.click("T恤"));
        assertTrue("T恤's products", driver.runUntil(() -> driver.top() instanceof SubClassifyActivity
                && driver.screen().contains("商品 10102-1"), Duration.ofSeconds(10)));
    }

    /** Starts the stand-in server with the project's data and the app on it, up to the main screen. */
    private void toMainScreen() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();
    }

    /** The visible texts of the 分类 tab's page. */
    private List<String> classifyPage() {
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof SDHClassificationFragment && f.getView() != null) {
                return AppDriver.texts(f.getView());
            }
        }
        return new ArrayList<>();
    }

    /** The title of the first product the screen shows, or "". */
    private String firstProduct() {
        for (String text : driver.screen()) {
            if (text.startsWith("商品 ")) {
                return text;
            }
        }
        return "";
    }

    private static boolean isInside(View v, View parent) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c == parent) {
                return true;
            }
        }
        return false;
    }

    private static boolean clickParent(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable()) {
                return c.performClick();
            }
        }
        return false;
    }

    private static boolean shown(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** A finger taps the view. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Draws the top screen as the phone does every frame (the pager's scroll to the tapped tab runs in draw). */
    private boolean drawFrame() {
        View root = driver.top().getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        return true;
    }

    private JsonObject sent(int index) {
        return server.received(Catalog.PRODUCTS_PATH).get(index).json().getAsJsonObject();
    }

    /** The pull-to-refresh list holding the visible text. */
    private SmartRefreshLayout refreshLayoutShowing(String text) {
        List<TextView> found = new ArrayList<>();
        collect(driver.top().getWindow().getDecorView(), text, found);
        for (TextView v : found) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p instanceof SmartRefreshLayout) {
                    return (SmartRefreshLayout) p;
                }
            }
        }
        throw new AssertionError("no list shows " + text);
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A finger puts down at a share of the view's height, drags by a share of it (up when negative) and lets go. */
    private static void drag(View list, float at, float by) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * at;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x,
                    y + i * list.getHeight() * by / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + list.getHeight() * by, 0));
    }
}
