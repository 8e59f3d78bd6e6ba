/*
 * Rebuilds a DiskStore's totals from disk. It sums the size (recursively) and the count of each
 * directory entry and records each entry's last-modified time in fileTimes, then sets totalSize
 * and fileCount once at the end.
 */
package app.storage.callback;

import java.io.File;

public class ScanTask implements Runnable {
    public final FileCache2.DiskStore store;

    public ScanTask(FileCache2.DiskStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        File[] files = this.store.dir.listFiles();
        // listFiles returns null when the directory cannot be listed, and the totals then stay at
        // zero.
        if(files != null) {
            long sizeSum = 0;
            int count = 0;
            File[] array = files;
            int length = files.length;

            for(int i = 0; i < length; ++i) {
                File file = array[i];
                long size = this.store.sizeOf(file);
                sizeSum = sizeSum + size;
                ++count;
                this.store.fileTimes.put(file, Long.valueOf(file.lastModified()));
            }

            this.store.totalSize.set(sizeSum);
            this.store.fileCount.set(count);
        }

    }
}
