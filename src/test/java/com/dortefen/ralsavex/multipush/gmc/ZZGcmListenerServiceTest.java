package com.dortefen.ralsavex.multipush.gmc;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import com.dortefen.ralsavex.multipush.MultiPushManager;
import com.dortefen.ralsavex.multipush.PushCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A GCM push hands its "message" extra to the push callback as source 2. */
@RunWith(RobolectricTestRunner.class)
public class ZZGcmListenerServiceTest {

    @After
    public void clearCallback() {
        MultiPushManager.callback = null;
    }

    @Test
    public void messageGoesToThePushCallback() {
        List<String> received = new ArrayList<>();
        MultiPushManager.callback = new PushCallback() {
            @Override public void onPushRegistered(Context context, int pushState, String token) {}
            @Override public void onRequestBody(String body) {}
            @Override public void onPushEvent(String pushProvider, String pushSource) {}
            @Override public void onPushTypeReceived(String pushType) {}
            @Override public void onMessage(Context context, int pushState, String message) {
                received.add(pushState + ":" + message);
            }
        };
        ZZGcmListenerService service = Robolectric.buildService(ZZGcmListenerService.class).create().get();
        Bundle data = new Bundle();
        data.putString("message", "hello");
        service.onMessageReceived("sender", data);
        assertEquals(List.of("2:hello"), received);
    }
}
