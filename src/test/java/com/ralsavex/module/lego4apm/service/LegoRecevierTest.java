package com.ralsavex.module.lego4apm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A connectivity broadcast starts an upload of the cached logs (action 291, source 24) only while a network is up. */
@RunWith(RobolectricTestRunner.class)
public class LegoRecevierTest {
    private Application app;

    @Before
    public void register() {
        app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new LegoRecevier(), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Test
    public void networkBackStartsTheUpload() {
        broadcast();
        Intent started = uploadStart();
        assertNotNull(started);
        assertEquals(291, started.getIntExtra("action_name", -1));
        assertEquals(24, started.getIntExtra("sourse", -1));
    }

    @Test
    public void noNetworkStartsNothing() {
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        broadcast();
        assertNull(uploadStart());
    }

    private void broadcast() {
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start of the log service among the services started so far, or null. */
    private Intent uploadStart() {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && LegoSendAndWriteService.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }
}
