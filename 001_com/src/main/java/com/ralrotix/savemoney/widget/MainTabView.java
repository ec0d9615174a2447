/*
 * A TabLayout bottom bar whose tabs are built from MainTab items, each with a custom view holding
 * a title, a URL-loaded icon, an optional new-mark, a render image and a popup bubble.
 * updateTabLayoutFromNet or changeTabList fills the bar. Selecting a normal tab switches the
 * ScrollableViewPager, resets every tab to its normal icon, then styles the chosen one, with
 * drawables cached by order number. Skip tabs instead pass their action JSON to the listener.
 * Bubbles are shown on an EventBus message with code 110, and LocalMarkUtils marks stop clicked
 * bubbles and render images from returning.
 */
package com.ralrotix.savemoney.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseMessage;
import com.ralrotix.savemoney.home.bean.SelectGridInnerBean.BadgeBean;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.LocalMarkUtils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.base.widge.ScrollableViewPager;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.main.adapter.MainSectionsPagerAdapter;
import com.ralrotix.savemoney.main.bean.MainTab;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Keep
public class MainTabView extends TabLayout {

    private onSkipPageListener mOnSkipPageListener;
    private MainSectionsPagerAdapter mFragmentAdapter;
    private ScrollableViewPager mViewPager;

    private int mNewMessageCount = 0;
    private int mMessageCenterPosition = -1;

    private List<MainTab> mMainTabData;

    /**
     * Drawable caches keyed by a tab's order number, not its position. Only non-GIF loads in
     * loadDrawable fill them, and they are cleared on detach or when changeTabList rebuilds tab 0.
     */
    private HashMap<Integer, Drawable> mNormalTabIcon;
    private HashMap<Integer, Drawable> mSelectedTabIcon;
    public int mTabColorNormal;
    public int mTabColorSelected;

    /**
     * Order number of the tab last styled as selected; getCurrentTabPosition maps it back to an
     * index.
     */
    private int mCurrentTabId;
    private Context mContext;

    /**
     * Bubble details keyed by tab position. creatBubble creates the array lazily for status-2
     * badges, and handlePushEvent and setClickPointOrBubble read it.
     */
    private SparseArray<PopBubbleInfo> mPopInfos;

    /**
     * Snapshot of a badge and its tab view, taken when the tab is built, so the bubble can be
     * shown later without the MainTab.
     */
    private static class PopBubbleInfo {
        public PopwdTabBubble pwTabBubble;
        public View tagView;
        public int position;
        public int size;
        public int resident;
        public int status;
        public boolean isBigIcon;
        public long timestamp;
    }

    /**
     * Key for the stored bubble mark is the badge timestamp plus the tab position. Example:
     * timestamp 5000 at position 2 gives 5002.
     */
    private long getKeyMark(PopBubbleInfo info) {
        return info.timestamp + info.position;
    }

    /**
     * Only badges with status 2 get a bubble, and a new entry replaces any earlier one at that
     * position. size records the tab count at build time and is passed to showPop.
     */
    private void creatBubble(int position, MainTab tabItem, View tagView) {
        if (tabItem.getBadge() != null) {
            BadgeBean badge = tabItem.getBadge();
            if (badge.getStatus() == 2) {
                if (mPopInfos == null) {
                    mPopInfos = new SparseArray<>();
                }
                PopwdTabBubble pwTabBubble = new PopwdTabBubble(mContext, badge.getPicture());
                PopBubbleInfo info = new PopBubbleInfo();
                info.pwTabBubble = pwTabBubble;
                info.tagView = tagView;
                info.position = position;
                info.resident = badge.getResident();
                info.status = badge.getStatus();
                info.size = mMainTabData.size();
                info.isBigIcon = tabItem.getIs_Big();
                info.timestamp = badge.getTimestamp();
                mPopInfos.put(position, info);
            }
        }
    }

    private void showPop(View tagView, View bubbleView) {
    }

    /**
     * init reads the colours and creates the icon caches. mContext is assigned after init, so init
     * must not use mContext.
     */
    public MainTabView(Context context) {
        super(context);
        init(context);
        mContext = context;
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        mContext = context;
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        mContext = context;
    }

    private void init(Context context) {
        mTabColorNormal = getResources().getColor(R.color.home_tab_no_selected);
        mTabColorSelected = getResources().getColor(R.color.home_tab_selected);
        mNormalTabIcon = new HashMap<>();
        mSelectedTabIcon = new HashMap<>();
    }

    public void setFragmentAdapter(MainSectionsPagerAdapter mFragmentAdapter) {
        this.mFragmentAdapter = mFragmentAdapter;
    }

    /**
     * The bar itself never intercepts or consumes touches, so events still reach the tab views,
     * whose clicks drive selection.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setViewPager(ScrollableViewPager viewPager) {
        if (viewPager == null || !(viewPager instanceof ScrollableViewPager))
            return;
        mViewPager = viewPager;
    }

    public void setOnSkipPageListener(onSkipPageListener listener) {
        mOnSkipPageListener = listener;
    }

    /**
     * This registration pairs with the unregister in onDetachedFromWindow, so push events reach
     * handlePushEvent only while the bar is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching drops the icon caches and the references to the adapter and the tab list.
        mNormalTabIcon.clear();
        mSelectedTabIcon.clear();
        mFragmentAdapter = null;
        mMainTabData = null;

        EventBus.getDefault().unregister(this);
        if (mPopInfos != null) {
            if (mPopInfos.size() > 0 && mMainTabData != null) {
                for (int i = 0; i < mMainTabData.size(); i++) {
                    PopBubbleInfo info = mPopInfos.get(i);
                    if (info != null) {
                        if (!info.pwTabBubble.isShowing()) {
                            info.pwTabBubble.onDestorty();
                        }
                    }
                }
            }

        }

    }

    /**
     * Runs on the main thread for every BaseMessage posted to the default EventBus; only what code
     * 110 is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePushEvent(BaseMessage message) {
        if (message == null) {
            return;
        }
        if (message.getWhat() == 110) {
            if (mPopInfos != null) {
                if (mPopInfos.size() > 0 && mMainTabData != null) {
                    // Walks positions 0 to tab count minus one. Positions without a status-2 badge
                    // have no entry and are skipped.
                    for (int i = 0; i < mMainTabData.size(); i++) {
                        PopBubbleInfo info = mPopInfos.get(i);
                        if (info != null) {
                            long keyMark = getKeyMark(info);
                            // A bubble shows only while no mark is stored for its key and it is
                            // not already on screen.
                            if (!LocalMarkUtils.INSTANCE.getComDayBubbleMark(keyMark)) {
                                if (!info.pwTabBubble.isShowing()) {
                                    info.pwTabBubble.showPop(info.tagView, info.position, info.size, info.isBigIcon, info.resident);
                                    // With resident 2 the mark is saved as soon as the bubble
                                    // shows, so later 110 events skip it. With resident 0 the mark
                                    // is saved when its tab is clicked; other values are not
                                    // marked by this class.
                                    if (info.resident == 2) {
                                        LocalMarkUtils.INSTANCE.saveComDayBubbleMark(keyMark);
                                    }
                                }
                            }

                        }


                    }
                }


            }
        }


    }

    /**
     * Appends one tab per item after any tabs already present, and getTabAt(i) assumes index i is
     * the new tab, so the bar must start empty. Each call also registers one more selection
     * listener.
     */
    public void updateTabLayoutFromNet(List<MainTab> mainTabData) {
        mMainTabData = mainTabData;
        mMessageCenterPosition = -1;
        for (int i = 0; i < mainTabData.size(); i++) {
            MainTab tabItem = mainTabData.get(i);
            addTab(newTab());
            Tab tabAt = getTabAt(i);
            if (tabAt != null) {
                // A TabView is a LinearLayout inside the tab strip, so its layout params cast to
                // LinearLayout.LayoutParams. The tab is pinned to the bottom with a 6 dp bottom
                // margin.
                LinearLayout view = tabAt.view;
                if (view instanceof LinearLayout) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, ViewUtil.dp2px(6));
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                }
                // The MainTab is kept as the tab's tag; the listener, resetAllTabIcon and
                // resetSelectedTabIcon read the item back from it.
                tabAt.setTag(tabItem);
                tabAt.setCustomView(R.layout.view_main_big_tab);

                View customView = tabAt.getCustomView();
                if (customView != null) {
                    initTabView(i, tabItem, customView);
                }
            }
        }

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof MainTab) {
                    MainTab tabItem = (MainTab) tag;
                    String tabName = tabItem.getTitle();
                    int pos = tab.getPosition();

                    // A skip tab does not switch pages. Its action JSON goes to the listener and
                    // every icon stays as it was.
                    if (tabItem.isSkip()) {
                        if (mOnSkipPageListener != null)
                            mOnSkipPageListener.onSkipPage(tabItem.getAction_json_str());
                    } else {
                        if (mViewPager != null)
                            mViewPager.changeCurrentItem(pos);
                        // Order matters: every tab is first reset to its normal look, then the
                        // chosen one gets its selected icon, colour and badge handling.
                        resetAllTabIcon();
                        resetSelectedTabIcon(tab);
                    }
                    // Tracked for every tagged tab, skip or not, with its position and title.
                    StatisticsTracker.trackEvent("click_app_tab", "tab", pos, tabName, "");
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            // Reselecting only repeats the skip action; a normal tab that is already selected does
            // nothing.
            @Override
            public void onTabReselected(Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof MainTab) {
                    MainTab tabItem = (MainTab) tag;
                    if (tabItem.isSkip()) {
                        if (mOnSkipPageListener != null)
                            mOnSkipPageListener.onSkipPage(tabItem.getAction_json_str());
                    }
                }
            }
        });

    }

    public void setClickables(final boolean isClickable) {
        if (mMainTabData == null || mMainTabData.size() <= 0)
            return;
        for (int i = 0; i < mMainTabData.size(); i++) {
            Tab tabAt = getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    customView.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (!isClickable)
                                return false;
                            return true;
                        }
                    });
                }
            }
        }
    }

    /**
     * Colours by index, not by selection. Tab 0 gets the selected colour and all others the normal
     * one, whichever tab is current.
     */
    public void updateTabTextColors() {
        if (mMainTabData == null || mMainTabData.size() <= 0)
            return;
        for (int i = 0; i < mMainTabData.size(); i++) {
            Tab tabAt = getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView name = customView.findViewById(R.id.tab_name);
                    if (i == 0)
                        name.setTextColor(mTabColorSelected);
                    if (i != 0)
                        name.setTextColor(mTabColorNormal);
                }
            }
        }
    }

    /**
     * Only a ScrollableViewPager is stored for page switching. With a plain ViewPager the super
     * wiring still happens, but mViewPager is not replaced.
     */
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (viewPager == null || !(viewPager instanceof ScrollableViewPager))
            return;
        mViewPager = (ScrollableViewPager) viewPager;
    }

    /**
     * Reuses the existing tabs for a new list: it matches the tab count to the list size, then
     * re-tags and rebuilds every tab. A null or empty list is stored and the method returns,
     * leaving the tabs as they were.
     */
    public void changeTabList(List<MainTab> tabList) {
        mMainTabData = tabList;
        mMessageCenterPosition = -1;

        if (mMainTabData == null || mMainTabData.size() <= 0)
            return;

        if (mMainTabData.size() > getTabCount()) {
            // Example: 3 tabs and 5 items give startSpace 2, so tabs are inserted at indices 3 and
            // 4 and tagged with the items at those indices.
            int startSpace = mMainTabData.size() - getTabCount();
            for (int i = 0; i < startSpace; i++) {
                int index = mMainTabData.size() - startSpace + i;
                Tab tab = newTab();
                addTab(tab, index);

                LinearLayout view = tab.view;
                if (view instanceof LinearLayout) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, ViewUtil.dp2px(6));
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                }
                tab.setTag(mMainTabData.get(index));
                tab.setCustomView(R.layout.view_main_big_tab);
            }
        } else if (mMainTabData.size() < getTabCount()) {
            // Surplus tabs are removed from the end. Example: 5 tabs and 2 items remove the last
            // three.
            int startSpace = getTabCount() - mMainTabData.size();
            for (int i = 0; i < startSpace; i++) {
                removeTabAt(getTabCount() - 1);
            }
        }
        for (int i = 0; i < mMainTabData.size(); i++) {
            MainTab tabItem = mMainTabData.get(i);
            Tab tabAt = getTabAt(i);
            if (tabAt != null) {
                // Tab 0 is selected before its view is rebuilt, so initTabView's index-0 styling
                // matches the selected state.
                if (i == 0)
                    tabAt.select();
                tabAt.setTag(tabItem);
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    // Both caches are cleared once, at index 0, so drawables from the old list
                    // stored under the same order numbers are not reused.
                    if (i == 0 && !mSelectedTabIcon.isEmpty()) {
                        mSelectedTabIcon.clear();
                        mNormalTabIcon.clear();
                    }
                    initTabView(i, tabItem, customView);
                }
            }
        }
    }

    /**
     * Sizes the icon by the big flag, then sets the title, red point, bubble and render image. It
     * picks the selected or normal icon by index alone: index 0 counts as selected and also sets
     * the activity title and mCurrentTabId.
     */
    private void initTabView(int index, MainTab tabItem, View view) {
        ImageView iconView = view.findViewById(R.id.tab_icon);
        TextView tabName = view.findViewById(R.id.tab_name);
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        if (tabItem.getIs_Big()) {
            int width = (int) view.getResources().getDimension(R.dimen.main_tab_big_size);
            layoutParams.width = width;
            layoutParams.height = width;
        } else {
            int width = (int) view.getResources().getDimension(R.dimen.main_tab_size);
            layoutParams.width = width;
            layoutParams.height = width;
        }
        iconView.setLayoutParams(layoutParams);

        if (tabItem == null || iconView == null || tabName == null)
            return;
        Context context = getContext();
        int orderNum = tabItem.getOrderNum();

        tabName.setText(tabItem.getTitle());
        showRedPoint(tabItem, view);
        creatBubble(index, tabItem, view);
        // The render image shows until a mark for its key is saved. resetSelectedTabIcon saves
        // that mark on the first click of the tab.
        if (!TextUtils.isEmpty(tabItem.getRender_img_url())) {
            String renderKey = getRenderKey(index, tabItem.getRender_img_url());
            boolean comDaySpecialPicMark = LocalMarkUtils.INSTANCE.getComDaySpecialPicMark(renderKey);
            if (!comDaySpecialPicMark) {
                ImageView renderIcon = view.findViewById(R.id.tab_render_icon);
                renderIcon.setVisibility(VISIBLE);
                Glide.with(context).load(tabItem.getRender_img_url()).into(renderIcon);
            }
        }

        if (index == 0) {
            if (context instanceof Activity) {
                ((Activity) context).setTitle(tabItem.getTitle());
            }
            mCurrentTabId = tabItem.getOrderNum();
            loadDrawable(context, iconView, tabItem.getAfter_click_img_url(), mSelectedTabIcon, orderNum);
            tabName.setTextColor(mTabColorSelected);
        }

        if (index != 0) {
            loadDrawable(context, iconView, tabItem.getImgurl(), mNormalTabIcon, orderNum);
            tabName.setTextColor(mTabColorNormal);
        }


    }

    /**
     * Takes the characters from 15 to 4 before the end of the url and appends the index. Example:
     * a 30-character url gives substring(15, 26) plus the index. With 10 characters the start
     * clamps to 0 and the slice is 0 to 6. With 4 or fewer characters the whole url is used.
     */
    private String getRenderKey(int index, String imgurl) {
        int start = imgurl.length() - 15;
        start = start <= 0 ? 0 : start;
        int end = imgurl.length() - 4;
        end = end <= 0 ? imgurl.length() : end;
        String specialPicSignMd5 = imgurl.substring(start, end);
        return specialPicSignMd5 + index;
    }


    /**
     * Returns every tab to the normal colour and a visible normal icon, taken from the cache when
     * present and otherwise loaded. The red point is re-checked, so a badge set to -1 stays
     * hidden.
     */
    private void resetAllTabIcon() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tabAt = getTabAt(i);
            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    MainTab tabItem = (MainTab) tabAt.getTag();
                    ImageView iconView = (ImageView) customView.findViewById(R.id.tab_icon);
                    if (tabItem != null && iconView != null) {
                        TextView tabName = customView.findViewById(R.id.tab_name);
                        tabName.setTextColor(mTabColorNormal);

                        showRedPoint(tabItem, customView);

                        int orderNum = tabItem.getOrderNum();
                        iconView.setVisibility(View.VISIBLE);
                        if (mNormalTabIcon.containsKey(orderNum)) {
                            Drawable drawable = mNormalTabIcon.get(orderNum);
                            iconView.setImageDrawable(drawable);
                        } else {
                            loadDrawable(iconView.getContext(), iconView, tabItem.getImgurl(), mNormalTabIcon, orderNum);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the index whose order number matches mCurrentTabId, or 0 when none matches.
     */
    public int getCurrentTabPosition() {
        for (int i = 0; i < mMainTabData.size(); i++) {
            MainTab tabItem = mMainTabData.get(i);
            if (tabItem.getOrderNum() == mCurrentTabId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows the new-mark only for small tabs whose badge has status 1. It never hides the mark;
     * setClickPointOrBubble does that.
     */
    private void showRedPoint(MainTab tabItem, View customView) {
        if (tabItem.getBadge() == null) {
            return;
        }
        if (tabItem.getIs_Big()) {
            return;
        }
        if (tabItem.getBadge().getStatus() == 1) {
            customView.findViewById(R.id.iv_new).setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the selected look to one tab and records its order number as current. It returns
     * early when the tag, custom view or icon view is missing.
     */
    private void resetSelectedTabIcon(Tab tab) {
        MainTab tabItem = (MainTab) tab.getTag();
        if (tabItem == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setTitle(tabItem.getTitle());
        }
        mCurrentTabId = tabItem.getOrderNum();
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        ImageView iconView = customView.findViewById(R.id.tab_icon);
        if (iconView == null) {
            return;
        }
        int orderNum = tabItem.getOrderNum();

        if (mSelectedTabIcon.containsKey(orderNum)) {
            Drawable drawable = mSelectedTabIcon.get(orderNum);
            iconView.setImageDrawable(drawable);
        } else {
            loadDrawable(iconView.getContext(), iconView, tabItem.getAfter_click_img_url(), mSelectedTabIcon, orderNum);
        }

        TextView tabName = customView.findViewById(R.id.tab_name);
        tabName.setTextColor(mTabColorSelected);

        //点击处理红点和气泡
        setClickPointOrBubble(tab, tabItem, customView);

        // On the first click of a tab with a render image, the mark is saved and the image hidden,
        // so initTabView will not show it again while the mark holds.
        if (!TextUtils.isEmpty(tabItem.getRender_img_url())) {
            String renderKey = getRenderKey(tab.getPosition(), tabItem.getRender_img_url());
            boolean comDaySpecialPicMark = LocalMarkUtils.INSTANCE.getComDaySpecialPicMark(renderKey);
            if (!comDaySpecialPicMark) {
                ImageView renderIcon = customView.findViewById(R.id.tab_render_icon);
                LocalMarkUtils.INSTANCE.saveComDaySpecialPicMark(renderKey);
                renderIcon.setVisibility(GONE);
            }
        }

    }

    /**
     * Status 1 with resident 0: the badge becomes -1 and the new-mark is hidden, so later resets
     * no longer show it. Status 2 with resident 0: the bubble mark is saved and a visible bubble
     * is dismissed, so handlePushEvent skips it. Every other combination is left unchanged.
     */
    private void setClickPointOrBubble(Tab tab, MainTab mainTab, View customView) {
        if (mainTab.getBadge() == null) {
            return;
        }
        int status = mainTab.getBadge().getStatus();
        switch (status) {
            case 1:
                if (mainTab.getBadge().getResident() == 0) {
                    mainTab.getBadge().setStatus(-1);
                    customView.findViewById(R.id.iv_new).setVisibility(GONE);
                }
                break;
            case 2:
                if (mPopInfos != null) {
                    if (mPopInfos.size() > 0) {
                        int position = tab.getPosition();
                        PopBubbleInfo info = mPopInfos.get(position);
                        if (info != null) {
                            if (info.resident == 0) {
                                long keyMark = getKeyMark(info);
                                LocalMarkUtils.INSTANCE.saveComDayBubbleMark(keyMark);
                                if (info.pwTabBubble.isShowing()) {
                                    info.pwTabBubble.dismiss();
                                }
                            }
                        }
                    }
                }

                break;
            default:
        }
    }

    /**
     * URLs ending in .gif, in any case, load straight into the view through GlideApp and are never
     * cached, so resets reload GIF icons each time. Other images load through a SimpleTarget that
     * stores the drawable under tabId and then sets it on the view.
     */
    private void loadDrawable(Context context, ImageView gifImageView, String imgUrl, HashMap cache, int tabId) {
        //加载GIF
        if (imgUrl.toLowerCase().endsWith(".gif")) {
            GlideApp.with(context)
                    .load(imgUrl)
                    .into(gifImageView);

        } else {
            Glide.with(context)
                    .load(imgUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            cache.put(tabId, resource);
                            if (gifImageView != null) {
                                gifImageView.setImageDrawable(resource);
                            }
                        }
                    });
        }

    }


    /**
     * While AppUtils.getIsAgreenPolicy() returns false, every touch event is consumed here without
     * reaching the tabs, and openPolicy is called for each such event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isAgree = AppUtils.getIsAgreenPolicy();
        if (isAgree) {
            return super.dispatchTouchEvent(event);
        } else {
            if (mOnSkipPageListener != null) {
                mOnSkipPageListener.openPolicy();
            }
            return true;
        }
    }

    /**
     * Callbacks to the host: onSkipPage receives a skip tab's action JSON on select or reselect,
     * and openPolicy is called for blocked touches.
     */
    public interface onSkipPageListener {
        void onSkipPage(String actionJsonStr);

        void openPolicy();
    }
}
