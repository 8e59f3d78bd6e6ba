package com.ralsavex.apkdownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApkDownloadServiceTest {

    /** A sticky service restarted by the system gets a null intent. */
    @Test
    public void startsWithNullIntent() {
        Robolectric.buildService(ApkDownloadService.class).create().get().onStartCommand(null, 0, 1);
    }
}
