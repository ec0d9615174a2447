/*
 * Creates LoginViewModel instances for the lifecycle ViewModelProvider, all sharing one
 * TasksRepository built from a remote and a local login data source. The factory itself is a
 * process-wide singleton created lazily by getInstance.
 */
package com.ralrotix.account;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrotix.account.data.LoginLocalDataSource;
import com.ralrotix.account.data.LoginRemoteDataSource;
import com.ralrotix.account.main.LoginViewModel;
import com.ralrotix.base.data.TasksRepository;

/**
 * ViewModel的创建，使用单例模式
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile is required by the double-checked locking in getInstance, so a thread that sees a
     * non-null INSTANCE also sees its fields set.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;
    private final TasksRepository tasksRepository;
    private final Application application;

    private ViewModelFactory(Application application, TasksRepository repository) {
        this.application = application;
        this.tasksRepository = repository;
    }

    /**
     * Only the first call's application is kept. Later calls return the existing factory and
     * ignore their argument until clearInstance resets it for tests.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(
                            application,
                            new TasksRepository(application.getApplicationContext(),new LoginRemoteDataSource(),new LoginLocalDataSource())
                    );
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void clearInstance(){
        INSTANCE = null;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for LoginViewModel itself or any supertype of it; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(application, tasksRepository);
        }else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }

    }
}
