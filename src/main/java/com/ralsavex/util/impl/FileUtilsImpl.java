package com.ralsavex.util.impl;

import android.os.Handler;
import android.os.Looper;

import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * File helpers behind ServiceRegistry.getFileUtils(). Reads and writes report failure with null
 * or false instead of throwing.
 */
public class FileUtilsImpl implements FileUtils {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The whole file, or null when it can't be read. */
    @Override
    public byte[] readBytes(File inputFile) {
        if (!isValidFile(inputFile)) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(inputFile);
            byte[] bytes = new byte[(int) inputFile.length()];
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) > 0) {
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        } finally {
            closeStream(in);
        }
    }

    /** Writes (or appends) the bytes, creating the parent folders; false on failure. */
    @Override
    public boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (file == null || bytes == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, append);
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeStream(out);
        }
    }

    /** The file's MD5 in lower-case hex, or null when it can't be read. */
    @Override
    public String getMD5(File file) {
        if (!isValidFile(file)) {
            return null;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return new CollectionUtilsImpl().byteArrayToHexString(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        } finally {
            closeStream(in);
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is above "1.9"): negative, 0 or
     * positive. A missing or non-numeric part counts as 0.
     */
    @Override
    public int compareVersions(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.split("\\.");
        String[] b = version2 == null ? new String[0] : version2.split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int x = i < a.length ? part(a[i]) : 0;
            int y = i < b.length ? part(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int part(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Null when the file exists and its MD5 equals md5 (case ignored); otherwise the exception that
     * says what is wrong.
     */
    @Override
    public Exception validate(String filePath, String md5) {
        if (filePath == null || filePath.isEmpty()) {
            return new IllegalArgumentException("file path is empty");
        }
        File file = new File(filePath);
        if (!isValidFile(file)) {
            return new IOException("file not found: " + filePath);
        }
        if (md5 == null || md5.isEmpty()) {
            return new IllegalArgumentException("md5 is empty");
        }
        String actual = getMD5(file);
        if (actual == null) {
            return new IOException("file can't be read: " + filePath);
        }
        if (!actual.equalsIgnoreCase(md5)) {
            return new IllegalStateException("md5 mismatch: expected " + md5 + ", found " + actual);
        }
        return null;
    }

    /** Tells the callback on the main thread whether the file exists. */
    @Override
    public void existsAsync(final File file, final Callback2<Boolean> callback) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final boolean exists = file != null && file.exists();
                if (callback != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(exists);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            // nothing more to do with a stream that fails to close
        }
    }

    /** Whether the file exists and is a file, not a folder. */
    @Override
    public boolean isValidFile(File file) {
        return file != null && file.exists() && file.isFile();
    }
}
