/*
 * Creates the app's ViewModels for ViewModelProvider and hands each one the Application and a
 * single TasksRepository built on the main remote and local data sources. getInstance lazily
 * builds one process-wide factory with double-checked locking on a volatile field. create chooses
 * the class to build through a chain of isAssignableFrom tests. clearInstance drops the singleton,
 * so the next getInstance call builds a fresh factory and a fresh repository.
 */
package com.ralrotix.savemoney;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.savemoney.classification.SDHClassificationViewModel;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.home.MainHomeViewModel;
import com.ralrotix.savemoney.home.SDHHomeViewModel;
import com.ralrotix.savemoney.home.box.BoxRecycleSuccessViewModel;
import com.ralrotix.savemoney.home.box.BoxResultViewModel;
import com.ralrotix.savemoney.home.box.RecommendViewModel;
import com.ralrotix.savemoney.home.classification.ClassifyViewModel;
import com.ralrotix.savemoney.home.subclassification.SubClassifyFragmentViewModel;
import com.ralrotix.savemoney.home.subclassification.SubClassifyViewModel;
import com.ralrotix.savemoney.main.viewholder.MainViewHolder;
import com.ralrotix.savemoney.my.MyViewModel;

/**
 * @Description: 获取viewModel工具类
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees the
     * factory's fields fully set. The static-field lint warning is suppressed, and the context the
     * factory holds is the Application.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    private final Application application;
    /**
     * Every ViewModel this factory creates receives this same repository.
     */
    private final TasksRepository repository;

    private ViewModelFactory(Application application, TasksRepository repository) {
        this.application = application;
        this.repository = repository;
    }


    @VisibleForTesting
    public static void clearInstance() {
        // Marked for test use. After this call, ViewModels created later get a new repository,
        // while existing ones keep the old one.
        INSTANCE = null;
    }


    /**
     * Only the application from the first call is used; later calls return the existing factory
     * and ignore their argument.
     */
    public static ViewModelFactory getInstance(Application application) {

        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a factory.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application,
                            new TasksRepository(application.getApplicationContext(),
                                    new MainRemoteDataSource(), new MainLocalDataSource()));
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // modelClass.isAssignableFrom(X) is true when modelClass is X or a supertype of X, so the
        // first matching branch wins. A request for a parent class shared by several of these
        // types gets whichever of them comes first in this chain.
        if (modelClass.isAssignableFrom(MainViewHolder.class)) {
            return (T) new MainViewHolder(application, repository);
        } else if (modelClass.isAssignableFrom(SDHHomeViewModel.class)) {
            return (T) new SDHHomeViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainHomeViewModel.class)) {
            return (T) new MainHomeViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(RecommendViewModel.class)) {
            return (T) new RecommendViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(BoxResultViewModel.class)) {
            return (T) new BoxResultViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(BoxRecycleSuccessViewModel.class)) {
            return (T) new BoxRecycleSuccessViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SDHClassificationViewModel.class)) {
            return (T) new SDHClassificationViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(ClassifyViewModel.class)) {
            return (T) new ClassifyViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MyViewModel.class)) {
            return (T) new MyViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SubClassifyViewModel.class)) {
            return (T) new SubClassifyViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SubClassifyFragmentViewModel.class)) {
            return (T) new SubClassifyFragmentViewModel(application, repository);
        } else {
            // Any class missing from the chain fails here, so each new ViewModel needs its own
            // branch above this else.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }


}
