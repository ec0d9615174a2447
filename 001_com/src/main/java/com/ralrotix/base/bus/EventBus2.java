package com.ralrotix.base.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData event bus: one channel per key; an observer gets the events sent after it started observing.
 */
public class EventBus2 {

    private static final EventBus2 INSTANCE = new EventBus2();

    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    private EventBus2() {
    }

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public static EventBus2 get() {
        return INSTANCE;
    }

    public static EventBus2 getDefault() {
        return INSTANCE;
    }

    public static EventBus2 getIns() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        return channel;
    }

    public MutableLiveData<Object> get(String key) {
        return with(key);
    }

    public MutableLiveData<Object> getChannel(String key) {
        return with(key);
    }

    public MutableLiveData<Object> getEvent(String key) {
        return with(key);
    }

    public synchronized void remove(String key) {
        channels.remove(key);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                final int startVersion = version;
                wrapper = new Observer<T>() {
                    @Override
                    public void onChanged(T t) {
                        if (version > startVersion) {
                            observer.onChanged(t);
                        }
                    }
                };
                wrappers.put(observer, wrapper);
            }
            super.observe(owner, wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }
}
