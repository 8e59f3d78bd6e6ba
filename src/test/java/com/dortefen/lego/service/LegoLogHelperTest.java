package com.dortefen.lego.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.lego.clientlog.LegoConfig;
import com.dortefen.lego.utils.FileUtils;
import com.dortefen.lego.utils.SharePersistentUtils;
import com.sun.net.httpserver.HttpServer;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Lego's write and send through the send-and-write service: a written record waits in marking.txt with its
 * pending bit; an upload the server does not answer "true" keeps the batch and the bit, one it answers
 * "true" removes both and stamps the send time.
 */
@RunWith(RobolectricTestRunner.class)
public class LegoLogHelperTest {
    private final AtomicReference<String> answer = new AtomicReference<>("false");
    private final AtomicInteger uploads = new AtomicInteger();
    private final CountDownLatch holding = new CountDownLatch(1);
    private final CountDownLatch clientHeld = new CountDownLatch(1);
    private HttpServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/coke", exchange -> {
            exchange.getRequestBody().readAllBytes();
            uploads.incrementAndGet();
            byte[] body = answer.get().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        LegoConfig config = new LegoConfig();
        config.appId = "7";
        config.sendUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/coke";
        Lego.getInstance().init(app, config);
        shadowOf(SecondaryLegoReporter.INSTANCE.client.getLogHandler().getLooper()).idle();   // the client's "init" send
        // The client is once a process, and so is its store: other tests' logs wait there too, and their late work
        // may still log and send through the client's thread, which is held until this test ends.
        SecondaryLegoReporter.INSTANCE.client.getLogHandler().post(() -> {
            holding.countDown();
            try {
                clientHeld.await();
            } catch (InterruptedException ignored) {
            }
        });
        holding.await(5, TimeUnit.SECONDS);   // what it had queued before is done
        FileUtils.delete(Lego.getStoreDir(app));
        run(new Intent().putExtra("init_lego_with_config", config).putExtra("action_name", 0));
    }

    @After
    public void tearDown() {
        clientHeld.countDown();
        server.stop(0);
    }

    @Test
    public void aBatchStaysUntilTheServerSaysTrue() {
        run(new Intent().putExtra("action_name", 292).putExtra("actionlog_pagetype", "home")
                .putExtra("actionlog_actiontype", "show").putExtra("actionlog_datapool", "{\"k\":\"v\"}"));
        File store = new File(Lego.getStoreDir(app));
        assertTrue(new File(store, "marking.txt").length() > 0);
        assertEquals(2, SharePersistentUtils.getInt(app, "actionlog_haslog") & 2);

        run(new Intent().putExtra("action_name", 293));
        assertEquals(1, uploads.get());
        assertEquals(1, new File(store, "markingdir").list().length);
        assertEquals(2, SharePersistentUtils.getInt(app, "actionlog_haslog") & 2);

        answer.set("true");
        run(new Intent().putExtra("action_name", 293));
        assertEquals(2, uploads.get());
        assertFalse(new File(store, "markingdir").exists());
        assertEquals(0, SharePersistentUtils.getInt(app, "actionlog_haslog") & 2);
        assertTrue(System.currentTimeMillis() - SharePersistentUtils.getLong(app, "actionlog_sendlog_time") < 60_000);
    }

    private void run(Intent intent) {
        intent.setClass(app, LegoSendAndWriteService.class);
        LegoSendAndWriteService service = Robolectric.buildService(LegoSendAndWriteService.class, intent)
                .create().startCommand(0, 1).get();
        shadowOf(service.looper).idle();
    }
}
