package com.dortefen.lego.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import com.dortefen.lego.clientlog.ClientLogManager;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.lego.clientlog.LegoConfig;
import com.dortefen.lego.utils.FileUtils;
import com.dortefen.lego.utils.SharePersistentUtils;
import com.ralsavex.module.lego.logic.core.LegoClient;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import internal.lego.core.store.LegoStore;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A flush of the action logs goes through the report strategy service (its BaseIntentService start) to
 * the send-and-write service, whose send finds no files left in the store and clears both channels' pending bits.
 */
@RunWith(RobolectricTestRunner.class)
public class LegoReportStrategyServiceTest {

    private final CountDownLatch holding = new CountDownLatch(1);
    private final CountDownLatch clientHeld = new CountDownLatch(1);

    @After
    public void releaseClient() {
        clientHeld.countDown();
    }

    @Test
    public void flushSendsThePendingLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Lego client is once a process too: late work of earlier tests may still log and send through its thread,
        // which is held until this test ends.
        LegoClient client = SecondaryLegoReporter.INSTANCE.client;
        if (client != null) {
            client.getLogHandler().post(() -> {
                holding.countDown();
                try {
                    clientHeld.await();
                } catch (InterruptedException ignored) {
                }
            });
            holding.await(5, TimeUnit.SECONDS);   // what it had queued before is done
        }
        LegoConfig config = new LegoConfig();
        config.appId = "7";
        LegoStore.saveConfig(app, config);
        SharePersistentUtils.saveInt(app, "actionlog_haslog", 3);
        FileUtils.delete(Lego.getStoreDir(app));           // the client is once a process: other tests' logs may wait there
        new File(Lego.getStoreDir(app)).mkdirs();          // the store a log write leaves, its uploads since done

        ClientLogManager.getInstance().flush();
        Intent strategy = shadowOf(app).getNextStartedService();
        assertEquals(LegoReportStrategyService.class.getName(), strategy.getComponent().getClassName());
        LegoReportStrategyService service = Robolectric.buildService(LegoReportStrategyService.class, strategy)
                .create().startCommand(0, 1).get();
        Field worker = IntentService.class.getDeclaredField("mServiceLooper");
        worker.setAccessible(true);
        shadowOf((Looper) worker.get(service)).idle();

        Intent send = shadowOf(app).getNextStartedService();
        assertEquals(LegoSendAndWriteService.class.getName(), send.getComponent().getClassName());
        LegoSendAndWriteService sender = Robolectric.buildService(LegoSendAndWriteService.class, send)
                .create().startCommand(0, 1).get();
        shadowOf(sender.looper).idle();
        assertEquals(0, SharePersistentUtils.getInt(app, "actionlog_haslog"));
    }
}
