package com.ralrotix.savemoney.classification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.savemoney.classification.item.CategoryData;

public class SDHClassificationViewModel extends BaseViewModel {
    private MutableLiveData<CategoryData> categories;

    public SDHClassificationViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<CategoryData> getCategories() {
        if (categories == null) {
            categories = new MutableLiveData<>();
        }

        Task task = new Task();
        task.setLoadingType("category_fragment_loading_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                categories.setValue((CategoryData) data);
            }

            @Override
            public void onLoadingFailed(String error) {

            }
        });
        return categories;
    }
}
