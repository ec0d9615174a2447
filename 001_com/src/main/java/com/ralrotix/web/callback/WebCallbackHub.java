package com.ralrotix.web.callback;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 网页之间的消息中转：页面按消息名(hash)注册 Handler，任一页面发送的消息分发给所有注册者
 */
public class WebCallbackHub {

    private static final WebCallbackHub INSTANCE = new WebCallbackHub();

    private final SparseArray<List<WeakReference<Handler>>> handlers = new SparseArray<>();

    public static WebCallbackHub getInstance() {
        return INSTANCE;
    }

    public synchronized void register(int what, Handler handler) {
        if (handler == null) {
            return;
        }
        List<WeakReference<Handler>> list = handlers.get(what);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(what, list);
        }
        for (WeakReference<Handler> ref : list) {
            if (ref.get() == handler) {
                return;
            }
        }
        list.add(new WeakReference<>(handler));
    }

    /**
     * 把消息的副本投递给注册了 what 的每个 Handler
     */
    public synchronized void send(int what, Message msg) {
        List<WeakReference<Handler>> list = handlers.get(what);
        if (list == null || msg == null) {
            return;
        }
        Iterator<WeakReference<Handler>> it = list.iterator();
        while (it.hasNext()) {
            Handler h = it.next().get();
            if (h == null) {
                it.remove();
                continue;
            }
            Message copy = Message.obtain(msg);
            copy.what = what;
            h.sendMessage(copy);
        }
    }

    public void dispatch(int what, Message msg) {
        send(what, msg);
    }
}
