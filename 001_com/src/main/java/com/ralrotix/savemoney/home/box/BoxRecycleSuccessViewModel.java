/*
 * Holds the amount for the recycle-success screen. loadStoneInfo asks the repository for a task of
 * type "loading_maginstone_info" and publishes the result as text through the LiveData that
 * getAmount creates on its first call.
 */
package com.ralrotix.savemoney.home.box;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BoxRecycleSuccessViewModel extends BaseViewModel {

    private MutableLiveData<String> amount;

    public BoxRecycleSuccessViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    void loadStoneInfo() {
        Task magicStoneInfoTask = new Task();
        magicStoneInfoTask.setLoadingType("loading_maginstone_info");
        repository.loadingData(magicStoneInfoTask, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String content) {
                // A failure publishes null; both callbacks switch to the UI thread because
                // LiveData.setValue must run on the main thread.
                ThreadUtils.runInUIThread(() -> {
                    amount.setValue(null);
                });
            }

            @Override
            public void onLoadingSuccess(Object obj) {
                if (obj != null) {
                    try {
                        JSONObject object = new JSONObject(obj.toString());
                        // A missing "amount" key becomes 0 and is published as "0"; a null result
                        // or unparseable JSON publishes nothing.
                        int amount = object.optInt("amount",0);
                        ThreadUtils.runInUIThread(() -> {
                            BoxRecycleSuccessViewModel.this.amount.setValue(String.valueOf(amount));
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 1);
    }

    /**
     * Creates the LiveData lazily, so after this call the observer and loadStoneInfo share one
     * instance.
     */
    MutableLiveData<String> getAmount() {
        if (amount == null) {
            amount = new MutableLiveData<>();
        }
        return amount;
    }

}
