package app.storage.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The disk cache's size accounting and eviction. */
@RunWith(RobolectricTestRunner.class)
public class FileCache2Test {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void evictionDropsTheEntryOfAFileThatIsGone() throws Exception {
        FileCache2 cache = new FileCache2(tmp.newFolder("cache"), 100, Integer.MAX_VALUE);
        // A read miss touches the key, which leaves an entry for a file that does not exist.
        File missing = cache.store.touch("never-written");

        cache.store.evictOldest();

        assertFalse(cache.store.fileTimes.containsKey(missing));
    }

    @Test
    public void deletingAnEntryTakesItsSizeOutOfTheTotals() throws Exception {
        File dir = tmp.newFolder("cache");
        FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf("key".hashCode())));
        out.write(new byte[5]);
        out.close();
        FileCache2 cache = new FileCache2(dir, 100, Integer.MAX_VALUE);
        // The scan of the directory runs on its own thread.
        for (int i = 0; i < 100 && cache.store.fileCount.get() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(5, cache.store.totalSize.get());

        cache.delete2("key");

        assertEquals(0, cache.store.totalSize.get());
        assertEquals(0, cache.store.fileCount.get());
    }
}
