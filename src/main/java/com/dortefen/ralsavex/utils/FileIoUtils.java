package com.dortefen.ralsavex.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads cache files as text, off the main thread, for the disk caches of the feed requests.
 */
public final class FileIoUtils {

    /**
     * Gets the text of a cache file (null when the file is missing or unreadable) and the file.
     * The reader calls both methods; a caller overrides the one it uses.
     */
    public interface StringReadCallback {
        default void onRead(String data, File file) {
        }

        default void onCacheLoaded(String data, File file) {
        }
    }

    private FileIoUtils() {
    }

    /** The whole file as UTF-8 text, or null when it is missing or cannot be read. */
    public static String readString(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads the file on a worker thread and hands the text to the callback on the main thread. */
    public static void readStringAsync(final File file, final StringReadCallback callback) {
        if (callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String data = readString(file);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRead(data, file);
                        callback.onCacheLoaded(data, file);
                    }
                });
            }
        }, "FileIoUtils").start();
    }
}
