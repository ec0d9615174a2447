package com.ralrotix.account.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrotix.account.AccountManager;
import com.ralrotix.account.data.LoginLocalDataSource;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.utils.ContextUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login rules of LoginViewModel: what it makes of the server's answers to get_verify and phone_number_login. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    /** The server's side as LoginRemoteDataSource hands it on: a fixed answer, or a failure message. */
    private static class Server implements RemoteDataSource {
        final Object answer;
        final String error;
        Task last;

        Server(Object answer, String error) {
            this.answer = answer;
            this.error = error;
        }

        @Override
        public void beginTask(Task task, LoadDataCallback callback) {
            last = task;
            if (error != null) {
                callback.onLoadingFailed(error);
            } else {
                callback.onLoadingSuccess(answer);
            }
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        AccountManager.getInstance().clearAccount();
    }

    private LoginViewModel model(Server server) {
        return new LoginViewModel(app, new TasksRepository(app, server, new LoginLocalDataSource()));
    }

    private static Task task(String type, String phone, String code) {
        Task task = new Task();
        task.setLoadingType(type);
        task.setUsername(phone);
        task.setCode(code);
        return task;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rejectedLoginIsPostedAsStatusMinus3WithTheServersMessage() {
        Server server = new Server(null, "验证码错误");
        LoginViewModel model = model(server);
        model.getLoginResultLiveData();

        model.dispatchTask(task("phone_number_login", "13800000000", ""));
        idle();

        LoginResult result = model.getLoginResultLiveData().getValue();
        assertEquals(-3, result.getStatus());
        assertEquals("验证码错误", result.getMsg());
        assertEquals("13800000000", server.last.getUsername());
        assertEquals("", AccountManager.getInstance().getAccessToken());
    }

    @Test
    public void loginAnswerOfACancelledAccountClearsTheAccountAndPostsNothing() {
        AccountManager.getInstance().setAccessToken("old-token");
        AccountManager.getInstance().setUserInfo(new UserInfo());
        LoginResult cancelled = new LoginResult();
        cancelled.setLogged_out(1);
        cancelled.setAccess_token("new-token");
        LoginViewModel model = model(new Server(cancelled, null));
        model.getLoginResultLiveData();

        model.dispatchTask(task("phone_number_login", "13800000000", "1234"));
        idle();

        assertNull(model.getLoginResultLiveData().getValue());
        assertEquals("", AccountManager.getInstance().getAccessToken());
        assertNull(AccountManager.getInstance().getUserInfo());
        assertEquals(AccountLogoutDialog.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifyCodeAnswerDecidesBetweenSentCancelledAccountAndError() {
        LoginViewModel sent = model(new Server("{\"success\":true,\"errMsg\":\"\"}", null));
        sent.getYzmResultLiveData();
        sent.dispatchTask(task("get_verify", "13800000000", null));
        idle();
        assertEquals("yzmSuccess", sent.getYzmResultLiveData().getValue());

        LoginViewModel cancelled = model(new Server("{\"success\":false,\"errMsg\":\"账号已注销\",\"data\":{\"logged_out\":1}}", null));
        cancelled.getYzmResultLiveData();
        cancelled.dispatchTask(task("get_verify", "13800000000", null));
        idle();
        assertEquals("yzmClose", cancelled.getYzmResultLiveData().getValue());

        LoginViewModel refused = model(new Server("{\"success\":false,\"errMsg\":\"手机号格式不正确\"}", null));
        refused.getYzmResultLiveData();
        refused.dispatchTask(task("get_verify", "", null));
        idle();
        assertEquals("手机号格式不正确", refused.getYzmResultLiveData().getValue());

        LoginViewModel down = model(new Server(null, ""));
        down.getYzmResultLiveData();
        down.dispatchTask(task("get_verify", "13800000000", null));
        idle();
        assertEquals("获取验证码失败", down.getYzmResultLiveData().getValue());
    }
}
