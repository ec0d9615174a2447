package com.ralrotix.account.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrotix.account.AccountManager;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.utils.ContextUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the account service keeps after a login answer, and the one-tap login's fallback. */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceImplTest {

    private AccountServiceImpl service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        service = new AccountServiceImpl();
        service.init(app);
        service.logout();
    }

    @Test
    public void successfulLoginAnswerKeepsTokenAndUserAndAnnouncesTheLogin() {
        List<Object> announced = new ArrayList<>();
        EventBus2.getInstance().with("login_success").observeForever(announced::add);
        String answer = "{\"status\":1,\"access_token\":\"tok-42\",\"second_auth_url\":\"\","
                + "\"user_info\":{\"phone_number\":\"13800000000\",\"account_type\":3,\"is_member\":1}}";

        service.setLoginState(answer, true);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(service.isLogin());
        assertEquals("tok-42", service.getToken());
        UserInfo user = AccountManager.getInstance().getUserInfo();
        assertNotNull(user);
        assertEquals("tok-42", user.getAccess_token());
        assertEquals("13800000000", user.getPhone_number());
        assertTrue(service.isPhoneBound());
        assertTrue(service.isMember());
        assertEquals(answer, announced.get(announced.size() - 1));

        service.logout();
        assertFalse(service.isLogin());
        assertNull(service.getUserInfo());
    }

    @Test
    public void answerWithoutTokenKeepsNoLogin() {
        service.setLoginState("{\"status\":0,\"access_token\":\"\",\"user_info\":{\"phone_number\":\"13800000000\"}}", true);

        assertFalse(service.isLogin());
        assertNull(service.getUserInfo());
    }

    @Test
    public void oneClickLoginReportsFailureWhenTheCarrierCannotVerifySoCallersFallBackToSms() {
        final String[] failed = new String[1];
        service.oneClickLogin(new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                throw new AssertionError("one-tap login cannot succeed here");
            }

            @Override
            public void onLoadingFailed(String msg) {
                failed[0] = msg;
            }
        });

        assertNotNull(failed[0]);
        assertFalse(service.isLogin());
    }
}
