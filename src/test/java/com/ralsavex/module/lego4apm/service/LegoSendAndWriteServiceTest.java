package com.ralsavex.module.lego4apm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.ralsavex.module.lego4apm.clientlog.LegoConfig;
import lego.apm.client.internal.util.LegoStore;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The log service keeps common trace params once it holds a config, and a restarted service reads both back. */
@RunWith(RobolectricTestRunner.class)
public class LegoSendAndWriteServiceTest {

    @Test
    public void commonTraceParamsAreKeptOnlyWithAConfig() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        run(param(new Intent(app, LegoSendAndWriteService.class), "ignored", "1"));   // no config yet: dropped
        assertNull(LegoStore.loadCommonTraceParams(app));

        LegoConfig config = new LegoConfig.Builder().build();
        config.appId = "42";
        run(param(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config), "abGroup", "b"));
        // a new instance without a config extra restores the config and the params from the store
        run(param(new Intent(app, LegoSendAndWriteService.class), "page", "home"));

        JSONObject params = LegoStore.loadCommonTraceParams(app);
        assertEquals("b", params.getString("abGroup"));
        assertEquals("home", params.getString("page"));
        assertEquals("42", LegoStore.loadConfig(app).appId);
    }

    @Test
    public void aNewServiceGivenTheConfigKeepsTheSavedParams() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LegoConfig config = new LegoConfig.Builder().build();
        config.appId = "42";
        run(param(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config), "abGroup", "b"));
        // the next start hands the config again, then adds one more param
        run(param(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config), "page", "home"));

        JSONObject params = LegoStore.loadCommonTraceParams(app);
        assertEquals("b", params.getString("abGroup"));
        assertEquals("home", params.getString("page"));
    }

    private static Intent param(Intent intent, String key, String value) {
        return intent.putExtra("action_name", 294).putExtra("common_trace_params_key", key)
                .putExtra("common_trace_params_value", value);
    }

    private static void run(Intent intent) {
        LegoSendAndWriteService service = Robolectric.buildService(LegoSendAndWriteService.class, intent)
                .create().startCommand(0, 1).get();
        shadowOf(service.workerLooper).idle();
    }
}
