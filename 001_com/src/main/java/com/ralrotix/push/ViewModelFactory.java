/*
 * Supplies the message center's ViewModel with the Application and one shared TasksRepository,
 * which is built from the push remote and local data sources. Both are kept in a process-wide
 * singleton.
 */
package com.ralrotix.push;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.push.data.PushLocalDataSource;
import com.ralrotix.push.data.PushRemoteDataSource;
import com.ralrotix.push.main.MessageCenterViewModel;

/**
 * 消息中心 ViewModel 工厂
 */
public  class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    //维持单例
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE = null;
    private final Application application;
    private final TasksRepository tasksRepository;

    private ViewModelFactory(Application application, TasksRepository tasksRepository){
        this.application = application;
        this.tasksRepository = tasksRepository;
    }

    /**
     * 清除单例，供测试使用
     */
    @VisibleForTesting
    public static void clearInstance() {
        // The next getInstance call then builds a new factory and a new repository.
        INSTANCE = null;
    }
    //单例模式加锁
    public static ViewModelFactory getInstance(Application application) {
        // Uses double-checked locking on the volatile field. Only the first Application passed in
        // is kept, and later arguments are ignored.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application,
                            new TasksRepository(application.getApplicationContext(),new PushRemoteDataSource(),new PushLocalDataSource()));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 创建 ViewModel
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts MessageCenterViewModel or any supertype of it. Any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MessageCenterViewModel.class)) {
            return (T) new MessageCenterViewModel(application,tasksRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }


}
