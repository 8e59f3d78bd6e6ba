package com.dortefen.ralsavex.push.vivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.util.List;
import lib.base.module.push.util.PushPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's vivo receiver: a registration id the vivo SDK hands it is kept as the vivo token and sent on to the app's push dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class VIPushReceiverTest {

    @Test
    public void aNewRegIdIsStoredAndBroadcastAsTheVivoToken() {
        Application app = RuntimeEnvironment.getApplication();
        new VIPushReceiver().onReceiveRegId(app, "vivo-reg-1");

        assertEquals("vivo-reg-1", PushPreferences.getString(app, "vivo_token", null));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent token = sent.get(sent.size() - 1);
        assertEquals("com.dortefen.ralsavex.push.common", token.getAction());
        assertEquals(2, token.getIntExtra("push_type", 0));
        assertEquals("vivo-reg-1", token.getStringExtra("push_value"));
    }
}
