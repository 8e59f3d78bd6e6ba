package com.ralsavex.base.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import app.boot.plugins.NetworkChangeBoot;
import app.boot2.ModuleConfig;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boot registers the receiver; it tells each listener of a connectivity change, and only of that. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangedReceiverTest {

    @Test
    public void listenersHearConnectivityChangesUntilRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkChangedReceiver.instance = null;   // as in a new process, whatever ran before in this one
        Field added = NetworkChangeBoot.class.getDeclaredField("networkListenerAdded");   // and so the boot's reconnect
        added.setAccessible(true);                                                        // listener comes on the new one
        added.setBoolean(null, false);
        ModuleConfig.Builder config = ModuleConfig.newBuilder();
        // Kotlin's property setter and the builder method share one Java signature
        ModuleConfig.Builder.class.getMethod("setApplication", Application.class).invoke(config, app);
        new NetworkChangeBoot().execute(config.build());
        AtomicInteger heard = new AtomicInteger();
        NetworkChangedReceiver.Listener listener = (context, info) -> heard.incrementAndGet();
        NetworkChangedReceiver.addListener(listener);
        NetworkChangedReceiver.addListener(listener);   // kept once

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent("android.intent.action.SCREEN_ON"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.get());

        NetworkChangedReceiver.removeListener(listener);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.get());
    }
}
