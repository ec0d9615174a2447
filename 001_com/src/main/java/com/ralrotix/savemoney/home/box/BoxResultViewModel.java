/*
 * Loads blind-box data for the result screen and publishes it through four LiveData fields. Each
 * load puts its arguments in a Bundle on a Task with a loading-type key, passes it to the
 * repository, and calls setValue through ThreadUtils.runInUIThread on both success and failure. A
 * failed load publishes null, and the reopen-card load also shows the error message. The LiveData
 * fields are created lazily by their getters, so a getter must run before its load; the activity
 * registers all observers before calling any load. The plain public fields are UI state that the
 * activity sets and then rebinds.
 */
package com.ralrotix.savemoney.home.box;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;

public class BoxResultViewModel extends BaseViewModel {

    /**
     * Holds null after a failed order load; the screen then shows its error view.
     */
    private MutableLiveData<BoxOrderBean> orderLiveData;//盲盒订单详情
    private MutableLiveData<BoxDetailBean> detailLiveData;//盲盒详情
    private MutableLiveData<BoxOrderBean.ItemListBean> itemLiveData;//复开结果
    private MutableLiveData<Object> demoLiveData;//盲盒demo

    /**
     * Set from every order load; the layout reads it after each rebind.
     */
    public boolean canUseReopenCard;
    /**
     * True while the user is picking which of five items to reopen.
     */
    public boolean reopening;
    public int cardType;//盲盒类型：1、单个商品，5、五个商品，-1、盲盒demo

    public BoxResultViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * Sends the box id under "boxId"; the success result is cast to BoxDetailBean.
     */
    public void loadBoxDetail(String id) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("boxId", id);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_box_detail_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // setValue must run on the main thread, hence the hop through
                        // runInUIThread.
                        detailLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object result) {
                BoxDetailBean boxDetailBean = (BoxDetailBean) result;
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        detailLiveData.setValue(boxDetailBean);
                    }
                });
            }
        }, 1);
    }

    /**
     * Created on first call; load callbacks use the field directly, so this must be called before
     * loadBoxDetail.
     */
    public MutableLiveData<BoxDetailBean> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }


    public MutableLiveData<BoxOrderBean> getOrderLiveData() {
        if (orderLiveData == null) {
            orderLiveData = new MutableLiveData<>();
        }
        return orderLiveData;
    }


    public MutableLiveData<Object> getDemoLiveData() {
        if (demoLiveData == null) {
            demoLiveData = new MutableLiveData<>();
        }
        return demoLiveData;
    }

    /**
     * Sends the order id under "orderId"; the activity also calls this again after a reopen.
     */
    public void loadBoxOrder(String orderId) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_get_box_order_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        orderLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object result) {
                BoxOrderBean boxOrderBean = (BoxOrderBean) result;
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        orderLiveData.setValue(boxOrderBean);
                    }
                });
            }
        }, 1);
    }

    public MutableLiveData<BoxOrderBean.ItemListBean> getItemLiveData() {
        if (itemLiveData == null) {
            itemLiveData = new MutableLiveData<>();
        }
        return itemLiveData;
    }

    /**
     * Sends the order item id under "orderItemId". On failure it shows the message and posts null,
     * so the activity ends its loading state.
     */
    public void useReopenCard(int id) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("orderItemId", id);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_use_reopencard");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showSysToast(msg);
                        itemLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object result) {
                // A null success result posts nothing, so observers are not notified.
                if (result != null) {
                    BoxOrderBean.ItemListBean itemListBean = (BoxOrderBean.ItemListBean) result;
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            itemLiveData.setValue(itemListBean);
                        }
                    });
                }
            }
        }, 1);
    }

    public void setCanUseReopenCard(boolean canUseReopenCard) {
        this.canUseReopenCard = canUseReopenCard;
    }

    public void setReopening(boolean reopening) {
        this.reopening = reopening;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Needs no arguments, so no Bundle is attached; the result is posted unchanged as an Object
     * and parsed as JSON by the activity.
     */
    public void loadDemoOrder() {
        Task task = new Task();
        task.setLoadingType("mainhome_fragment_get_box_order_demo_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        demoLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object result) {

                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        demoLiveData.setValue(result);
                    }
                });
            }
        }, 1);
    }
}
