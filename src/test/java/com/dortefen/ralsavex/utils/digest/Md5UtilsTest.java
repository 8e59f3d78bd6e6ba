package com.dortefen.ralsavex.utils.digest;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The file hash that PatchDownloader compares with the patch's sk. */
@RunWith(RobolectricTestRunner.class)
public class Md5UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aHashStartingWithZeroKeepsAll32Digits() throws Exception {
        File file = folder.newFile("patch.tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("test".getBytes("US-ASCII"));
        }

        assertEquals("098f6bcd4621d373cade4e832627b4f6", Md5Utils.md5OfFile(file));
    }
}
