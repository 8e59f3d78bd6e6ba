package com.dortefen.wbencoder;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Mp4RecorderTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A recording stopped before any frame arrived fails with status -1. */
    @Test
    public void finishWithoutFramesFails() {
        Mp4Recorder recorder = new Mp4Recorder(null, new File(dir.getRoot(), "v.h264").getPath(),
                new File(dir.getRoot(), "a.aac").getPath());
        recorder.startMux(new File(dir.getRoot(), "out.mp4").getPath());
        recorder.finishMux();
        assertEquals(-1, recorder.getStatus());
    }
}
