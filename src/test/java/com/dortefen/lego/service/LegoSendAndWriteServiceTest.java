package com.dortefen.lego.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.dortefen.lego.clientlog.LegoConfig;
import internal.lego.core.store.LegoStore;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The log service keeps common trace params only once it holds a config; a new instance reads both back. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class LegoSendAndWriteServiceTest {

    @Test
    public void commonTraceParamsNeedAConfig() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        run(param(new Intent(app, LegoSendAndWriteService.class), "ignored", "1"));   // no config yet
        assertNull(LegoStore.getCommonTraceParams(app));

        LegoConfig config = new LegoConfig();
        config.appId = "7";
        run(param(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config), "abGroup", "b"));
        run(param(new Intent(app, LegoSendAndWriteService.class), "page", "home"));   // restored from the store

        JSONObject params = LegoStore.getCommonTraceParams(app);
        assertEquals("b", params.getString("abGroup"));
        assertEquals("home", params.getString("page"));
        assertEquals("7", LegoStore.getConfig(app).appId);
    }

    @Test
    public void aNewServiceGivenTheConfigKeepsTheSavedParams() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LegoConfig config = new LegoConfig();
        config.appId = "7";
        run(param(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config), "abGroup", "b"));
        run(param(new Intent(app, LegoSendAndWriteService.class).putExtra("init_lego_with_config", config), "page", "home"));

        JSONObject params = LegoStore.getCommonTraceParams(app);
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
        shadowOf(service.looper).idle();
    }
}
