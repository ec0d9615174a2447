package com.ralrotix.savemoney.main.viewholder;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.savemoney.Iconst;
import com.ralrotix.savemoney.classification.SDHClassificationFragment;
import com.ralrotix.savemoney.home.MainHomeFragment;
import com.ralrotix.savemoney.home.SDHHomeFragment;
import com.ralrotix.savemoney.main.bean.AdvertiseGuideBean;
import com.ralrotix.savemoney.main.bean.MainTab;
import com.ralrotix.savemoney.main.bean.MainTabBeanList;
import com.ralrotix.savemoney.my.MyFragment;
import com.ralrotix.web.ThirdWebFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's view model: the bottom tabs and their pages, the login state, the exit-retain adverts and the
 * per-tab advert guide.
 */
public class MainViewHolder extends BaseViewModel<TasksRepository> {

    /** launch of a tab action that is a page of the main screen; its secondLaunch names the page */
    public static final String LAUNCH_MAIN_TAB = "launch_main_tab";
    /** export position of the adverts shown when the user leaves the app with back */
    public static final String RETAIN_EXPORT_ID = "app_exit_retain";

    public boolean forceRefresh;

    private MutableLiveData<MainTabBeanList> tabLiveData;
    private MutableLiveData<Boolean> stateLiveData;
    private MutableLiveData<AdvertiseGuideBean> advertiseGuideLiveData;

    public MainViewHolder(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<MainTabBeanList> getTabLiveData() {
        if (tabLiveData == null) {
            tabLiveData = new MutableLiveData<>();
        }
        return tabLiveData;
    }

    public MutableLiveData<Boolean> getStateLiveData() {
        if (stateLiveData == null) {
            stateLiveData = new MutableLiveData<>();
        }
        return stateLiveData;
    }

    public MutableLiveData<AdvertiseGuideBean> getAdvertiseGuideLiveData() {
        if (advertiseGuideLiveData == null) {
            advertiseGuideLiveData = new MutableLiveData<>();
        }
        return advertiseGuideLiveData;
    }

    /**
     * Tabs from the server (saved for the next start); when the server fails, the saved or built-in tabs.
     */
    public void loadTabData() {
        final Task task = new Task();
        task.setLoadingType(Iconst.MainActivityConst.GET_TAB_ICON);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                postTabs(data);
            }

            @Override
            public void onLoadingFailed(String msg) {
                repository.loadingData(task, new LoadDataCallback<Object>() {
                    @Override
                    public void onLoadingSuccess(Object data) {
                        postTabs(data);
                    }

                    @Override
                    public void onLoadingFailed(String error) {
                        getTabLiveData().postValue(null);
                    }
                }, 0);
            }
        }, 4);
    }

    @SuppressWarnings("unchecked")
    private void postTabs(Object data) {
        List<MainTab> tabs = null;
        if (data instanceof List) {
            tabs = (List<MainTab>) data;
        } else if (data instanceof String && !TextUtils.isEmpty((String) data)) {
            tabs = GsonUtil.fromJsonArray((String) data, MainTab.class);
        }
        MainTabBeanList list = new MainTabBeanList();
        List<MainTab> tabData = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        if (tabs != null) {
            for (MainTab tab : tabs) {
                Fragment page = pageOf(tab);
                tab.setSkip(page == null);
                tabData.add(tab);
                // the tab bar selects page i for tab i: a tab that opens its action elsewhere keeps an empty slot
                pages.add(page != null ? page : new Fragment());
            }
        }
        list.setTabData(tabData);
        list.setPageFragment(pages);
        getTabLiveData().postValue(list);
        getStateLiveData().postValue(ARouterUtils.newAccountService().isLogin());
    }

    /**
     * The page a tab opens inside the main screen; null for a tab that opens its action elsewhere. A web page gets
     * the tab's launchParams: the third-party mall's page (/web/thirdPartyMall) or the app's web page.
     */
    private static Fragment pageOf(MainTab tab) {
        MainTab.ActionBean action = tab.getAction();
        if (action == null || !LAUNCH_MAIN_TAB.equals(action.getLaunch())) {
            return null;
        }
        String page = action.getSecondLaunch() == null ? "" : action.getSecondLaunch();
        if (page.endsWith("/tab/mainPage")) {
            return SDHHomeFragment.newInstance();
        } else if (page.endsWith("/tab/myPage")) {
            return MyFragment.newInstance();
        } else if (page.endsWith("/tab/boxPage")) {
            return MainHomeFragment.newInstance();
        } else if (page.endsWith("/tab/classifyPage")) {
            return SDHClassificationFragment.newInstance();
        } else if (page.equals("/web/thirdPartyMall")) {
            return ThirdWebFragment.newInstance(launchParams(tab));
        } else if (action.getLaunchParams() != null && !TextUtils.isEmpty(action.getLaunchParams().getHtmlUrl())) {
            return (Fragment) ARouter.getInstance().build("/web/webFragmentPage")
                    .withString("param", launchParams(tab)).navigation();
        }
        return null;
    }

    private static String launchParams(MainTab tab) {
        String json = tab.getAction_json_str();
        JsonElement params = TextUtils.isEmpty(json) ? null : JsonParser.parseString(json).getAsJsonObject().get("launchParams");
        return params == null ? null : params.toString();
    }

    /**
     * Position of the tab whose title, name or page (secondLaunch) is tabName; -1 if none.
     */
    public int indexOfTabName(List<MainTab> tabs, String tabName) {
        if (tabs == null || TextUtils.isEmpty(tabName)) {
            return -1;
        }
        for (int i = 0; i < tabs.size(); i++) {
            MainTab tab = tabs.get(i);
            if (tabName.equals(tab.getTitle()) || tabName.equals(tab.getName())
                    || (tab.getAction() != null && tabName.equals(tab.getAction().getSecondLaunch()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adverts to show when the user leaves with back (a list of SdhBaseBean, or failure).
     */
    public void loadRetainData(LoadDataCallback callback) {
        Task task = new Task();
        task.setLoadingType(Iconst.MainActivityConst.GET_HOME_EXPORT);
        task.setCode(RETAIN_EXPORT_ID);
        repository.loadingData(task, callback, 1);
    }

    /**
     * The pop-ups configured for a tab; the answer is marked with the tab id it belongs to.
     */
    public void loadAdvertiseGuide(final String tabId) {
        Task task = new Task();
        task.setLoadingType(Iconst.MainActivityConst.GET_HOME_ADVER_GUIDE);
        JsonObject body = new JsonObject();
        body.addProperty("tab_id", tabId);
        task.setObject(body);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (data instanceof AdvertiseGuideBean) {
                    AdvertiseGuideBean bean = (AdvertiseGuideBean) data;
                    bean.setTabAdId(tabId);
                    getAdvertiseGuideLiveData().postValue(bean);
                } else {
                    getAdvertiseGuideLiveData().postValue(null);
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                getAdvertiseGuideLiveData().postValue(null);
            }
        }, 1);
    }
}
