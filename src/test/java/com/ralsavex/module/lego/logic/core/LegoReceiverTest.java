package com.ralsavex.module.lego.logic.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import i.p0.m0.lego.client.LegoClientBuilder;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The connectivity receiver a main-process LegoClient registers: a network that comes up flushes the
 * marking logs (the sender clears the pending bit when nothing is left to upload), unless the last send
 * is too recent or no network is up.
 */
@RunWith(RobolectricTestRunner.class)
public class LegoReceiverTest {
    private Application app;
    private LegoClient client;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A process starts with no receiver; an earlier test in this JVM registered one on its own Application.
        Field registered = LegoClient.class.getDeclaredField("receiverRegistered");
        registered.setAccessible(true);
        ((AtomicBoolean) registered.get(null)).set(false);
        LegoClientBuilder builder = new LegoClientBuilder(app);
        builder.setDirName("receiver_test_" + System.nanoTime());
        builder.setMarkingUrl("https://example.invalid/marking");
        client = builder.build();
        idle();                                   // the client's own "init" send
        client.getKvCache().getPreferences().edit().putInt("actionlog_haslog", 2).commit();
    }

    @Test
    public void networkUpSendsTheMarkingLogs() {
        broadcast();
        assertEquals(0, client.getKvCache().getPreferences().getInt("actionlog_haslog", -1));
    }

    @Test
    public void recentSendOrNoNetworkSendsNothing() {
        client.getKvCache().getPreferences().edit().putLong("actionlog_sendlog_time", System.currentTimeMillis()).commit();
        broadcast();
        assertEquals(2, client.getKvCache().getPreferences().getInt("actionlog_haslog", -1));

        client.getKvCache().getPreferences().edit().putLong("actionlog_sendlog_time", 0L).commit();
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        broadcast();
        assertEquals(2, client.getKvCache().getPreferences().getInt("actionlog_haslog", -1));
    }

    private void broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        idle();
    }

    private void idle() {
        shadowOf(client.getLogHandler().getLooper()).idle();
    }
}
