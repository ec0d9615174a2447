/*
 * View model for the "my" page. It sends repository tasks keyed by loading-type strings and
 * publishes each result into a LiveData holder that is created lazily by its getter. Most
 * callbacks switch to the UI thread and call setValue; loadHomeExport uses postValue instead.
 * loadMyPage turns the returned module list into adapter items through buildMineItems, which
 * parses each module's draw_data JSON according to its type and attaches the listeners held in
 * this class. Listeners must be set before loadMyPage runs, and each get* holder must exist before
 * its load delivers, because only loadHomeExport checks its holder for null.
 */
package com.ralrotix.savemoney.my;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.SdhModulesBean;
import com.ralrotix.base.bean.UserInfoBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.savemoney.my.bean.BannerInnerItem;
import com.ralrotix.savemoney.my.bean.BannerItem;
import com.ralrotix.savemoney.my.bean.IconInnerItem;
import com.ralrotix.savemoney.my.bean.MineIconItem;
import com.ralrotix.savemoney.my.bean.MineInnerItem;
import com.ralrotix.savemoney.my.bean.MineLifePowerInnerItem;
import com.ralrotix.savemoney.my.bean.MineLifePowerItem;
import com.ralrotix.savemoney.my.bean.MineListItem;
import com.ralrotix.savemoney.my.bean.MinePageBean;
import com.ralrotix.savemoney.my.bean.MinePushItem;
import com.ralrotix.savemoney.my.listener.OnClickListener;
import com.ralrotix.savemoney.my.listener.OnItemClickListener;
import com.ralrotix.savemoney.my.listener.OnPowerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyViewModel extends BaseViewModel {
    /**
     * Written by refreshUserInfo with the fetched bean, or with null on failure; loadUserInfo
     * never touches it.
     */
    private MutableLiveData<UserInfoBean> userInfoLiveData;
    private MutableLiveData<MinePageBean> minePageLiveData;
    /**
     * Receives the ConfigBean.ProjectBean from loadAppVersion, or null when loading fails.
     */
    private MutableLiveData<ConfigBean.ProjectBean> appVersionLiveData;
    /**
     * Attached to every IconInnerItem during decorateIconItems. Items keep whatever listener was
     * set when they were built, so a later setter call does not reach them.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Carries the amount as text, for example "25", or null on failure.
     */
    private MutableLiveData<String> maginstoneInfoLiveData;
    private OnClickListener clickListener;
    /**
     * Sent as display_getui_config, 1 when true and 0 when false, in the loadMyPage request.
     */
    public boolean displayGetuiConfig;
    /**
     * Handed to each type-12 MineLifePowerItem and to every inner item in it.
     */
    public OnPowerClickListener powerClickListener;
    /**
     * Unlike the other holders, this one is written with postValue straight from the callback
     * thread. Writes are skipped while getHomeExport has not created it.
     */
    private MutableLiveData<List<SdhBaseBean>> homeExportLiveData;


    public MyViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * 装饰图标item
     *
     * @param stringList
     */
    private void decorateIconItems(List<MultiTypeAsyncAdapter.IItem> stringList, int type) {
        // Stamps each IconInnerItem with the shared listener, its index in the list and the module
        // type. Other entries are left untouched but still take up an index, so a three-entry list
        // gives positions 0, 1 and 2 whatever the entry types are. A null or empty list does
        // nothing.
        if (null != stringList && stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                MultiTypeAsyncAdapter.IItem item = stringList.get(i);
                if (item instanceof IconInnerItem) {
                    IconInnerItem iconInnerItem = (IconInnerItem) item;
                    iconInnerItem.setListener(itemClickListener);
                    iconInnerItem.setListPositon(i);
                    iconInnerItem.setTjType(type);
                }
            }
        }
    }

    /**
     * 加载用户信息
     */
    void loadUserInfo(LoadDataCallback loadDataCallback) {
        // Hands the caller's callback straight to the repository. Unlike refreshUserInfo, it
        // updates neither userInfoLiveData nor AccountManager.
        Task task = new Task();
        task.setLoadingType("loading_user_info");
        repository.loadingData(task, loadDataCallback, 1);
    }

    /**
     * 加载app版本信息
     */
    void loadAppVersion() {
        Task task = new Task();
        task.setLoadingType("main_activity_get_app_version");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                // Assumes the repository returns a ProjectBean for this loading type; any other
                // type throws ClassCastException here.
                ConfigBean.ProjectBean projectBean = (ConfigBean.ProjectBean) o;
                // LiveData.setValue must run on the main thread, so the result is posted there
                // first.
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        appVersionLiveData.setValue(projectBean);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null value tells observers that loading failed.
                        appVersionLiveData.setValue(null);
                    }
                });

            }
        }, 0);
    }

    MutableLiveData<ConfigBean.ProjectBean> getAppVersion() {
        if (appVersionLiveData == null) {
            appVersionLiveData = new MutableLiveData<>();
        }
        return appVersionLiveData;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 加载映射币
     */
    void loadMaginstoneInfo() {
        Task task = new Task();
        task.setLoadingType("loading_maginstone_info");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                // A null success result publishes nothing, so observers keep the value they had
                // before.
                if (null != o) {
                    try {
                        // Parses the result's string form as JSON. A missing or non-numeric
                        // "amount" falls back to 0, and {"amount":25} publishes "25". Malformed
                        // JSON is only logged and leaves the holder unchanged.
                        JSONObject jsonObject = new JSONObject(o.toString());
                        int amount = jsonObject.optInt("amount", 0);
                        ThreadUtils.runInUIThread(() -> maginstoneInfoLiveData.setValue(String.valueOf(amount)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                // Failure publishes null, which observers can tell apart from a real "0" balance.
                ThreadUtils.runInUIThread(() -> maginstoneInfoLiveData.setValue(null));
            }
        }, 1);
    }

    MutableLiveData<String> getMaginstoneInfo() {
        if (maginstoneInfoLiveData == null) {
            maginstoneInfoLiveData = new MutableLiveData<>();
        }
        return maginstoneInfoLiveData;
    }

    /**
     * 加载我的页面
     */
    void loadMyPage() {
        Task task = new Task();
        task.setLoadingType("loading_my_page");
        JsonObject jsonObject = new JsonObject();
        // The boolean becomes the numeric request flag the repository receives along with the
        // task.
        jsonObject.addProperty("display_getui_config", displayGetuiConfig ? 1 : 0);
        task.setObject(jsonObject);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                MinePageBean pageBean = (MinePageBean) o;
                // A null bean or null module list publishes nothing, not even null, unlike the
                // failure path.
                if (pageBean != null && pageBean.getModules() != null) {
                    List<MultiTypeAsyncAdapter.IItem> multiTypeIItems = new ArrayList<>();
                    // Items are built on the callback thread before the switch, so observers get a
                    // bean whose mine items are already filled.
                    buildMineItems(pageBean.getModules(), multiTypeIItems);
                    pageBean.setMineItems(multiTypeIItems);
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            minePageLiveData.setValue(pageBean);
                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        minePageLiveData.setValue(null);
                    }
                });
            }

        }, 1);
    }

    MutableLiveData<MinePageBean> getMinePage() {
        if (minePageLiveData == null) {
            minePageLiveData = new MutableLiveData<>();
        }
        return minePageLiveData;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public MutableLiveData<List<SdhBaseBean>> getHomeExport() {
        if (homeExportLiveData == null) {
            homeExportLiveData = new MutableLiveData<>();
        }
        return homeExportLiveData;
    }

    void refreshUserInfo() {
        Task task = new Task();
        task.setLoadingType("loading_user_info");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                UserInfoBean userInfoBean = (UserInfoBean) o;
                // AccountManager is updated only when both the bean and its user info are present.
                // The LiveData still receives the bean, or null, in every success case.
                if (userInfoBean != null && userInfoBean.getUserInfo() != null) {
                    AccountManager.getInstance().setUserInfo(userInfoBean.getUserInfo());
                    AccountManager.getInstance().setSecondAuth(userInfoBean.getAutoUrl());
                }
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        userInfoLiveData.setValue(userInfoBean);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        userInfoLiveData.setValue(null);
                    }
                });
            }

        }, 1);
    }

    MutableLiveData<UserInfoBean> getUserInfo() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    /**
     * 构建我的页面的item
     *
     * @param modules
     * @param multiTypeAsyncAdapter
     */
    public void buildMineItems(List<SdhModulesBean> modules, List<MultiTypeAsyncAdapter.IItem>
            multiTypeAsyncAdapter) {
        // Appends to the caller's list in module order; a null or empty module list adds nothing.
        if (modules == null || modules.size() < 1) {
            return;
        }
        for (int i = 0; i < modules.size(); i++) {
            SdhModulesBean modulesBean = modules.get(i);
            String draw_data = modulesBean.getDraw_data();
            int type = modulesBean.getType();
            List<MultiTypeAsyncAdapter.IItem> stringList;
            // Dispatches on the module type. Any type not listed here is skipped without adding an
            // item.
            switch (type) {
                // Types 1 and 8 share the icon-grid layout. The title is copied only when it is
                // non-empty, so an empty server title leaves the item's own default.
                case 1:
                case 8:
                    stringList = GsonUtil.fromJsonArray(draw_data, IconInnerItem.class);
                    MineIconItem iconItem = new MineIconItem();
                    if (!TextUtils.isEmpty(modulesBean.getTitle())) {
                        iconItem.setTitle(modulesBean.getTitle());
                    }
                    decorateIconItems(stringList, modulesBean.getType());
                    iconItem.setList(stringList);
                    // Decorating and setList run first, but a module whose draw_data parses to
                    // null or an empty list adds no item.
                    if (stringList != null && stringList.size() > 0) {
                        multiTypeAsyncAdapter.add(iconItem);
                    }
                    break;
                case 2:
                    stringList = GsonUtil.fromJsonArray(draw_data,
                            BannerInnerItem.class);
                    // BannerItem is used through the MineIconItem type, so it follows the same
                    // list and add steps as the icon grid.
                    MineIconItem bannerItem = new BannerItem();
                    decorateIconItems(stringList, modulesBean.getType());
                    bannerItem.setList(stringList);
                    if (stringList != null && stringList.size() > 0) {
                        multiTypeAsyncAdapter.add(bannerItem);
                    }
                    break;
                case 6:
                    stringList = GsonUtil.fromJsonArray(draw_data,
                            MineInnerItem.class);
                    // A list-style module follows the same steps, with MineInnerItem entries
                    // wrapped in a MineListItem.
                    MineIconItem listItem = new MineListItem();
                    decorateIconItems(stringList, modulesBean.getType());
                    listItem.setList(stringList);
                    if (stringList != null && !stringList.isEmpty()) {
                        multiTypeAsyncAdapter.add(listItem);
                    }
                    break;
                case 7:
                    // Each push entry becomes its own adapter item rather than a grouped one. Only
                    // entries with settingType 1 are kept and given the click listener; for
                    // example, settings types [1, 2, 1] add two items.
                    List<MinePushItem> minePushItems = GsonUtil.fromJsonArray(draw_data,
                            MinePushItem.class);
                    if (null != minePushItems) {
                        for (int j = 0; j < minePushItems.size(); j++) {
                            MinePushItem pushItem = minePushItems.get(j);
                            if (pushItem.getSettingType() == 1) {
                                pushItem.setListener(clickListener);
                                multiTypeAsyncAdapter.add(minePushItems.get(j));
                            }
                        }
                    }
                    break;
                case 12:
                    stringList = GsonUtil.fromJsonArray(draw_data,
                            MineLifePowerInnerItem.class);
                    // Only a null parse skips this module. An empty array still adds a
                    // MineLifePowerItem with an empty list, unlike types 1, 2, 6 and 8.
                    if (stringList == null) {
                        break;
                    }
                    MineLifePowerItem lifePowerItem = new MineLifePowerItem();
                    lifePowerItem.setTitle(modulesBean.getTitle());
                    lifePowerItem.setJump_desc(modulesBean.getJump_desc());
                    lifePowerItem.setLeftImgUrl(modulesBean.getLeftImgUrl());
                    lifePowerItem.setJump_action(modulesBean.getJump_action());
                    lifePowerItem.setType(modulesBean.getType());
                    lifePowerItem.setListener(powerClickListener);
                    for (int j = 0; j < stringList.size(); j++) {
                        MultiTypeAsyncAdapter.IItem item = stringList.get(j);
                        if (item instanceof MineLifePowerInnerItem) {
                            MineLifePowerInnerItem innerItem = (MineLifePowerInnerItem) item;
                            innerItem.setPowerlistener(powerClickListener);
                            // When jumpActionIsFocus is exactly "1", every inner item takes the
                            // module's jump_action as its own action string; otherwise the inner
                            // items keep their parsed values.
                            if ("1".equals(modulesBean.getJumpActionIsFocus())) {
                                innerItem.setAction_json_str(modulesBean.getJump_action());
                            }
                        }
                    }
                    lifePowerItem.setList(stringList);
                    multiTypeAsyncAdapter.add(lifePowerItem);
                    break;
                default:
                    break;
            }
        }
    }

    public void loadHomeExport() {
        Task task = new Task();
        task.setLoadingType("main_activity_get_home_export");
        // The code string travels with the task together with the loading type.
        task.setCode("38");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                try {
                    // If getHomeExport has never been called, the result is dropped without error.
                    if (homeExportLiveData != null) {
                        // Because of erasure, the cast checks only that o is a List. A non-List
                        // throws ClassCastException, which the catch below turns into a null
                        // value.
                        homeExportLiveData.postValue((List<SdhBaseBean>) o);
                    }
                } catch (Exception e) {
                    if (homeExportLiveData != null) {
                        homeExportLiveData.postValue(null);
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                // Failure posts null, but only when the holder exists.
                if (homeExportLiveData != null) {
                    homeExportLiveData.postValue(null);
                }

            }
        }, 1);
    }

    /**
     * Takes effect only for items built by later loadMyPage calls.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Passed to type-7 push items as they are built, so it must be set before loadMyPage.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
