/*
 * Runs account tasks through the shared repository and reports their outcome to the UI through
 * lazily created LiveData fields. dispatchTask routes a Task by its loading-type string to one
 * handler. Each handler passes the task to repository.loadingData with a callback, stores any
 * returned user info in AccountManager, and publishes a result string or LoginResult. Observers
 * must call a get...LiveData getter before results arrive, because callbacks skip publishing while
 * a field is null; clearLiveData drops all three fields, so later results are discarded until the
 * getters are called again.
 */
package com.ralrotix.account.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.utils.AccountUtils;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;

import app.log.util.Logger;

import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {
    /**
     * Receives a success message after a bind, or null on failure; it is created on the first
     * getBindResultLiveData call.
     */
    private MutableLiveData<String> bindResultLiveData;
    private MutableLiveData<LoginResult> loginResultLiveData;
    /**
     * Carries verify-code outcomes: the marker strings "yzmSuccess" and "yzmClose", or an error
     * message.
     */
    private MutableLiveData<String> yzmResultLiveData;
    //错误码错误信息
    public String errorMsg;

    //分发任务
    public void dispatchTask(Task task) {
        // Both associate types share one handler, which forwards the task unchanged. A loading
        // type not listed here is silently ignored, including "youzan_login", which
        // phoneNumberLogin sends to the repository directly.
        switch (task.getLoadingType()) {
            case "associate_phone":
            case "associate_taobao":
                associateAccount(task);
                break;
            case "get_verify":
                getVerifyCode(task);
                break;
            case "goto_logout":
                logout(task);
                break;
            case "phone_number_login":
                phoneNumberLogin(task);
                break;
            case "taobao_login":
                taobaoLogin(task);
                break;
        }
    }

    public LoginViewModel(@NonNull Application application, TasksRepository tasksRepository) {
        super(application, tasksRepository);
    }

    /**
     * 关联手机号或淘宝账号
     *
     * @param task
     */
    public void associateAccount(Task task) {
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(final String g) {
                Logger.log("账号关联失败");
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // setValue must run on the main thread, hence the runInUIThread wrapper;
                        // null tells observers the bind failed.
                        if (bindResultLiveData != null) {
                            bindResultLiveData.setValue(null);
                        }
                        // The raw failure text, or the fixed message from the else branch below,
                        // is kept in the public errorMsg field and also shown as a toast.
                        errorMsg = g;
                        ToastUtils.showSingleToast(ContextUtil.get().getContext(), g);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object o) {
                Logger.log("账号关联成功");
                final LoginResult loginResult = (LoginResult) o;
                // Success needs a non-null result with status 1 and non-null user info; anything
                // else, including a null result, takes the failure path.
                if (loginResult != null && loginResult.getStatus() == 1 && loginResult.getUser_info() != null) {
                    // The token is copied into the user info before saving, so the stored UserInfo
                    // carries it; the second-auth URL goes to AccountManager separately.
                    loginResult.getUser_info().setAccess_token(loginResult.getAccess_token());
                    AccountManager.getInstance().setSecondAuth(loginResult.getSecond_auth_url());
                    saveUserInfo(loginResult.getUser_info());
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bindResultLiveData != null) {
                                bindResultLiveData.setValue("账号关联成功");
                            }
                        }
                    });
                } else {
                    // Reuses the failure path, so observers get null and the toast shows this
                    // fixed text.
                    onLoadingFailed("账号关联失败");
                }

            }
        }, 1);
    }

    /**
     * 获取验证码
     *
     * @param task
     */
    private void getVerifyCode(final Task task) {
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String s) {
                Logger.log("获取验证码失败");
                final String errorMsg;
                // An empty reason, such as the one passed by the parse-error branches below, is
                // replaced by a default message.
                if (TextUtils.isEmpty(s)) {
                    errorMsg = "获取验证码失败";
                } else {
                    errorMsg = s;
                }
                if (yzmResultLiveData != null) {
                    yzmResultLiveData.postValue(errorMsg);
                }
            }

            @Override
            public void onLoadingSuccess(Object o) {
                // The payload is expected as a JSON string. Any other type, or a string that fails
                // to parse, ends in onLoadingFailed with an empty reason, which becomes the
                // default message.
                if (o != null && o instanceof String) {
                    try {
                        JSONObject jsonObject = new JSONObject((String) o);
                        boolean success = jsonObject.optBoolean("success");
                        String errorMsg = jsonObject.optString("errMsg");
                        // When success is false and data.logged_out is 1,
                        // AccountUtils.handleLoggedOut runs and "yzmClose" is posted instead of an
                        // error. Any other value, or a missing data key, posts errMsg, or the
                        // default message if errMsg is empty.
                        if (!success) {
                            if (jsonObject.has("data")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                int logged_out = data.optInt("logged_out");
                                if (logged_out == 1) {
                                    AccountUtils.handleLoggedOut(logged_out);
                                    if (yzmResultLiveData != null) {
                                        yzmResultLiveData.postValue("yzmClose");
                                    }
                                } else {
                                    onLoadingFailed(errorMsg);
                                }
                            } else {
                                onLoadingFailed(errorMsg);
                            }
                            return;
                        }
                        Logger.log("获取验证码成功");
                        // Success is set on the UI thread, whereas the failure path uses
                        // postValue.
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (yzmResultLiveData != null) {
                                    yzmResultLiveData.setValue("yzmSuccess");
                                }

                            }
                        });
                    } catch (Exception e) {
                        onLoadingFailed("");
                    }
                } else {
                    onLoadingFailed("");
                }
            }

        }, 1);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(UserInfo userInfo) {
        // Used by both associateAccount and taobaoAuthLogin after they copy the access token into
        // the user info.
        AccountManager.getInstance().setUserInfo(userInfo);
    }

    /**
     * 退出登录
     */
    private void logout(Task task) {
        // Only logs the outcome; no LiveData or stored account state changes here.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String s) {
                Logger.log("退出登录失败");
            }

            @Override
            public void onLoadingSuccess(Object o) {
                Logger.log("已退出登录");
            }
        }, 1);
    }

    /**
     * 手机号登录
     *
     * @param task
     */
    private void phoneNumberLogin(Task task) {

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String s) {
                // A failure is wrapped in a new LoginResult with status -3 and the error as its
                // message, so observers receive a non-null object on this path too.
                LoginResult loginResult = new LoginResult();
                loginResult.setStatus(-3);
                loginResult.setMsg(s);
                if (loginResultLiveData != null) {
                    loginResultLiveData.postValue(loginResult);
                }
            }

            @Override
            public void onLoadingSuccess(Object o) {
                LoginResult loginResult = (LoginResult) o;
                // When handleLoggedOut returns true, nothing is posted or saved and the follow-up
                // request is skipped.
                if (AccountUtils.handleLoggedOut(loginResult.getLogged_out())) {
                    return;
                } else {
                    if (loginResultLiveData != null) {
                        // The result is posted before saveLoginInfo runs, and both happen before
                        // the follow-up task below.
                        loginResultLiveData.postValue(loginResult);
                    }
                    ARouterUtils.newAccountService().saveLoginInfo(loginResult.getAccess_token(), loginResult.getSecond_auth_url(), loginResult.getUser_info(), true);
                    //获取有赞用户信息
                    Task task = new Task();
                    task.setLoadingType("youzan_login");
                    repository.loadingData(task, new LoadDataCallback() {
                        @Override
                        public void onLoadingFailed(String s) {
                            EventBus2.get().with("youzan_login_success").postValue(null);
                        }

                        @Override
                        public void onLoadingSuccess(Object o) {
                            // Only a YzLoginBean result is passed to the web-service provider
                            // looked up through ARouter; the event is still posted for any other
                            // result.
                            if (o != null && o instanceof YzLoginBean) {
                                YzLoginBean yzLoginBean = (YzLoginBean) o;
                                IWebService iWebService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
                                iWebService.syncYouzanLogin(yzLoginBean);
                            }
                            EventBus2.get().with("youzan_login_success").postValue(o);
                        }
                    }, 1);
                }
            }
        }, 1);
    }

    /**
     * 淘宝登录
     *
     * @param task
     */
    private void taobaoLogin(final Task task) {
        // Unlike the other handlers, this one takes its callback from the task itself, so whoever
        // built the task decides how the result is handled.
        LoadDataCallback loadDataCallback = task.getCallback();
        repository.loadingData(task, loadDataCallback, 1);
    }

    public MutableLiveData<String> getBindResultLiveData() {
        // Created lazily. clearLiveData resets the field to null, so a later call returns a fresh
        // instance and earlier observers stop receiving updates.
        if (bindResultLiveData == null) {
            bindResultLiveData = new MutableLiveData();
        }
        return bindResultLiveData;
    }

    public MutableLiveData<String> getYzmResultLiveData() {
        if (yzmResultLiveData == null) {
            yzmResultLiveData = new MutableLiveData();
        }
        return yzmResultLiveData;
    }

    public MutableLiveData<LoginResult> getLoginResultLiveData() {
        if (loginResultLiveData == null) {
            loginResultLiveData = new MutableLiveData();
        }
        return loginResultLiveData;
    }

    /**
     * Callbacks still in flight check each field for null, so results that arrive after this call
     * are dropped.
     */
    public void clearLiveData() {
        loginResultLiveData = null;
        bindResultLiveData = null;
        yzmResultLiveData = null;
    }

    public void taobaoAuthLogin(TaobaoUser authToken) {
        // Builds a "taobao_login" task that carries the auth user object and has its own callback,
        // bypassing dispatchTask and taobaoLogin.
        Task task = new Task();
        task.setLoadingType("taobao_login");
        task.setObject(authToken);
        repository.loadingData(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String s) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loginResultLiveData != null) {
                            // Null signals failure to loginResultLiveData observers.
                            loginResultLiveData.setValue(null);
                        }

                    }
                });
            }

            @Override
            public void onLoadingSuccess(final Object o) {
                final LoginResult loginResult = (LoginResult) o;
                // Unlike associateAccount, no status check is made: any non-null result with user
                // info counts as success. A result without user info publishes nothing, not even
                // null.
                if (loginResult != null && loginResult.getUser_info() != null) {
                    loginResult.getUser_info().setAccess_token(loginResult.getAccess_token());
                    // Besides being copied into the saved user info, the access token is also
                    // stored directly in AccountManager, which associateAccount does not do.
                    AccountManager.getInstance().setAccessToken(loginResult.getAccess_token());
                    AccountManager.getInstance().setSecondAuth(loginResult.getSecond_auth_url());

                    saveUserInfo(loginResult.getUser_info());
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loginResultLiveData != null) {
                                loginResultLiveData.setValue(loginResult);
                            }

                        }
                    });
                }
            }
        }, 1);
    }
}
