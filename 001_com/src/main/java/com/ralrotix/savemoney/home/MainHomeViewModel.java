package com.ralrotix.savemoney.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.savemoney.Iconst;
import com.ralrotix.savemoney.home.box.RecommendFragment;
import com.ralrotix.savemoney.main.bean.BoxTabBeanList;
import com.ralrotix.savemoney.main.bean.MainTab;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 盲盒首页（mainhome_fragment）：头部 tab 列表及每个 tab 的页面
 */
public class MainHomeViewModel extends BaseViewModel {
    private MutableLiveData<BoxTabBeanList> boxTabLiveData;

    public MainHomeViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    MutableLiveData<BoxTabBeanList> getBoxTabLiveData() {
        if (boxTabLiveData == null) {
            boxTabLiveData = new MutableLiveData<>();
        }
        return boxTabLiveData;
    }

    /**
     * 加载盲盒首页头部 tab
     */
    void loadBoxTabs() {
        Task task = new Task();
        task.setLoadingType(Iconst.MainHomeFragmentConst.GET_BOX_TAB_ICON);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                List<MainTab> tabs = new ArrayList<>();
                List<BaseFragment> fragments = new ArrayList<>();
                if (result instanceof List) {
                    for (Object o : (List<?>) result) {
                        MainTab tab = (MainTab) o;
                        BaseFragment fragment = createFragment(tab);
                        if (fragment != null) {
                            tabs.add(tab);
                            fragments.add(fragment);
                        }
                    }
                }
                final BoxTabBeanList bean = new BoxTabBeanList();
                bean.setTabData(tabs);
                bean.setPageFragment(fragments);
                ThreadUtils.runInUIThread(() -> getBoxTabLiveData().setValue(fragments.isEmpty() ? null : bean));
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                ThreadUtils.runInUIThread(() -> getBoxTabLiveData().setValue(null));
            }
        }, 1);
    }

    /**
     * tab 的页面：带 htmlUrl 的 web tab 为 H5 页面，其余为盲盒推荐页
     */
    private BaseFragment createFragment(MainTab tab) {
        String launchParams = null;
        try {
            if (!TextUtils.isEmpty(tab.getAction_json_str())) {
                JSONObject params = new JSONObject(tab.getAction_json_str()).optJSONObject("launchParams");
                if (params != null && !TextUtils.isEmpty(params.optString("htmlUrl"))) {
                    launchParams = params.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (launchParams == null) {
            return RecommendFragment.newInstance();
        }
        Object fragment = ARouter.getInstance().build("/web/webFragmentPage")
                .withString("param", launchParams).navigation();
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }
}
