package com.ralsavex.module.lego.logic.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import i.p0.m0.lego.client.LegoClientBuilder;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main process's log service writes a sub-process's log through the client the log names. */
@RunWith(RobolectricTestRunner.class)
public class LegoServiceTest {

    @Test
    public void aSubProcessLogReachesItsClient() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LegoClientBuilder builder = new LegoClientBuilder(app);
        builder.setDirName("service_test");
        LegoClient client = builder.build();
        List<String> written = new ArrayList<>();
        client.logListeners.getValue().add((pageType, actionType, cate, params) -> written.add(pageType + "/" + actionType + "/" + params.get("k")));
        Field id = LegoClient.class.getDeclaredField("uniqueId");   // what the sub-process client sends
        id.setAccessible(true);

        HashMap<String, String> data = new HashMap<>();
        data.put("k", "v");
        start(app, "someone else", data);
        start(app, (String) id.get(client), data);
        shadowOf(client.getLogHandler().getLooper()).idle();
        assertEquals(java.util.Collections.singletonList("home/show/v"), written);
    }

    private static void start(Context app, String clientId, HashMap<String, String> data) {
        Intent intent = new Intent(app, LegoService.class).putExtra("action_name", 292)
                .putExtra("lego_client_unique_id", clientId).putExtra("actionlog_pagetype", "home")
                .putExtra("actionlog_actiontype", "show").putExtra("actionlog_datapool", data);
        LegoService service = Robolectric.buildService(LegoService.class, intent).create().startCommand(0, 1).get();
        shadowOf(service.getLooper()).idle();
    }
}
