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

/** LoginViewModel's rules for answers about a cancelled account (logged_out == 1). */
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
    public void verifyCodeRefusedForACancelledAccountClosesTheScreen() {
        LoginViewModel model = model(new Server("{\"success\":false,\"errMsg\":\"账号已注销\",\"data\":{\"logged_out\":1}}", null));
        model.getYzmResultLiveData();

        model.dispatchTask(task("get_verify", "13800000000", null));
        idle();

        assertEquals("yzmClose", model.getYzmResultLiveData().getValue());
    }
}
