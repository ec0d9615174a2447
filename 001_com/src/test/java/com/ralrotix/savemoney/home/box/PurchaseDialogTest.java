package com.ralrotix.savemoney.home.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.SignedOutDevice;
import com.ralrotix.savemoney.home.bean.BoxListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.BoxOrders;
import standin.server.StandInServer;

/** Buying a blind box: the order is submitted, payment cannot be made here, so the server keeps it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDialogTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
        SignedOutDevice.route(RuntimeEnvironment.getApplication());
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void submittedOrderThatIsQueriedStaysUnpaidAndIsReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BoxListBean.ListBean box = new BoxListBean.ListBean();
        box.setId("2");
        PurchaseDialog dialog = new PurchaseDialog(activity);
        dialog.setBox(box);
        dialog.setBuyType(5);

        dialog.submitOrder();
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<BoxOrders.Order> orders = server.boxOrders().orders();
        assertEquals(1, orders.size());
        assertEquals("2", orders.get(0).boxId);
        assertEquals(5, orders.get(0).orderType);
        assertFalse(orders.get(0).isPaid());
        // the pay status was asked for the order's pay order, and the purchase path says it is unpaid
        assertEquals(1, server.received(BoxOrders.QUERY_PATH).size());
        assertEquals(orders.get(0).payOrderId,
                server.received(BoxOrders.QUERY_PATH).get(0).json().getAsJsonObject().get("bizId").getAsString());
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
    }
}
