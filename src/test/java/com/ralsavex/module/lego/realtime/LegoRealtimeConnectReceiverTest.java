package com.ralsavex.module.lego.realtime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The realtime uploader's receiver hands each connectivity change to its callback until unregistered. */
@RunWith(RobolectricTestRunner.class)
public class LegoRealtimeConnectReceiverTest {

    @Test
    public void handsTheActiveNetworkToItsCallbackUntilUnregistered() {
        Application app = RuntimeEnvironment.getApplication();
        List<NetworkInfo> seen = new ArrayList<>();
        LegoRealtimeConnectReceiver receiver = new LegoRealtimeConnectReceiver(app, info -> {
            seen.add(info);
            return kotlin.Unit.INSTANCE;
        });
        NetworkInfo active = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals(active.getType(), seen.get(0).getType());

        receiver.unregister();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }
}
