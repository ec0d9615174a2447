package com.ralrotix.mall;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.mall.data.MallLocalDataSource;
import com.ralrotix.mall.data.MallRemoteDataSource;
import com.ralrotix.mall.detail.ProductDetailViewModel;
import com.ralrotix.mall.search.SearchViewModel;

/**
 * ViewModel的创建，使用单例模式
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;
    private final TasksRepository tasksRepository;
    private final Application application;

    private ViewModelFactory(Application application, TasksRepository repository) {
        this.application = application;
        this.tasksRepository = repository;
    }

    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(
                            application,
                            new TasksRepository(application.getApplicationContext(), new MallRemoteDataSource(), new MallLocalDataSource())
                    );
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void clearInstance() {
        INSTANCE = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, tasksRepository);
        } else if (modelClass.isAssignableFrom(ProductDetailViewModel.class)) {
            return (T) new ProductDetailViewModel(application, tasksRepository);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
