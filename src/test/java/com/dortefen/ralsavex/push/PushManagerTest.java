package com.dortefen.ralsavex.push;

import android.app.Application;
import android.content.Context;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push set up without a config (initialize with null) still takes a new alias: it has no client to hand it to, and goes on. */
@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    private final Context context = PushManager.appContext;
    private final PushConfig config = PushManager.config;

    @After
    public void restore() {
        PushManager.appContext = context;
        PushManager.config = config;
    }

    @Test
    public void aNewAliasAfterASetUpWithoutConfigIsTaken() {
        Application app = RuntimeEnvironment.getApplication();
        PushManager.initialize(app, null, false);

        PushManager.setAlias(app, "1001", null);
    }
}
