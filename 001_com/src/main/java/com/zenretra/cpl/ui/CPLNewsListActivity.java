/*
 * Activity showing a tabbed news list: it fetches a scene config, then the channel list, builds
 * one tab label and one pager page per channel, and keeps tab styling and scroll position in step
 * with the selected page. loadConfig drives the flow, and every path through it except a config
 * reply with an unexpected code goes on to request the channels. The channel reply reassigns
 * channelList, adds the tabs, queues the initial selection and calls setupPages. The JSON objects
 * in channelList are shared state: onPageSelected writes a choose flag into them, and the more
 * panel's adapter is handed the same array when opened. A failed channel request swaps the content
 * for an empty view whose tap retries loadConfig.
 */
package com.zenretra.cpl.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.zenretra.R;
import com.zenretra.common.config.Config;
import com.zenretra.net.http.HttpRequest;
import com.zenretra.net.http.HttpResponse;
import com.zenretra.cpl.adapter.ChannelAdapter;
import com.zenretra.cpl.util.PackageChecker;
import com.zenretra.cpl.widget.SpacingItemDecoration;
import com.zenretra.hads.request.parser.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tab labels are TextViews whose view ids equal their channel index, which lets the shared onClick
 * below turn a tapped view straight into a pager position.
 */
public class CPLNewsListActivity extends FragmentActivity implements OnClickListener {
    /**
     * Display width in pixels, read once in onCreate and used to centre the selected tab in the
     * horizontal scroll view.
     */
    int screenWidth;
    ViewPager viewPager;
    /**
     * Pages for the pager, rebuilt by setupPages on each channel load.
     */
    private ArrayList fragmentList;
    /**
     * Starts empty and is replaced by the array from the channel response; the adapter created in
     * onCreate keeps the original empty array until the more button hands it the current one.
     */
    JSONArray channelList = new JSONArray();
    LinearLayout contentLayout, emptyLayout;
    TextView titleView, descriptionView;
    private RecyclerView moreRecyclerView;
    LinearLayout moreLayout;
    LinearLayout tabContainer;
    /**
     * Page to open first, as a decimal string from the cpl_newsInfo extra; an absent or empty
     * extra becomes "0". It is parsed only when the first tab selection runs.
     */
    String selectedIndex;
    HorizontalScrollView tabScrollView;
    ChannelAdapter channelAdapter;

    /**
     * Static, so the value parsed from the config reply outlives this activity instance and is
     * readable from other classes; it stays null until a config reply with the expected code
     * parses.
     */
    public static JSONArray nativeModelArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_cpl_activity_news_list);
        PackageChecker.check(this, 1);
        // Any throwable from view lookup or setup is discarded, so a failure leaves the screen
        // partly wired rather than closing the activity.
        try {
                viewPager = (ViewPager) findViewById(R.id.viewpager);
                selectedIndex = getIntent().getStringExtra("cpl_newsInfo");
                if(TextUtils.isEmpty(selectedIndex)){
                    selectedIndex = "0";
                }
                DisplayMetrics dm = getResources().getDisplayMetrics();
                screenWidth = dm.widthPixels;

                findViewById(R.id.newslist_back_iv).setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                        @Override public void onClick(View v) {
                        CPLNewsListActivity.this.finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                moreLayout = findViewById(R.id.hh_lv_more_view);
                contentLayout = findViewById(R.id.cpl_newscontent_ll);
                emptyLayout = findViewById(R.id.no_news_data_ll);
                findViewById(R.id.iv_hh_news_more).setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                        @Override public void onClick(View v) {
                        // Reassigns the adapter's list because loadConfig replaces channelList
                        // with a new array; without this the panel would still show the empty
                        // array given at construction.
                        channelAdapter.channelList = channelList;
                        channelAdapter.notifyDataSetChanged();
                        moreLayout.setVisibility(View.VISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                findViewById(R.id.iv_hh_more_close).setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                        @Override public void onClick(View v) {
                        moreLayout.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                moreRecyclerView = findViewById(R.id.more_recyclerview);
                titleView = findViewById(R.id.tasktitle_tv);
                descriptionView = findViewById(R.id.topdes_tv);
                channelAdapter = new ChannelAdapter(CPLNewsListActivity.this, channelList);

                // Four columns, laid out vertically, for the channel grid in the more panel.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                moreRecyclerView.setLayoutManager(manager);
                moreRecyclerView.setAdapter(channelAdapter);
                moreRecyclerView.addItemDecoration(new SpacingItemDecoration());

                // Picking a channel in the panel closes it and moves the pager; onPageSelected
                // then updates the choose flags and restyles the tabs.
                channelAdapter.clickListener = new ChannelAdapter.OnChannelClickListener() {
                    @Override public void onChannelClick(int pos) {
                        moreLayout.setVisibility(View.GONE);
                        viewPager.setCurrentItem(pos);
                    }
                };

                // The empty view is shown only after a failed channel request, so tapping it
                // restarts the whole load from the config call.
                emptyLayout.setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                        @Override public void onClick(View v) {
                        loadConfig("newsList");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Starts the asynchronous load; tabs and pages appear only once the callbacks run.
                loadConfig("newsList");

        // Sets RESULT_OK with an empty intent up front, so the caller receives OK however this
        // activity is closed unless a later call changes it.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        } catch (Throwable e) {

        }
    }

    /**
     * Builds one NewsListFragment per channel, keyed by its channelId, attaches them to the pager
     * and installs the listener that keeps the choose flags and tab styling in step. It must run
     * after channelList holds the loaded array; with a null or empty list it returns and leaves
     * the pager unchanged.
     */
    @SuppressLint("NewApi") public final void setupPages() {
        try {

            if (channelList == null || channelList.length() == 0) return;
            fragmentList = new ArrayList();

            for (int i = 0; i < channelList.length(); i++) {
                    try {
                        Fragment fragment = NewsListFragment.newInstance(channelList.getJSONObject(i).optString("channelId"));
                        fragmentList.add(fragment);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

            }

            // Each call creates a new adapter over the new fragment list, replacing any earlier
            // one on the pager.
            ChannelFragmentAdapter adapter = new ChannelFragmentAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(adapter);

            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Writes choose "1" into the selected channel and "0" into the rest, then restyles
                // the tabs, making the selected one red at 16sp and the others black at 14sp, and
                // scrolls so the selected tab's centre sits at the screen centre.
                @Override public void onPageSelected(int position) {
                    try {
                        for (int i = 0; i < channelList.length(); i++) {
                            if (i == position) {
                                channelList.getJSONObject(i).put("choose", "1");
                            } else {
                                channelList.getJSONObject(i).put("choose", "0");
                            }
                        }
                        if(tabScrollView != null) {
                            // The scroll view's first child is expected to be the row holding the
                            // tab TextViews, in channel order.
                            LinearLayout parent = (LinearLayout) tabScrollView.getChildAt(0);
                            for (int i = 0; i < parent.getChildCount(); i++) {
                                TextView tv = (TextView) parent.getChildAt(position);
                                int w = tv.getMeasuredWidth();
                                // Offset that centres the selected tab: with left 600, width 120
                                // and a 1080px screen, x is 600 + 60 - 540 = 120; a negative
                                // result for a tab near the start is clamped to zero by the scroll
                                // view.
                                int x = tv.getLeft() + (w / 2) - screenWidth / 2;
                                tabScrollView.smoothScrollTo(x, 0);
                                TextView ct = (TextView) parent.getChildAt(i);
                                if (position == i) {
                                    ct.setTextColor(0xffff0000);
                                    ct.setTextSize(16);
                                } else {
                                    ct.setTextColor(0xff000000);
                                    ct.setTextSize(14);
                                }
                            }
                        }
                    } catch (Throwable e) {

                    }
                }

                @Override public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Throwable e) {

        }

    }


    /**
     * Shared click handler for the tab labels: each label's id is its channel index, set when the
     * tabs are built, so it is used directly as the page to show.
     */
    @Override @SensorsDataInstrumented
    public void onClick(View v) {
        if (viewPager != null && v != null) {
            viewPager.setCurrentItem(v.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Pager adapter over a fixed list of fragments. Pages leaving the pager are hidden instead of
     * removed and shown again when they come back, so each fragment stays added to the fragment
     * manager together with its state.
     */
    final class ChannelFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fragmentManager;

        public ChannelFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Does not call super, so the fragment is never detached; it is only hidden in its own
         * committed transaction. Any error, such as a position outside the list, is discarded.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try{
                Fragment fragment = fragments.get(position);
                fragmentManager.beginTransaction()
                        .hide(fragment)
                        .commit();
            }catch (Throwable e){

            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super finds the fragment already added for this position or adds the one from
            // getItem; it is then shown, undoing an earlier hide from destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commit();
            return fragment;
        }
    }

    /**
     * Posts the app key, package name and scene code to the config endpoint, stores the native
     * model array from a good reply, then requests the channel list. The channel request is also
     * made when the config call fails or its reply cannot be parsed; only a reply whose code
     * differs from the value passed to send stops the flow there.
     */
    final void loadConfig(String sceneCode) {

        JSONObject param = new JSONObject();
        // A failure while filling the parameters is discarded, and the request is sent with
        // whatever fields were set.
        try {
            param.put("appkey", Config.appKey);
            param.put("packName", getPackageName());
            param.put("sceneCode", sceneCode);
        } catch (Throwable e) {

        }


        // The reply reaches onSuccess as an HttpResponse whose code is compared with the same
        // value passed here and whose data is cast to a String body.
        HttpRequest.send("https://api.rewards.example/reward/ad/config", param.toString(), 1281, new JsonParser(), new HttpResponse.HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    HttpResponse tempResult = (HttpResponse) result;
                    // A reply whose code is not the expected value ends the flow here: no channel
                    // request is made and the screen keeps its current state.
                    if(tempResult.code != 1281) return;
                    String resData = (String) tempResult.data;
                    // Expects data._nativeModel in the reply; a missing key throws into the catch
                    // below, which still requests the channel list.
                    nativeModelArray = new JSONObject(resData).getJSONObject("data").getJSONArray("_nativeModel");
                    HttpRequest.send("https://api.rewards.example/reward/article/largeClass", new JsonParser(), new HttpResponse.HttpCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            try {
                                // The content is shown before the body is checked, so an empty
                                // body leaves a visible content area with no tabs or pages.
                                descriptionView.setVisibility(View.VISIBLE);
                                contentLayout.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                String resData = (String) ((HttpResponse) result).data;
                                if (TextUtils.isEmpty(resData)) {
                                    return;
                                }
                                JSONObject resData1 = new JSONObject(resData);
                                // Replaces the shared channel list with the data array; a missing
                                // or non-array value throws and is discarded, and an empty array
                                // makes the next line throw, so in these cases no tabs or pages
                                // are built.
                                channelList = (JSONArray) resData1.opt("data");
                                // Marks the first channel as chosen, matching the first tab's
                                // initial red colour.
                                channelList.getJSONObject(0).put("choose", "1");



                                try {
                                    tabScrollView = findViewById(R.id.hsv);
                                    tabContainer = findViewById(R.id.ll_hor);
                                    // One LayoutParams object is shared by every tab; the margins
                                    // are in pixels, 20 left and right and 10 top and bottom.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                    params.setMargins(20, 10, 20, 10);
                                    for (int i = 0; i < channelList.length(); i++) {
                                        TextView textView = new TextView(CPLNewsListActivity.this);
                                        // The view id is the channel index, read back by onClick
                                        // to pick the page.
                                        textView.setId(i);
                                        textView.setText(channelList.optJSONObject(i).optString("name"));
                                        textView.setTextSize(14);
                                        textView.setGravity(Gravity.CENTER);//设置居中显示
                                        textView.setLayoutParams(params);
                                        // The first tab starts red but keeps 14sp; it reaches 16sp
                                        // only when the selection styling below runs.
                                        if (i == 0) {
                                            textView.setTextColor(0xffff0000);
                                            textView.setTextSize(14);
                                        }
                                        textView.setOnClickListener(CPLNewsListActivity.this);
                                        // Tabs are appended to the container without removing its
                                        // existing children, so each successful channel load adds
                                        // its labels after any already there.
                                        tabContainer.addView(textView);
                                    }
                                    // Queued to run after the current callback, by which time
                                    // setupPages has given the pager its adapter and the new tabs
                                    // have been added for layout, which the width and left offsets
                                    // read below depend on.
                                    tabContainer.post(new Runnable() {
                                        @Override public void run() {
                                            // setCurrentItem fires onPageSelected only when the
                                            // page changes, so the styling loop below repeats that
                                            // work to cover a start page of 0, the pager's current
                                            // item. For selectedIndex "2" the pager moves to page
                                            // 2 and the third tab turns red at 16sp.
                                            viewPager.setCurrentItem(Integer.parseInt(selectedIndex));
                                            int position = Integer.parseInt(selectedIndex);
                                            try{
                                                if(tabScrollView != null) {
                                                    LinearLayout parent = (LinearLayout) tabScrollView.getChildAt(0);
                                                    // Each pass recomputes the same centring scroll for
                                                    // the selected tab and styles tab i, so every tab
                                                    // ends up in either the selected or the plain style.
                                                    for (int i = 0; i < parent.getChildCount(); i++) {
                                                        TextView tv = (TextView) parent.getChildAt(position);
                                                        int w = tv.getMeasuredWidth();
                                                        int x = tv.getLeft() + (w / 2) - screenWidth / 2;
                                                        tabScrollView.smoothScrollTo(x, 0);
                                                        TextView ct = (TextView) parent.getChildAt(i);
                                                        if (position == i) {
                                                            ct.setTextColor(0xffff0000);
                                                            ct.setTextSize(16);
                                                        } else {
                                                            ct.setTextColor(0xff000000);
                                                            ct.setTextSize(14);
                                                        }
                                                    }
                                                }
                                            }catch (Throwable e){

                                            }
                                        }
                                    });

                                } catch (Throwable e) {

                                }

                                // Builds the pages from the channel list just stored; it runs
                                // within this callback, ahead of the queued runnable.
                                setupPages();

                            } catch (Throwable e) {

                            }

                        }

                        // A failed channel request replaces the content with the empty view and a
                        // fixed title; tapping that view calls loadConfig again.
                        @Override
                        public void onFailure(Object result) {
                            descriptionView.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            titleView.setText("阅读新闻赚钱");
                        }
                    });
                } catch (Throwable e) {
                    // Same channel-list request and handling as above, reached when reading the
                    // config reply throws, so the list still loads without the native models.
                    HttpRequest.send("https://api.rewards.example/reward/article/largeClass", new JsonParser(), new HttpResponse.HttpCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            try {
                                descriptionView.setVisibility(View.VISIBLE);
                                contentLayout.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                String resData = (String) ((HttpResponse) result).data;
                                if (TextUtils.isEmpty(resData)) {
                                    return;
                                }
                                JSONObject resData1 = new JSONObject(resData);
                                channelList = (JSONArray) resData1.opt("data");
                                channelList.getJSONObject(0).put("choose", "1");



                                try {
                                    tabScrollView = findViewById(R.id.hsv);
                                    tabContainer = findViewById(R.id.ll_hor);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                    params.setMargins(20, 10, 20, 10);
                                    for (int i = 0; i < channelList.length(); i++) {
                                        TextView textView = new TextView(CPLNewsListActivity.this);
                                        textView.setId(i);
                                        textView.setText(channelList.optJSONObject(i).optString("name"));
                                        textView.setTextSize(14);
                                        textView.setGravity(Gravity.CENTER);//设置居中显示
                                        textView.setLayoutParams(params);
                                        if (i == 0) {
                                            textView.setTextColor(0xffff0000);
                                            textView.setTextSize(14);
                                        }
                                        textView.setOnClickListener(CPLNewsListActivity.this);
                                        tabContainer.addView(textView);
                                    }
                                    tabContainer.post(new Runnable() {
                                        @Override public void run() {
                                            viewPager.setCurrentItem(Integer.parseInt(selectedIndex));
                                            int position = Integer.parseInt(selectedIndex);
                                            try{
                                                if(tabScrollView != null) {
                                                    LinearLayout parent = (LinearLayout) tabScrollView.getChildAt(0);
                                                    for (int i = 0; i < parent.getChildCount(); i++) {
                                                        TextView tv = (TextView) parent.getChildAt(position);
                                                        int w = tv.getMeasuredWidth();
                                                        int x = tv.getLeft() + (w / 2) - screenWidth / 2;
                                                        tabScrollView.smoothScrollTo(x, 0);
                                                        TextView ct = (TextView) parent.getChildAt(i);
                                                        if (position == i) {
                                                            ct.setTextColor(0xffff0000);
                                                            ct.setTextSize(16);
                                                        } else {
                                                            ct.setTextColor(0xff000000);
                                                            ct.setTextSize(14);
                                                        }
                                                    }
                                                }
                                            }catch (Throwable e){

                                            }
                                        }
                                    });

                                } catch (Throwable e) {

                                }

                                setupPages();

                            } catch (Throwable e) {

                            }

                        }

                        @Override
                        public void onFailure(Object result) {
                            descriptionView.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            titleView.setText("阅读新闻赚钱");
                        }
                    });
                }

            }

            @Override
            public void onFailure(Object result) {
                // Same channel-list request and handling, made when the config request itself
                // fails; nativeModelArray keeps whatever value it already had.
                HttpRequest.send("https://api.rewards.example/reward/article/largeClass", new JsonParser(), new HttpResponse.HttpCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            descriptionView.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            String resData = (String) ((HttpResponse) result).data;
                            if (TextUtils.isEmpty(resData)) {
                                return;
                            }
                            JSONObject resData1 = new JSONObject(resData);
                            channelList = (JSONArray) resData1.opt("data");
                            channelList.getJSONObject(0).put("choose", "1");



                            try {
                                tabScrollView = findViewById(R.id.hsv);
                                tabContainer = findViewById(R.id.ll_hor);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

                                params.setMargins(20, 10, 20, 10);
                                for (int i = 0; i < channelList.length(); i++) {
                                    TextView textView = new TextView(CPLNewsListActivity.this);
                                    textView.setId(i);
                                    textView.setText(channelList.optJSONObject(i).optString("name"));
                                    textView.setTextSize(14);
                                    textView.setGravity(Gravity.CENTER);//设置居中显示
                                    textView.setLayoutParams(params);
                                    if (i == 0) {
                                        textView.setTextColor(0xffff0000);
                                        textView.setTextSize(14);
                                    }
                                    textView.setOnClickListener(CPLNewsListActivity.this);
                                    tabContainer.addView(textView);
                                }
                                tabContainer.post(new Runnable() {
                                    @Override public void run() {
                                        viewPager.setCurrentItem(Integer.parseInt(selectedIndex));
                                        int position = Integer.parseInt(selectedIndex);
                                        try{
                                            if(tabScrollView != null) {
                                                LinearLayout parent = (LinearLayout) tabScrollView.getChildAt(0);
                                                for (int i = 0; i < parent.getChildCount(); i++) {
                                                    TextView tv = (TextView) parent.getChildAt(position);
                                                    int w = tv.getMeasuredWidth();
                                                    int x = tv.getLeft() + (w / 2) - screenWidth / 2;
                                                    tabScrollView.smoothScrollTo(x, 0);
                                                    TextView ct = (TextView) parent.getChildAt(i);
                                                    if (position == i) {
                                                        ct.setTextColor(0xffff0000);
                                                        ct.setTextSize(16);
                                                    } else {
                                                        ct.setTextColor(0xff000000);
                                                        ct.setTextSize(14);
                                                    }
                                                }
                                            }
                                        }catch (Throwable e){

                                        }
                                    }
                                });

                            } catch (Throwable e) {

                            }

                            setupPages();

                        } catch (Throwable e) {

                        }

                    }

                    @Override
                    public void onFailure(Object result) {
                        descriptionView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        titleView.setText("阅读新闻赚钱");
                    }
                });
            }
        });


    }

}
