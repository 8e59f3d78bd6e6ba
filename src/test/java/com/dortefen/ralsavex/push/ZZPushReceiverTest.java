package com.dortefen.ralsavex.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.dortefen.ralsavex.push.core.ZZPushMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification click broadcast reaches the push receiver: it queues the click, starts MessageHandleService, and the service hands the message to onMessage. */
@RunWith(RobolectricTestRunner.class)
public class ZZPushReceiverTest {

    static class Receiver extends ZZPushReceiver {
        ZZPushMessage received;

        @Override
        public void onMessage(Context context, ZZPushMessage message) {
            received = message;
        }
    }

    @Test
    public void aClickedMessageReachesOnMessageThroughTheService() {
        Application app = RuntimeEnvironment.getApplication();
        ZZPushMessage message = new ZZPushMessage(1);
        message.setContent("{\"url\":\"ralsavex://jump/core/mainPage/jump\"}");
        Intent click = new Intent("com.dortefen.ralsavex.push.common")
                .putExtra("push_type", 0).putExtra("push_action", 4).putExtra("push_value", message);
        Receiver receiver = new Receiver();

        receiver.onReceive(app, click);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MessageHandleService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(MessageHandleService.class, start).create().get().onHandleIntent(start);

        assertEquals(message.getContent(), receiver.received.getContent());
    }
}
