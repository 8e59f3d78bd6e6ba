/*
 * Stores data under string keys as one file per key in a single directory, with an optional expiry
 * header in the content and eviction of the least recently used files when size or count limits
 * would be exceeded. obtain hands out one shared instance per directory and process. Its DiskStore
 * keeps running totals and a map from each file to its last-touch time, and a background scan
 * fills them in first. read touches the entry, reads the file asynchronously and checks the
 * header, then deletes expired or unreadable entries through delete2. write does the work off the
 * main thread and, on success, updates the totals and evicts the oldest files.
 */
package app.storage.callback;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.ralsavex.storagelibrary.file.ZZFileStorage;

import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

import storage.write.SerializeFunc;
import storage.write.WriteErrorAction;
import storage.write.WriteFileFunc;
import storage.write.WriteResultAction;

/**
 * A disk cache mapping each string key to one file, with size and count limits enforced by
 * evicting the least recently touched files. If the directory cannot be created even after deleting
 * its parent, store stays null and every operation returns without data.
 */
public class FileCache2 {

    public DiskStore store;
    /**
     * Keyed by cache path plus process id, so repeated obtain calls within one process share one
     * object and one set of totals.
     */
    public static Map<String, FileCache2> instances = new HashMap<>();

    public FileCache2(File dir, long maxSize, int maxCount) {
        if (!dir.exists() && !dir.mkdirs()) {
            // When mkdirs fails, the parent directory is deleted before one retry; for obtain that
            // parent is the app's cache directory.
            UtilRegistry.getFileUtil().deleteFileOrDirSys(dir.getParentFile());
            if (!dir.exists() && !dir.mkdirs()) {
                UtilRegistry.getAndroidUtil().postCatchException("can't make dirs", dir.getAbsolutePath());
                return;
            }
        }
        this.store = new DiskStore(dir, maxSize, maxCount);

    }

    public static FileCache2 obtain(Context context) {
        File dir = new File(context.getCacheDir(), "AndroidCache");
        // 50,000,000 bytes in total; the count limit is the largest int, so in practice only size
        // triggers eviction.
        long maxSize = 50000000;
        int maxCount = Integer.MAX_VALUE;
        // one instance per cache directory and process
        String uniqueName = dir.getAbsolutePath() + "_" + Process.myPid();
        FileCache2 cache = instances.get(uniqueName);
        if (cache == null) {
            cache = new FileCache2(dir, maxSize, maxCount);
            instances.put(uniqueName, cache);
        }
        return cache;
    }

    public void read(final String key, final ZZFileStorage.FileStorageReadCallback callback) {
        if (this.store == null) {
            callback.fileReadCompleted(null, null);
            return;
        }
        // touch refreshes the time first, so a read counts as use for eviction even when the file
        // turns out to be missing.
        final File file = store.touch(key);
        if (!file.exists()) {
            callback.fileReadCompleted(null, file);
            return;
        }
        try {
            ZZFileStorage.readFileAsync(file, new ZZFileStorage.FileStorageReadCallback() {
                @Override
                public void fileReadCompleted(String data, File file) {
                    if (!TextUtils.isEmpty(data)) {
                        // the header holds the save time (bytes 0-12), a '-', the lifetime in seconds and a space
                        boolean isExpire;
                        byte[] jsonByte = data.getBytes();
                        String[] header;
                        // hasIsExpire has already checked for '-' at index 13 and the first space
                        // after index 14, so neither range copied below has a negative length.
                        if (HeaderCodec.hasIsExpire(jsonByte)) {
                            byte[] headerBytes = HeaderCodec.copyRange(jsonByte, 0, 13);
                            String startStr = new String(headerBytes);
                            int spaceIndex = -1;
                            for (int i = 0; i < jsonByte.length; ++i) {
                                if (jsonByte[i] == ' ') {
                                    spaceIndex = i;
                                    break;
                                }
                            }
                            // For data "0000001000000-60 {...}" the first space is at index 16,
                            // giving the save time "0000001000000" and the lifetime bytes 14 and
                            // 15, "60".
                            byte[] timeBytes = HeaderCodec.copyRange(jsonByte, 14, spaceIndex);
                            String expireStr = new String(timeBytes);
                            header = new String[]{startStr, expireStr};
                        } else {
                            header = null;
                        }
                        if (header != null && header.length == 2) {
                            String saveTimeStr;
                            // Leading zeros are dropped, but at least one character remains:
                            // "0000001000000" becomes "1000000" and an all-zero field stays "0".
                            for (saveTimeStr = header[0]; saveTimeStr.length() > 1 && saveTimeStr.startsWith("0"); saveTimeStr = saveTimeStr.substring(1, saveTimeStr.length())) {
                            }
                            // The lifetime is in seconds and the save time in milliseconds: save
                            // time 1000 with lifetime 60 expires once the clock passes 61000.
                            // Non-digit content is not a header, so such an entry is not expired.
                            try {
                                long saveTime = Long.valueOf(saveTimeStr);
                                long expireSeconds = Long.valueOf(header[1]);
                                isExpire = System.currentTimeMillis() > expireSeconds * 1000L + saveTime;
                            } catch (NumberFormatException e) {
                                isExpire = false;
                            }
                        } else {
                            isExpire = false;
                        }
                        if (!isExpire) {
                            // strip the header before handing the content out
                            String content = data != null && HeaderCodec.hasIsExpire(data.getBytes())
                                    ? data.substring(data.indexOf(32) + 1, data.length())
                                    : data;
                            callback.fileReadCompleted(content, file);
                            return;
                        }
                    }
                    // Reached for empty data or an expired entry: the caller gets null, and
                    // delete2 removes the file and subtracts its size and count.
                    callback.fileReadCompleted(null, file);
                    delete2(key);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // If the asynchronous read cannot be started, the entry is handled like an expired
            // one.
            callback.fileReadCompleted(null, file);
            delete2(key);
        }

    }

    public void write(final String key, Object cacheData) {
        if (this.store == null) {
            return;
        }
        // Existence and size are taken before the write, because afterwards the file holds the new
        // content; the callback uses them to remove the old file's share from the totals.
        final File cacheFile = store.fileFor(key);
        final boolean replaced = cacheFile != null && cacheFile.exists();
        final long replacedSize = store.sizeOf(cacheFile);
        ZZFileStorage.FileStorageWriteCallback callback = new ZZFileStorage.FileStorageWriteCallback() {
            @Override
            public void fileWriteCompleted(boolean isNormal, File file) {
                if (isNormal) {
                    DiskStore diskStore = store;
                    if (replaced) {
                        diskStore.totalSize.addAndGet(-replacedSize);
                        diskStore.fileCount.getAndDecrement();
                        diskStore.fileTimes.remove(file);
                    }
                    // evict the oldest files until there is room for one more file
                    int n;
                    // Files are evicted while one more would exceed maxCount; with the int maximum
                    // from obtain, n + 1 is never greater, so this loop does not run.
                    for (n = diskStore.fileCount.get(); n + 1 > diskStore.maxCount; n = diskStore.fileCount.getAndDecrement()) {
                        long freed = diskStore.evictOldest();
                        diskStore.totalSize.addAndGet(-freed);
                    }

                    diskStore.fileCount.getAndIncrement();
                    // The new size is measured after writing. Eviction stops once the file fits or
                    // when no tracked files remain, so a single file larger than maxSize is still
                    // kept. For example, a total of 49,990,000 and a 20,000-byte file evict until
                    // the total is at most 49,980,000.
                    long newFileSize = diskStore.sizeOf(file);
                    long oldSize;
                    long freed;
                    // evict the oldest files until the new file fits into the size limit
                    for (oldSize = diskStore.totalSize.get(); oldSize + newFileSize > diskStore.maxSize && !diskStore.fileTimes.isEmpty(); oldSize = diskStore.totalSize.addAndGet(-freed)) {
                        freed = diskStore.evictOldest();
                    }

                    diskStore.totalSize.addAndGet(newFileSize);
                    long timestamp = System.currentTimeMillis();
                    if (!file.setLastModified(timestamp)) {
                        file.getAbsolutePath();
                    }

                    // The recorded time matches the file's modification time, which ScanTask reads
                    // when a new store is created.
                    diskStore.fileTimes.put(file, Long.valueOf(timestamp));
                }
            }
        };
        if (cacheFile == null) {
            // The callback ignores a false result, so the totals stay unchanged.
            callback.fileWriteCompleted(false, null);
        } else {
            ZZFileStorage.FileReadResult request = new ZZFileStorage.FileReadResult();
            request.file = cacheFile;
            request.tag = cacheData;
            // map the request through serialization and file writing, then report to the callback
            Observable observable = ScalarSynchronousObservable.create(request);
            SerializeFunc serializeFunc = new SerializeFunc(request);
            Observable serialized = observable.map(serializeFunc);
            WriteFileFunc writeFileFunc = new WriteFileFunc();
            // subscribeOn puts serializing and writing on the IO scheduler, and observeOn delivers
            // the result or error to the two actions on the Android main thread.
            serialized.map(writeFileFunc).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new WriteResultAction(callback), new WriteErrorAction(callback));
        }
    }

    /**
     * When the file is removed its size and count are subtracted from totalSize and fileCount,
     * and touch adds a fileTimes entry for it.
     */
    public boolean delete2(String key) {
        if (this.store == null) {
            return false;
        }
        File file = store.touch(key);
        long size = store.sizeOf(file);
        // A failed delete, including one for a file that never existed, returns false and leaves
        // the totals untouched.
        if (!file.delete()) {
            return false;
        }
        store.totalSize.addAndGet(-size);
        store.fileCount.getAndDecrement();
        return true;
    }

    /**
     * The counters and the time map are written both by ScanTask's thread and by the cache
     * operations, hence the atomics and the synchronized map.
     */
    public class DiskStore {

        public final AtomicLong totalSize;
        public final AtomicInteger fileCount;
        public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());
        public final long maxSize;
        public final int maxCount;
        public File dir;

        public DiskStore(File dir, long maxSize, int maxCount) {
            this.dir = dir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.fileCount = new AtomicInteger();
            // The totals start at zero and are set by the scan thread once it has walked the
            // directory; until then eviction sees an empty or partial map.
            new Thread(new ScanTask(this)).start();
        }

        /**
         * Counts the bytes of a file, or recursively of a directory's contents; null or missing
         * files give 0, and an unreadable directory counts as empty.
         */
        public final long sizeOf(File file) {
            long size = 0L;
            if(file != null && file.exists()) {
                if(file.isFile()) {
                    size += file.length();
                } else if(file.isDirectory()) {
                    File[] children = file.listFiles();
                    int length = children == null ? 0 : children.length;

                    for(int i = 0; i < length; ++i) {
                        File child = children[i];
                        size += this.sizeOf(child);
                    }
                }
            }

            return size;
        }

        public final File touch(String key) {
            File file = this.fileFor(key);
            long timestamp = System.currentTimeMillis();
            // setLastModified fails for a file that does not exist yet; the map entry is recorded
            // anyway.
            if(!file.setLastModified(timestamp)) {
                file.getAbsolutePath();
            }

            this.fileTimes.put(file, Long.valueOf(timestamp));
            return file;
        }

        public final File fileFor(String key) {
            // Names the file by the key's hashCode in decimal, for example "ab" gives 97*31+98 =
            // 3105, so keys with equal hash codes share one file.
            return new File(this.dir, String.valueOf(key == null?"":Integer.valueOf(key.hashCode())));
        }

        public final long evictOldest() {
            if(this.fileTimes.isEmpty()) {
                return 0L;
            }else {
                File oldest = null;
                Long time = null;
                Set set = this.fileTimes.entrySet();
                // Iterating a view of a synchronizedMap requires holding the map's lock; without
                // it, a concurrent put could throw ConcurrentModificationException.
                synchronized(this.fileTimes) {
                    Iterator iterator = set.iterator();

                    while(true) {
                        if(!iterator.hasNext()) {
                            break;
                        }

                        Map.Entry entry = (Map.Entry)iterator.next();
                        if(oldest == null) {
                            oldest = (File)entry.getKey();
                            time = (Long)entry.getValue();
                        } else {
                            Long t = (Long)entry.getValue();
                            // The strict comparison keeps the first entry met among equal times.
                            if(t < time) {
                                oldest = (File)entry.getKey();
                                time = t;
                            }
                        }
                    }
                }

                // The size is returned even when delete fails; the entry of a file that still exists
                // then stays and is picked again next time. An empty map returns 0.
                long size = this.sizeOf(oldest);
                if(oldest != null && (oldest.delete() || !oldest.exists())) {
                    this.fileTimes.remove(oldest);
                }

                return size;
            }
        }
    }

    public static class HeaderCodec {

        /**
         * Works like Arrays.copyOfRange: a range past the end of the array is padded with zero
         * bytes, and to < from throws.
         */
        public static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if(newLength < 0) {
                throw new IllegalArgumentException(from + " > " + to);
            } else {
                byte[] copy = new byte[newLength];
                System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
                return copy;
            }
        }

        /**
         * Detects the header: more than 15 bytes, '-' at index 13 and the first space after index
         * 14. For example, "0000001000000-60 x" qualifies, while data with no space does not.
         */
        public static boolean hasIsExpire(byte[] jsonByte) {
            if (jsonByte != null && jsonByte.length > 15 && jsonByte[13] == '-') {
                int spaceIndex = -1;
                for (int i = 0; i < jsonByte.length; ++i) {
                    if (jsonByte[i] == ' ') {
                        spaceIndex = i;
                        break;
                    }
                }
                return spaceIndex > 14;
            } else {
                return false;
            }
        }
    }
}
