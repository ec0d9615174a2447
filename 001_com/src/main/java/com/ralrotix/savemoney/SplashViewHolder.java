/*
 * ViewModel that exposes LiveData for config, tab icons and start-screen adverts. Each getter
 * creates its LiveData lazily. The config and tab getters also issue a repository load with a Task
 * whose loading type comes from Iconst.MainActivityConst. Results arrive through postValue, so the
 * callbacks may run off the main thread. Failures post null for config and adverts and true for
 * tabs, so observers receive a value either way.
 */
package com.ralrotix.savemoney;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.savemoney.main.bean.AdScreenBean;

public class SplashViewHolder extends BaseViewModel {

    private MutableLiveData<AdScreenBean> adScreenLiveData;
    private MutableLiveData<ConfigBean> configLiveData;
    private MutableLiveData<Boolean> tabLiveData;

    public SplashViewHolder(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    private void saveConfig(ConfigBean configBean) {
        // Saved before postValue, so observers that read AppConfigInfo, such as isNeedJgLogin, see
        // the new config.
        AppConfigInfo.getIntance().saveConfigSync(configBean);
    }


    /**
     * 获取广告数据
     */
    public MutableLiveData<AdScreenBean> getAdScreenLiveData() {
        if (adScreenLiveData == null) {
            adScreenLiveData = new MutableLiveData<>();
        }
        return adScreenLiveData;
    }

    /**
     * 获取config
     */
    public MutableLiveData<ConfigBean> getConfigLiveData() {
        if (configLiveData == null) {
            configLiveData = new MutableLiveData<>();
        }
        // A new request is issued on every call, even when the LiveData already exists.
        Task task = new Task();
        task.setLoadingType(Iconst.MainActivityConst.GET_APP_CONFIG);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                configLiveData.postValue(null);
            }

            @Override
            public void onLoadingSuccess(Object data) {

                try {
                    // A result that is not a ConfigBean throws ClassCastException, which is caught
                    // and posted as null.
                    ConfigBean configBean = (ConfigBean) data;
                    //进行本地保存（同步）
                    saveConfig(configBean);
                    configLiveData.postValue(configBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    configLiveData.postValue(null);
                }
            }
        }, 1);
        return configLiveData;
    }

    /**
     * 发送广告请求
     */
    public void loadStartAdver(boolean clearCache) {
        //发送获取广告请求
        Task task = new Task();
        task.setLoadingType(Iconst.MainActivityConst.GET_START_ADVER);
        task.setUsername("1005");
        // clearCache true selects strategy 0 and false selects 4; how each is handled is up to the
        // repository.
        int strategy = clearCache ? 0 : 4;
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                // This method does not create adScreenLiveData, so getAdScreenLiveData must have
                // been called before this callback runs.
                adScreenLiveData.postValue(null);
            }

            @Override
            public void onLoadingSuccess(Object data) {
                try {
                    AdScreenBean adScreenBean = (AdScreenBean) data;
                    adScreenLiveData.postValue(adScreenBean);
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                    adScreenLiveData.postValue(null);
                }
            }
        }, strategy);
    }

    public MutableLiveData<Boolean> getTabLiveData() {
        if (tabLiveData == null) {
            tabLiveData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType(Iconst.MainActivityConst.GET_TAB_ICON);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                // Both outcomes post true, so the value only signals that the load finished.
                tabLiveData.postValue(true);
            }

            @Override
            public void onLoadingSuccess(Object data) {
                tabLiveData.postValue(true);
            }
        }, 4);
        return tabLiveData;
    }

}
