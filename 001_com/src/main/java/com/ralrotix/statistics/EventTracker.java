/*
 * Queues events in memory and uploads them through Retrofit in batches. addEvent appends to the
 * static pendingEvents list and arms a Handler message. After UPLOAD_INTERVAL_MS that message
 * calls uploadBatch and re-arms itself. A successful batch removes the sent beans and cancels the
 * timer message. After a second failed attempt, all pending events are written to EventStore and
 * the timer is cancelled. When the singleton is built, it also uploads whatever EventStore holds
 * and deletes the stored rows on success.
 */
package com.ralrotix.statistics;

import android.os.Handler;
import android.os.Message;

import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.database.EventBean;
import com.ralrotix.database.EventInfo;
import com.ralrotix.database.EventStore;
import com.ralrotix.net.EventDataService;
import com.ralrotix.net.EventTrackerListener;
import com.ralrotix.base.net.NetWorkManager;

import app.log.util.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;

import retrofit2.Retrofit;

/**
 * 计数器上传
 */

public class EventTracker {
    /**
     * Used by uploadBatch's failure handler: 0 means the next failure retries at once. It is reset
     * to 0 only in the branch that persists the events.
     */
    private static int retryCount = 0;
    /**
     * Static queue created in the private constructor; it holds events that are not yet uploaded
     * or persisted.
     */
    private static LinkedList<EventBean> pendingEvents;
    private Retrofit retrofit;
    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * first creates the singleton.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == EventIconst.UPLOAD_MESSAGE_WHAT) {
                EventTracker.this.uploadBatch();
                // Re-armed right after uploadBatch starts its asynchronous upload, so ticks repeat
                // every interval until cancelUpload removes the message.
                EventTracker.this.handler.sendEmptyMessageDelayed(EventIconst.UPLOAD_MESSAGE_WHAT, (long) EventIconst.UPLOAD_INTERVAL_MS);
                Logger.log("EventLog", "mHandler每个3s上传");
            }

        }
    };

    /**
     * The holder class is initialized on first call, which builds the single instance exactly
     * once.
     */
    public static EventTracker getInstance() {
        return EventTracker.SingletonHolder.instance;
    }

    /**
     * Keeps an existing instance. If NetWorkManager has none yet, upload calls this again later.
     */
    private void initRetrofit() {
        if (this.retrofit == null) {
            this.retrofit = NetWorkManager.getInstance().getRetrofit();
        }
    }
    /**
     * Needs a non-empty list or a single bean, and a non-empty list wins and goes to postEvents.
     * The request runs on the io scheduler and the listener is called on a computation thread, not
     * on the Handler's thread.
     */
    public void upload(List<EventBean> eventBeans, EventBean eventBean, final EventTrackerListener listener) {
        if ((eventBeans != null && eventBeans.size() > 0) || eventBean != null) {
            boolean batch = false;
            if (eventBeans != null && eventBeans.size() > 0) {
                batch = true;
            }
            if (this.retrofit == null) {
                initRetrofit();
            }
            // With no Retrofit the call returns without sending, and neither listener callback is
            // invoked.
            if(this.retrofit != null){
                EventDataService dataService = this.retrofit.create(EventDataService.class);
                (batch ? dataService.postEvents(EventConverter.toBatchRequestBody(eventBeans))
                        : dataService.postEvent(EventConverter.toRequestBody(eventBean)))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .compose(ResponseTransformer.handleNewResult())
                        .subscribe(new Consumer<Object>() {
                            public void accept(Object o) throws Exception {
                                if (listener != null) {
                                    listener.onSuccess();
                                }

                                Logger.log("EventLog", "Event上传统计成功");
                            }
                        }, new Consumer<Throwable>() {
                            public void accept(Throwable throwable) throws Exception {
                                Logger.log("EventLog", "Event上传统计失败");
                                if (listener != null) {
                                    listener.onFailure();
                                }

                            }
                        });
            }

        }
    }

    public void uploadSingle(EventBean eventBean, EventTrackerListener listener) {
        this.upload(null, eventBean, listener);
    }

    public void uploadList(List<EventBean> eventBeans, EventTrackerListener listener) {
        this.upload(eventBeans, null, listener);
    }

    /**
     * A null bean is ignored. Each accepted add arms the timer if no tick is already pending.
     */
    public synchronized void addEvent(EventBean eventBean) {
        if (eventBean != null) {
            pendingEvents.add(eventBean);
            this.scheduleUpload();
            Logger.log("EventLog", "add数据成功！");
        }

    }
    /**
     * Reads every stored row and converts each one with toEvent, which gives null for an empty
     * row. On failure the rows stay in the store for the next start.
     */
    public void uploadLocalEvents() {
        final EventStore store = EventStore.getInstance();
        if (store != null) {
            List<EventInfo> data = store.getDao().getAll();
            if (data != null && data.size() > 0) {
                List<EventBean> list = new ArrayList();

                for (int i = 0; i < data.size(); ++i) {
                    EventBean eventBean = EventConverter.toEvent(data.get(i));
                    list.add(eventBean);
                }
                Logger.log("EventLog", "启动上传埋点 " + list.toString());
                this.uploadList(list, new EventTrackerListener() {
                    @Override
                    public void onFailure() {
                        Logger.log("EventLog", "启动上传失败！，下次启动在进行上传");
                    }

                    public void onSuccess() {
                        store.deleteAll();
                        Logger.log("EventLog", "启动上传成功，清除数据");
                    }
                });
            }
            Logger.log("EventLog", "启动上传");
        }
    }

    /**
     * Copying to the store and clearing the queue run on a thread from a new cached pool created
     * on each call.
     */
    public synchronized void saveToDatabase() {
        if (pendingEvents != null && pendingEvents.size() > 0) {
            Executors.newCachedThreadPool().execute(new Runnable() {
                public void run() {
                    for (int i = 0; i < EventTracker.pendingEvents.size(); ++i) {
                        EventBean eventBean = EventTracker.pendingEvents.get(i);
                        EventInfo eventInfo = EventConverter.toEventInfo(eventBean);
                        EventStore.getInstance().saveEvent(eventInfo);
                    }
                    EventTracker.pendingEvents.clear();
                }
            });
            Logger.log("EventLog", "存储数据！");
        }

    }
    /**
     * The hasMessages check keeps at most one pending tick, no matter how many events are added.
     */
    public synchronized void scheduleUpload() {
        if (!this.handler.hasMessages(EventIconst.UPLOAD_MESSAGE_WHAT)) {
            this.handler.sendEmptyMessageDelayed(EventIconst.UPLOAD_MESSAGE_WHAT, (long) EventIconst.UPLOAD_INTERVAL_MS);
        }
    }

    public synchronized void cancelUpload() {
        if (this.handler.hasMessages(EventIconst.UPLOAD_MESSAGE_WHAT)) {
            this.handler.removeMessages(EventIconst.UPLOAD_MESSAGE_WHAT);
        }

    }

    /**
     * A batch is at most the first 100 queued events, copied into a separate list so that later
     * adds do not change what was sent.
     */
    public synchronized void uploadBatch() {
        if (!pendingEvents.isEmpty()) {
            Logger.log("EventLog", "批量开始上传：");
            final LinkedList<EventBean> batch = new LinkedList();
            if (pendingEvents.size() > 100) {
                for (int i = 0; i < 100; ++i) {
                    batch.add(pendingEvents.get(i));
                }
            } else {
                batch.addAll(pendingEvents);
            }
            // The callbacks run on a computation thread, so they lock the instance before touching
            // pendingEvents.
            getInstance().uploadList(batch, new EventTrackerListener() {
                @Override
                public void onFailure() {
                    // On the first failure, the current head of the queue is sent again at once
                    // and the counter becomes 1. On a later failure, every pending event, not only
                    // this batch, is saved to the store, and then the queue and counter are reset.
                    if (EventTracker.retryCount == 0) {
                        EventTracker.this.uploadBatch();
                        EventTracker.retryCount++;
                    } else {
                        synchronized (EventTracker.this) {
                            for (int i = 0; i < EventTracker.pendingEvents.size(); ++i) {
                                EventBean eventBean = EventTracker.pendingEvents.get(i);
                                EventInfo eventInfo = EventConverter.toEventInfo(eventBean);
                                EventStore.getInstance().saveEvent(eventInfo);
                            }
                            EventTracker.retryCount = 0;
                            EventTracker.pendingEvents.clear();
                        }
                        EventTracker.this.cancelUpload();
                    }

                    Logger.log("EventLog", "批量上传失败：");
                }

                public void onSuccess() {
                    Logger.log("EventLog", "批量上传成功：");
                    synchronized (EventTracker.this) {
                        // Removes the elements equal to those in the sent copy, so events added
                        // during the upload stay queued.
                        EventTracker.pendingEvents.removeAll(batch);
                    }
                    // Removes the tick that handleMessage re-armed, so events still queued wait
                    // until the next addEvent or scheduleUpload arms the timer again.
                    EventTracker.this.cancelUpload();
                }
            });
        }
    }
    /**
     * The queue must exist before any addEvent. Reading stored events runs on a background thread,
     * so the database read does not run on the thread that creates the singleton.
     */
    private EventTracker() {
        pendingEvents = new LinkedList<>();
        this.initRetrofit();
        //启动时上传上次存下的埋点
        Executors.newCachedThreadPool().execute(new Runnable() {
            public void run() {
                uploadLocalEvents();
            }
        });
    }

    /**
     * Holds the single instance that getInstance returns.
     */
    private static class SingletonHolder {
        private static EventTracker instance = new EventTracker();
    }
}
