package com.dortefen.ralsavex.tinker.service;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Safe-mode cleanup empties the app's folders when their path runs through a linked user folder. */
@RunWith(RobolectricTestRunner.class)
public class SafeDaemonServiceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cleanupEmptiesFilesReachedThroughALinkedUserFolder() throws Exception {
        File data = tmp.newFolder("data");
        File stored = new File(data, "app/files/patch.apk");
        stored.getParentFile().mkdirs();
        stored.createNewFile();
        // As on devices where the user folder /data/user/0 links to /data/data.
        File user = new File(tmp.newFolder("user"), "0");
        Files.createSymbolicLink(user.toPath(), data.toPath());

        new SafeDaemonService().deleteFileDir(new File(user, "app/files"), false);

        assertFalse(stored.exists());
    }
}
