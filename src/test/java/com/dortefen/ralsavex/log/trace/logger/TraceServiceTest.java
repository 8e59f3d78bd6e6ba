package com.dortefen.ralsavex.log.trace.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.net.ConnectivityManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The trace logger: TraceService writes an entry, screen-off starts the upload, the upload service's rules. */
@RunWith(RobolectricTestRunner.class)
public class TraceServiceTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A process inits the logger once; Robolectric keeps statics between tests, so start as a fresh process.
        ReflectionHelpers.setStaticField(TraceLogger.class, "mTracer", null);
        // Entries go to the log file while external storage is mounted, as on a phone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void anEntryIsWrittenAndScreenOffStartsTheUpload() throws Exception {
        File log = new File(TraceLoggerConfig.getTraceFilePath(app));
        log.delete();
        Intent intent = new Intent(app, TraceService.class).putExtra(TraceService.KEY, "pageShow");
        Robolectric.buildService(TraceService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 100 && !log.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(log.exists());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TraceLoggerUploadService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anOversizedLeftoverIsDroppedWithoutSending() throws Exception {
        File temp = write(TraceLoggerConfig.getTempTraceFilePath(app));
        new File(TraceLoggerConfig.getTraceFilePath(app)).delete();
        Robolectric.buildService(TraceLoggerUploadService.class).create().get().onHandleIntent(null);
        assertFalse(temp.exists());
    }

    @Test
    public void withoutANetworkTheLogStaysForTheNextRun() throws Exception {
        File log = write(TraceLoggerConfig.getTraceFilePath(app));
        new File(TraceLoggerConfig.getTempTraceFilePath(app)).delete();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildService(TraceLoggerUploadService.class).create().get().onHandleIntent(null);
        assertTrue(log.exists());
        assertFalse(new File(TraceLoggerConfig.getTempTraceFilePath(app)).exists());
    }

    /** A log too large to send even compressed (over 5,000,000 bytes). */
    static File write(String path) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        byte[] data = new byte[5_100_000];
        new Random(1).nextBytes(data);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }
}
