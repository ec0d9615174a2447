/*
 * Loads the box list, box detail, home page coupons and reopen cards through the repository, and
 * publishes each result on its own LiveData. Each load builds a Task with a loading type and
 * optional Bundle arguments, and its callback switches to the UI thread before calling setValue. A
 * failure publishes null, while a null success result publishes nothing, so observers keep their
 * last value in that case. The getters create the LiveData fields lazily, but the callbacks write
 * to the fields directly, so each getter must be called before its load's result arrives. The box
 * list load also keeps the pay description for getPayDesc.
 */
package com.ralrotix.savemoney.home.box;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.ralrotix.savemoney.home.bean.CouponBean;
import com.ralrotix.savemoney.home.bean.ReopenCardBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class RecommendViewModel extends BaseViewModel {
    private MutableLiveData<List<BoxListBean.ListBean>> boxListLiveData;
    private MutableLiveData<BoxDetailBean> boxDetailLiveData;
    private MutableLiveData<List<CouponBean.CouponListBean.CouponViewListItem>> couponLiveData;
    private MutableLiveData<List<ReopenCardBean.ReopenCardListItem>> reopenCardLiveData;
    /**
     * Set by each successful box list load; null until the first one.
     */
    private String payDesc;
    /**
     * Held weakly so the view model does not keep the activity alive. getActivity returns null
     * before setActivity is called or once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    public RecommendViewModel(@NonNull Application application, TasksRepository tasksRepository) {
        super(application, tasksRepository);
    }

    /**
     * The box id goes into the task bundle under "boxId"; a failed load publishes null to the
     * detail LiveData.
     */
    public void loadBoxDetail(String id) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("boxId", id);
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_box_detail_data");
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String s) {
                ThreadUtils.runInUIThread(() -> boxDetailLiveData.setValue(null));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    ThreadUtils.runInUIThread(() -> {
                        // The cast expects the repository to return a BoxDetailBean for this
                        // loading type.
                        BoxDetailBean boxDetailBean =  (BoxDetailBean)data;
                        boxDetailLiveData.setValue(boxDetailBean);
                    });
                }
            }
        }, 1);
    }

    public MutableLiveData<BoxDetailBean> getBoxDetailLiveData() {
        if (boxDetailLiveData == null) {
            boxDetailLiveData = new MutableLiveData<>();
        }
        return boxDetailLiveData;
    }

    public void loadBoxList() {
        Task task = new Task();
        task.setLoadingType("mainhome_fragment_box_list_data");
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String s) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        boxListLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    // The bean is cast on the callback's thread, but its list and pay description
                    // are both read inside the posted block and applied together.
                    BoxListBean boxListBean = (BoxListBean) data;
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            boxListLiveData.setValue(boxListBean.getList());
                            payDesc = boxListBean.getPayDesc();
                        }
                    });
                }
            }
        }, 1);
    }

    public MutableLiveData<List<BoxListBean.ListBean>> getBoxListLiveData() {
        if (boxListLiveData == null) {
            boxListLiveData = new MutableLiveData<>();
        }
        return boxListLiveData;
    }

    public MutableLiveData<List<ReopenCardBean.ReopenCardListItem>> getReopenCardLiveData() {
        if (reopenCardLiveData == null) {
            reopenCardLiveData = new MutableLiveData<>();
        }
        return reopenCardLiveData;
    }

    public Activity getActivity() {
        if (activityRef == null) {
            return null;
        }

        return activityRef.get();
    }

    public MutableLiveData<List<CouponBean.CouponListBean.CouponViewListItem>> getCouponLiveData() {
        if (couponLiveData == null) {
            couponLiveData = new MutableLiveData<>();
        }

        return couponLiveData;
    }

    public void loadCoupons() {
        Task task = new Task();
        Bundle bundle = new Bundle();
        // Requests only coupons of the "HOME_PAGE" type.
        bundle.putString("type", "HOME_PAGE");
        task.setObject(bundle);
        task.setLoadingType("mainhome_fragment_get_box_activity_coupon_data");
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String s) {
                ThreadUtils.runInUIThread(() -> couponLiveData.setValue(null));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    ThreadUtils.runInUIThread(() -> {
                        CouponBean couponBean = (CouponBean) data;
                        List<CouponBean.CouponListBean> couponList = couponBean.getCouponList();
                        // Only the first coupon list's view items are published. An empty or
                        // missing list publishes null, the same value a failure publishes.
                        if (couponList != null && couponList.size() > 0) {
                            couponLiveData.setValue(couponList.get(0).getCouponViewList());
                        } else {
                            couponLiveData.setValue(null);
                        }
                    });
                }
            }
        }, 1);
    }

    public String getPayDesc() {
        return payDesc;
    }

    /**
     * Uses the same loading type as the coupon dialog's list, but only publishes the result and
     * does not touch the stored box ids.
     */
    public void loadReopenCards() {
        Task task = new Task();
        task.setLoadingType("mainhome_fragment_reopencard_list_data");
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String s) {
                ThreadUtils.runInUIThread(() -> reopenCardLiveData.setValue(null));
            }

            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null) {
                    ReopenCardBean reopenCardBean = (ReopenCardBean) data;
                    List<ReopenCardBean.ReopenCardListItem> reopenCardList = reopenCardBean.getReopenCardList();
                    ThreadUtils.runInUIThread(() -> {
                        // An empty list is published as null, so observers see null for a failure,
                        // a missing list and an empty list alike.
                        if (reopenCardList != null && reopenCardList.size() > 0) {
                            reopenCardLiveData.setValue(reopenCardList);
                        } else {
                            reopenCardLiveData.setValue(null);
                        }
                    });
                }
            }
        }, 1);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        releaseResources();
    }

    void releaseResources() {
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
