package com.ralsavex.module.push.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ralsavex.module.push.core.ZZPushMessage;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Getui service: a pass-through payload goes to the app's push dispatcher, as a pass-through message when it carries a media layout and as a click otherwise. */
@RunWith(RobolectricTestRunner.class)
public class GTPushServiceTest {

    @Test
    public void aPayloadIsBroadcastWithTheActionItsMediaLayoutTells() {
        Application app = RuntimeEnvironment.getApplication();
        GTPushService service = Robolectric.buildService(GTPushService.class).create().get();

        String media = "{\"message\":{\"title\":\"t\"},\"content\":{\"a\":\"aa\"}}";
        service.onReceiveMessageData(app, message(media));
        Intent first = last(app);
        assertEquals("com.dortefen.ralsavex.push.common", first.getAction());
        assertEquals(3, first.getIntExtra("push_action", 0));
        assertEquals(media, ((ZZPushMessage) first.getParcelableExtra("push_value")).content);

        service.onReceiveMessageData(app, message("{\"content\":{\"a\":\"aa\"}}"));
        assertEquals(4, last(app).getIntExtra("push_action", 0));
    }

    private static GTTransmitMessage message(String text) {
        GTTransmitMessage message = new GTTransmitMessage();
        message.setPayload(text.getBytes(StandardCharsets.UTF_8));
        return message;
    }

    private static Intent last(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }
}
