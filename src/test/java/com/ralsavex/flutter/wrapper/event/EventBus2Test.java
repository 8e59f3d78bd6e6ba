package com.ralsavex.flutter.wrapper.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native bus: subscribers that stop listening once the login they wait for succeeds. */
@RunWith(RobolectricTestRunner.class)
public class EventBus2Test {

    /** Waits for one login and then unregisters, from inside its own handler. */
    public static class OneLogin {
        int calls;

        @EventSubscribe(category = "login", name = "loginSuccess")
        public void onLoginSuccess(Map<String, Object> params) {
            calls++;
            EventBus2.getInstance().unregister(this);
        }
    }

    @Test
    public void subscribersThatUnregisterWhileHandlingAllGetTheEventOnce() {
        OneLogin first = new OneLogin();
        OneLogin second = new OneLogin();
        EventBus2.getInstance().register(first);
        EventBus2.getInstance().register(second);

        EventBus2.getInstance().enqueue("login", "loginSuccess", null);
        shadowOf(Looper.getMainLooper()).idle();
        EventBus2.getInstance().enqueue("login", "loginSuccess", null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.calls);
        assertEquals(1, second.calls);
    }
}
