package com.dortefen.ralsavex.log.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import com.dortefen.ralsavex.log.Logger;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The trace pipeline (Logger.init): a trace is appended to the log, screen-off starts TraceUploadService. */
@RunWith(RobolectricTestRunner.class)
public class TraceImplTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric keeps statics between tests: start as a fresh process.
        ReflectionHelpers.setStaticField(Trace.class, "mTracer", null);
        // Entries go to the log file while external storage is mounted, as on a phone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void aTraceIsAppendedAndScreenOffStartsTheUpload() throws Exception {
        File log = new File(TraceConfig.getTraceFilePath(app));
        log.delete();
        Logger.init(app);
        Logger.trace("pageShow", "1");
        String text = "";
        for (int i = 0; i < 100 && !text.contains("\n"); i++) {
            Thread.sleep(50);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.startsWith("t=android&") && text.endsWith("&k=pageShow&v0=1\n"));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TraceUploadService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anOversizedLogIsMovedAsideAndDropped() throws Exception {
        File log = new File(TraceConfig.getTraceFilePath(app));
        File temp = new File(TraceConfig.getTempTraceFilePath(app));
        temp.delete();
        log.getParentFile().mkdirs();
        byte[] data = new byte[5_100_000];
        new Random(1).nextBytes(data);
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(data);
        }
        Robolectric.buildService(TraceUploadService.class).create().get().onHandleIntent(null);
        assertFalse(log.exists());
        assertFalse(temp.exists());
    }
}
