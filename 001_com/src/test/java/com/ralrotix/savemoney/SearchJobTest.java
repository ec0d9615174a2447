package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.mall.search.SearchActivity;
import com.ralrotix.mall.search.SearchResultActivity;
import com.ralrotix.mall.search.dialog.HotProductDialog;
import com.ralrotix.savemoney.home.view.TbMarqueeView;
import com.ralrotix.savemoney.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import standin.server.Catalog;
import standin.server.StandInServer;

/**
 * The home search box opens the search screen with the server's hot words, banner, picks and suggestions; a
 * typed keyword shows the server's matching products, another platform's tab or a keyword without a match the app's
 * empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private static final String EMPTY = "没有找到相关商品，换个关键词试试";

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
    public void typedKeywordShowsTheMatchingProductsAndIsKept() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();

        // the home search box shows a hot word; tapping it opens the search screen
        tapSearchBox();
        assertTrue("search screen", driver.runUntil(() -> driver.top() instanceof SearchActivity, Duration.ofSeconds(5)));

        // the server's sections: its banner (opening its page), hot picks and new users' 0-yuan picks
        View banner = driver.top().findViewById(R.id.search_banner_iv);
        assertTrue("banner", driver.runUntil(banner::isShown, Duration.ofSeconds(5)));
        assertEquals("https://h5.shopapp.example/search-gift", driver.webPageOpenedBy(banner::performClick));
        // (a 0-yuan pick's title starts with the 0-yuan icon, in the text as 购)
        assertTrue("hot and 0-yuan picks", driver.runUntil(() -> driver.screen().containsAll(Arrays.asList(
                "商品 103-1", "数码热销榜第1名", "商品 103-3", "购 商品 102-1", "购 商品 102-2")), Duration.ofSeconds(5)));

        // the server's hot words; a typed word shows the server's suggestions
        assertTrue("hot words", driver.runUntil(() -> AppDriver.texts(driver.top().findViewById(R.id.recycle_hot_label))
                .containsAll(Arrays.asList("女装", "数码", "美食")), Duration.ofSeconds(5)));
        EditText input = driver.top().findViewById(R.id.et_search);
        input.setText("数");
        RecyclerView suggestions = driver.top().findViewById(R.id.recycle_keyword);
        assertTrue("suggestions", driver.runUntil(() -> suggestions.getHeight() > 0
                && AppDriver.texts(suggestions).contains("数码"), Duration.ofSeconds(5)));
        // a word within a suggestion: the suggestion shows whole
        input.setText("装");
        assertTrue("suggestion around the word", driver.runUntil(() -> AppDriver.texts(suggestions).contains("女装"),
                Duration.ofSeconds(5)));

        input.setText("女装");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("result screen", driver.runUntil(() -> driver.top() instanceof SearchResultActivity
                && driver.screen().contains("商品 101-1"), Duration.ofSeconds(10)));
        assertEquals("女装", server.received(Catalog.SEARCH_PATH).get(0).json().getAsJsonObject().get("key").getAsString());

        // the 拼多多 tab finds none of the catalogue's goods: the app's empty view over the server's other goods
        assertTrue(driver.click("拼多多"));
        assertTrue("拼多多 tab", driver.runUntil(() -> driver.screen().contains(EMPTY) && driver.screen().contains("猜你喜欢"),
                Duration.ofSeconds(10)));

        // back from the result: the server's hot goods for new users show first; closed, back on the search screen, a
        // keyword that matches nothing shows the empty view too
        driver.top().onBackPressed();
        assertTrue("hot goods", driver.runUntil(() -> AppDriver.dialog() instanceof HotProductDialog, Duration.ofSeconds(5)));
        AppDriver.dialog().findViewById(R.id.hot_product_close).performClick();
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null, Duration.ofSeconds(5)));
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof SearchActivity, Duration.ofSeconds(5)));
        EditText again = driver.top().findViewById(R.id.et_search);
        again.setText("无此商品");
        again.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("no match", driver.runUntil(() -> driver.top() instanceof SearchResultActivity
                && driver.screen().contains(EMPTY), Duration.ofSeconds(10)));

        // back home and into the search screen again: the keyword is in the history (the hot goods show once a day)
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof SearchActivity, Duration.ofSeconds(5)));
        assertNull(AppDriver.dialog());
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity, Duration.ofSeconds(5)));
        tapSearchBox();
        assertTrue("history", driver.runUntil(() -> driver.top() instanceof SearchActivity
                && AppDriver.texts(driver.top().findViewById(R.id.recycle_label)).contains("女装"), Duration.ofSeconds(5)));
    }

    /** Taps the hot word the home search box shows. */
    private void tapSearchBox() throws Exception {
        TbMarqueeView box = driver.top().findViewById(R.id.search_flipper);
        assertTrue(driver.runUntil(() -> box.getCurrentView() != null, Duration.ofSeconds(20)));
        View word = box.getCurrentView().findViewById(R.id.flipper_tv);
        while (!word.isClickable()) {
            word = (View) word.getParent();
        }
        assertTrue(word.performClick());
    }
}
