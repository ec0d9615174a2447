/*
 * AndroidViewModel base that stores a repository of the generic TasksRepository subtype for
 * subclasses and exposes a public dataLoaded flag.
 */
package com.ralrotix.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ralrotix.base.data.TasksRepository;

public abstract class BaseViewModel<T extends TasksRepository> extends AndroidViewModel {

    public boolean dataLoaded;

    protected T repository;

    public BaseViewModel(@NonNull Application application, T repository) {
        super(application);
        this.repository = repository;
    }

}
