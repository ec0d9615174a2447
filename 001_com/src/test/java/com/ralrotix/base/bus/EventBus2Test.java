package com.ralrotix.base.bus;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBus2Test {

    @Test
    public void observerGetsTheEventsPostedAfterItStartedOnly() {
        // a new process: no value an earlier test posted is still pending on the channel
        EventBus2.get().remove("login_success");
        EventBus2.get().with("login_success").setValue("before");

        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            { registry.setCurrentState(Lifecycle.State.RESUMED); }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        List<Object> received = new ArrayList<>();
        EventBus2.getInstance().getChannel("login_success").observe(owner, received::add);

        EventBus2.getDefault().with("login_success").postValue("after");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("after", received.get(0));
    }
}
