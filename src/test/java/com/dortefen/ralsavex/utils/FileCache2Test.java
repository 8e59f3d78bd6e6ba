package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The string cache's eviction when a new file is recorded. */
@RunWith(RobolectricTestRunner.class)
public class FileCache2Test {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFullCacheEvictsOnlyTheOldestFile() throws Exception {
        FileCache2 cache = cacheWithOldFile("a", Long.MAX_VALUE, 2);
        cache.recordFile(write(cache.createFile("b"), 5));

        cache.recordFile(write(cache.createFile("c"), 5));

        assertFalse(cache.getFile("a").exists());
        assertTrue(cache.getFile("b").exists());
        assertTrue(cache.getFile("c").exists());
    }

    @Test
    public void aFileLargerThanTheLimitIsStillRecorded() throws Exception {
        FileCache2 cache = cacheWithOldFile("a", 3, Integer.MAX_VALUE);
        File file = write(cache.createFile("b"), 5);

        Thread record = new Thread(() -> cache.recordFile(file));
        record.setDaemon(true);
        record.start();
        record.join(10000);

        assertFalse(record.isAlive());
        assertTrue(file.exists());
    }

    private FileCache2 cacheWithOldFile(String key, long maxSize, int maxCount) throws Exception {
        File dir = tmp.newFolder("cache");
        File old = write(new File(dir, String.valueOf(key.hashCode())), 1);
        old.setLastModified(System.currentTimeMillis() - 60000);
        FileCache2 cache = new FileCache2(null, dir, maxSize, maxCount);
        // The scan of the directory runs on its own thread.
        for (int i = 0; i < 100 && cache.fileCount.get() == 0; i++) {
            Thread.sleep(50);
        }
        return cache;
    }

    private static File write(File file, int size) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[size]);
        out.close();
        return file;
    }
}
