/*
 * Base for the app's activities: it pins resources to a default configuration, drives a NoDataView
 * through loading, error and empty states, shows a lazily built loading dialog, and joins the
 * default EventBus so a posted string can close every open activity at once. onCreate must run
 * before showNetDialog, because it sets mActivity, which the dialog is built with; onDestroy
 * unregisters from the bus. On resume it may run a one-shot second authorization check whose
 * result is handled on the UI thread.
 */
package com.ralrotix.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.loading.LoadingDialog2;

import app.log.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    /**
     * Gates showLoading and showError, which only act while it is false; resetLoad sets it back to
     * false.
     */
    protected boolean hasInit;
    /**
     * Set in onDestroy and read by the second-auth callback, so no result dialog is shown on a
     * destroyed activity.
     */
    protected boolean isDestroyed;
    protected Activity mActivity;
    protected LoadingDialog2 netDialog;
    public static final String END_ALL_ACTIVITY = "finishAllActivity";
    public static final String KEY_CLOSE = "CloseSettingActivity";
    private NoDataView noDataView;

    public BaseActivity() {
    }

    protected void onInitData() {
    }

    protected void onInitView() {
    }

    protected boolean getIsMember() {
        return ARouterUtils.newAccountService().isMember();
    }

    public Resources getResources() {
        Resources resources = super.getResources();
        // A Configuration reset with setToDefaults has a font scale of 1; applying it on every
        // call keeps text sizes independent of the system font-size setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void dismissNetDialog() {
        if (this.netDialog != null && this.netDialog.isShowing()) {
            this.netDialog.dismiss();
        }

    }

    protected void setupNoDataView(final NoDataView noDataView, int style, final NoDataView.OnRetryListener retryListener) {
        this.noDataView = noDataView;
        this.noDataView.setStyle(style);
        // Wraps the caller's listener so a retry first switches the view to loading and hides the
        // error tip; retryListener may be null, and then only the view changes.
        this.noDataView.setmListener(new NoDataView.OnRetryListener() {
            public void onReload() {
                noDataView.showLoading(true);
                noDataView.showErrorTip(false);
                if (retryListener != null) {
                    retryListener.onReload();
                }

            }
        });
    }

    protected void setLoadBackColor() {
        if (this.noDataView != null) {
            this.noDataView.setBackColor(0);
        }

    }

    protected void onResume() {
        super.onResume();
        Logger.log("BaseActivity", "重新进来！");
        // The check is asynchronous and both callbacks hop to the UI thread; the static flag is
        // cleared right after the check starts, so it runs once each time the flag is set, not on
        // every resume.
        if (IPreferencesConsts.mIsOpenSecondAuth) {
            ARouterUtils.newAccountService().checkSecondAuth(new LoadDataCallback() {
                public void onLoadingSuccess(final Object data) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        public void run() {
                            if (data != null && data instanceof LoginResult) {
                                LoginResult loginResult = (LoginResult) data;
                                // A logged_out value of 1 takes priority: the account service
                                // handles the logout and status is never examined.
                                if (loginResult.getLogged_out() == 1) {
                                    ARouterUtils.newAccountService().handleLoggedOut(loginResult.getLogged_out());
                                    return;
                                }

                                String loginString = GsonUtil.toJson(loginResult);
                                // Status 1 means success: the result's JSON is stored and a null
                                // value is posted on the "secondAuth" channel so listeners
                                // refresh; any other status shows the JSON in a dialog unless the
                                // activity is finishing or destroyed.
                                if (loginResult.getStatus() == 1) {
                                    ARouterUtils.newAccountService().saveLoginResult(loginString);
                                    //刷新
                                    EventBus2.getInstance().with("secondAuth").postValue(null);
                                } else if (!BaseActivity.this.isFinishing() && !BaseActivity.this.isDestroyed) {
                                    Dialog dialog = ARouterUtils.newIMallService().createLoginResultDialog(BaseActivity.this.mActivity, loginString);
                                    dialog.show();
                                }
                            } else {
                                Logger.error("二次授权结果转换失败！");
                            }

                        }
                    });

                }

                public void onLoadingFailed(final String message) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        public void run() {
                            ToastUtils.showSysToast(message);
                        }
                    });
                }
            });
            IPreferencesConsts.mIsOpenSecondAuth = false;
        }

    }

    protected void onPause() {
        super.onPause();
    }

    protected void onLoadingComplete() {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; the overlay is hidden only when it is
        // currently visible.
        if (this.noDataView != null && this.noDataView.getVisibility() == 0) {
            this.noDataView.setVisibility(8);
        }

    }

    protected void showError() {
        if (!this.hasInit && this.noDataView != null) {
            this.noDataView.showErrorTip(true);
            this.noDataView.showLoading(false);
            this.noDataView.setVisibility(0);
        }

    }

    protected void showEmpty() {
        if (this.noDataView != null) {
            // Unlike showLoading and showError, this ignores hasInit, and it forces style 3 with
            // the error tip visible.
            this.noDataView.mErrorTipView.setVisibility(0);
            this.noDataView.setStyle(3);
            this.noDataView.showLoading(false);
            this.noDataView.setVisibility(0);
        }
    }

    protected void showLoading() {
        if (!this.hasInit && this.noDataView != null) {
            this.noDataView.showLoading(true);
            this.noDataView.showErrorTip(false);
            this.noDataView.setVisibility(0);
        }

    }

    protected void resetLoad() {
        this.hasInit = false;
        this.setLoadBackColor();
    }

    protected void showNetDialog() {
        // Created once and reused; it needs mActivity, which onCreate sets.
        if (this.netDialog == null) {
            this.netDialog = new LoadingDialog2(this.mActivity);
        }

        if (!this.netDialog.isShowing()) {
            this.netDialog.show();
        }

    }

    protected void toastNoFun() {
        ARouterUtils.toastNoFun();
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = this;
        // Registration lets setEndAllActivity receive strings posted on the default bus, including
        // the one from closeAllActivity.
        EventBus.getDefault().register(this);
    }

    protected void onDestroy() {
        super.onDestroy();
        this.isDestroyed = true;
        // Unregisters only while registered, pairing with the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void setEndAllActivity(String key) {
        // EventBus hands any posted String to each registered activity on the main thread;
        // END_ALL_ACTIVITY finishes the activity, and KEY_CLOSE calls closeSettingActivity, which
        // does nothing unless overridden.
        if ("finishAllActivity".endsWith(key)) {
            this.finish();
        } else if ("CloseSettingActivity".equals(key)) {
            this.closeSettingActivity();
        }

    }

    protected void closeSettingActivity() {
    }

    protected void closeAllActivity() {
        // Each registered BaseActivity, this one included, receives the string and finishes.
        EventBus.getDefault().post("finishAllActivity");
    }
}
