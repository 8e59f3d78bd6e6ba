/*
 * Keeps string entries as files in a directory, with one shared instance per directory path and
 * process. File lookup, recording and deletion are delegated to FileCache2. Writes store the text
 * as given. Reads pass the file's text through TimestampPrefixUtil, deleting expired entries and
 * stripping the prefix from live ones. put serializes non-string values with Gson, and
 * getAsStringAsync reads on a worker thread and posts the result to the main thread.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于文件的字符串缓存, 每个目录和进程共用一个实例
 */
public class DiskCache {
    /**
     * Keyed by absolute directory path plus "_" plus process id, so each process gets its own
     * instance for the same directory.
     */
    private static Map<String, DiskCache> instances = new HashMap<>();
    private FileCache2 store;
    /**
     * Character buffer of 16384 used by the writer in saveString.
     */
    private int bufferSize = 16 * 1024;

    private DiskCache(File cacheDir, long maxBytes, int maxCacheItems) {
        // A missing directory that cannot be created aborts construction with a RuntimeException.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        store = new FileCache2(this, cacheDir, maxBytes, maxCacheItems);
    }

    public static DiskCache forContext(Context context) {
        return forNamedCache(context, "AndroidCache");
    }

    public static DiskCache forNamedCache(Context context, String cacheName) {
        // 50,000,000 bytes, with Integer.MAX_VALUE as the file-count limit.
        return forDirectory(new File(context.getCacheDir(), cacheName), 50 * 1000000, Integer.MAX_VALUE);
    }

    public static DiskCache forDirectory(File root, long maxCacheBytes, int maxCacheFiles) {
        String key = root.getAbsolutePath() + "_" + android.os.Process.myPid();
        DiskCache instance = instances.get(key);
        if (instance == null) {
            instance = new DiskCache(root, maxCacheBytes, maxCacheFiles);
            instances.put(key, instance);
        }
        return instance;
    }

    public void saveString(String key, String data) {
        File file = store.createFile(key);
        BufferedWriter bw = null;
        try {
            // FileWriter without append replaces any earlier content of this entry's file.
            bw = new BufferedWriter(new FileWriter(file), bufferSize);
            bw.write(data);
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs in finally, so the file is recorded with FileCache2 even when writing
            // failed.
            store.recordFile(file);
        }
    }

    public String loadString(String key) {
        String data = null;
        File file = store.getFile(key);
        if (file.exists()) {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(file));
                String line;
                StringBuilder sb = new StringBuilder();
                // readLine drops line terminators, so multi-line text comes back joined without
                // line breaks.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                String ncData = sb.toString();
                if (TimestampPrefixUtil.checkExpired(ncData)) {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // An expired entry is deleted from the cache and null is returned.
                    remove(key);
                } else {
                    data = TimestampPrefixUtil.stripTimestamp(ncData);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return data;
    }

    public boolean remove(String key) {
        // Returns FileCache2's result for deleting the entry's file.
        return store.deleteEntry(key);
    }

    public String getAsString(String key) {
        return loadString(key);
    }

    public boolean contains(String key) {
        // Only checks that the file exists, so an expired entry still counts until loadString
        // removes it.
        return store.getFile(key).exists();
    }

    /**
     * Stores a String as it is and any other value as its Gson JSON text; a null value is not
     * stored.
     */
    public void put(String key, Object value) {
        String json = value instanceof String ? (String) value : GsonUtils.toJson(value);
        if (json != null) {
            saveString(key, json);
        }
    }

    /** Reads the entry on a worker thread and hands the text (null when missing or expired) to the callback on the main thread. */
    public void getAsStringAsync(final String key, final FileIoUtils.StringReadCallback callback) {
        // Without a callback nothing is read.
        if (callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String data = loadString(key);
                // The file is handed to the callback even when data is null, as for a missing or
                // expired entry.
                final File file = store.getFile(key);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Both callbacks receive the same arguments, onRead first.
                        callback.onRead(data, file);
                        callback.onCacheLoaded(data, file);
                    }
                });
            }
        }, "DiskCache").start();
    }
}
