/*
 * Hashes files and strings, deletes files, picks a video cache directory and extracts lowercase
 * extensions, all through static helpers. The three file hashers stream the file through Okio in
 * 16 KiB chunks and return lowercase hex, or log and return null on any failure. getDefaultDir
 * stores its answer in a shared static field. It uses the external cache only when checkWrite
 * proves it writable, and otherwise falls back to internal storage and clears EXTERNAL_ENABLE.
 */
package com.dortefen.wos.util;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.wos.WSLog;

import java.io.Closeable;
import java.io.File;
import java.security.MessageDigest;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public class WSFileUtil {
    public static final char EXTENSION_SEPARATOR = '.';

    /**
     * Cached result of getDefaultDir, already ending in cache_video; null until a call finds a
     * usable cache directory.
     */
    private static File mCacheDir;
    //私有目录是否可用
    public static boolean EXTERNAL_ENABLE = true;


    /**
     * Returns the file's SHA-1 as 40 lowercase hex characters, or null if the file is missing,
     * unreadable or the read fails partway.
     */
    public static String sha1(File file) {
        String str = null;
        BufferedSource bufferedSource = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] buf = new byte[16384];
            bufferedSource = Okio.buffer(Okio.source(file));

            int len;
            while ((len = bufferedSource.read(buf)) != -1) {
                messageDigest.update(buf, 0, len);
            }

            bufferedSource.close();

            byte[] arr1 = messageDigest.digest();

            str = ByteString.of(arr1).hex();

        } catch (Exception e) {
            WSLog.e(e);
        } finally {
            closeQuietly(bufferedSource);
        }

        return str;
    }

    /**
     * Null-safe close that logs and swallows any exception, so it can run in finally blocks
     * without hiding the earlier error.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                WSLog.e(e);
            }
        }

    }

    /**
     * Only regular files are touched; a null or missing path, or a directory, is skipped silently
     * with no log line.
     */
    public static void deleteFileQuietly(File file) {
        if (file != null && file.exists() && file.isFile()) {
            try {
                boolean ret = file.delete();

                // Retries while delete keeps failing: one first attempt plus up to three more, so
                // at most four calls before the result is logged.
                for (int i = 0; i < 3 && !ret; ret = file.delete()) {
                    ++i;
                }

                WSLog.d(file.getAbsolutePath() + " delete " + ret);
            } catch (Exception e) {
                WSLog.e(e);
            }

        }
    }

    /**
     * Same streaming scheme as sha1 but with MD5, giving 32 lowercase hex characters, or null on
     * failure.
     */
    public static String md5(File file) {
        String str = null;
        BufferedSource bufferedSource = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[16384];
            bufferedSource = Okio.buffer(Okio.source(file));

            int len;
            while ((len = bufferedSource.read(buf)) != -1) {
                messageDigest.update(buf, 0, len);
            }

            bufferedSource.close();

            byte[] arr1 = messageDigest.digest();

            str = ByteString.of(arr1).hex();

        } catch (Exception e) {
            WSLog.e(e);
        } finally {
            closeQuietly(bufferedSource);
        }

        return str;
    }

    /**
     * Hashes the string's bytes in the platform default charset; a null string throws inside the
     * try, so the result is null.
     */
    public static String md5(String str) {
        String strRet = null;

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            byte[] arr = messageDigest.digest();

            strRet = ByteString.of(arr).hex();
        } catch (Exception e) {
            WSLog.e(e);
        }

        return strRet;
    }

    /**
     * Resolves the cache root once and then reuses it: later calls only recreate the directory if
     * it was deleted, and never re-check which storage it is on.
     */
    public static File getDefaultDir(Context context) {
        if (mCacheDir != null) {
            if (!mCacheDir.exists()) {
                boolean ret = mCacheDir.mkdirs();
                WSLog.d("mk dir " + mCacheDir + " , state = " + ret);
            }
        } else {
            mCacheDir = context.getExternalCacheDir();
            // A null external dir also fails checkWrite, so both a missing and an unwritable
            // external cache lead to internal storage.
            if (!checkWrite(mCacheDir)) {
                EXTERNAL_ENABLE = false;
                mCacheDir = context.getCacheDir();
            }
            if (mCacheDir != null) {
                mCacheDir = new File(mCacheDir, "cache_video");
                if (!mCacheDir.exists()) {
                    boolean ret = mCacheDir.mkdirs();
                    WSLog.d("mkdirs " + mCacheDir + " , result = " + ret);
                }
            } else {
                mCacheDir = null;
            }
        }
        return mCacheDir;
    }

    /**
     * Tests writability with a hidden .fileignore probe in dir: true if dir is writable and the
     * probe either exists and is writable or can be created. Null input, a failed check or an
     * exception gives false.
     */
    private static boolean checkWrite(File dir) {
        if (dir != null) {
            try {
                if (dir.canWrite()) {
                    File testFile = new File(dir, ".fileignore");

                    if (testFile.exists()) {
                        return testFile.canWrite();
                    } else {
                        return testFile.createNewFile();
                    }
                }
            } catch (Exception e) {
                WSLog.e(e);
            }
        }
        return false;
    }

    /**
     * Reads the file once and feeds each chunk to both digests; index 0 holds SHA-1 hex and index
     * 1 MD5 hex. On failure the array is still returned, with both entries null.
     */
    public static String[] shaAndMd5(File file) {
        String[] arrRet = new String[2];
        BufferedSource bufferedSource = null;

        try {
            MessageDigest messageDigestSha1 = MessageDigest.getInstance("SHA-1");
            MessageDigest messageDigestMd5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[16384];
            bufferedSource = Okio.buffer(Okio.source(file));

            int len;
            while ((len = bufferedSource.read(buf)) != -1) {
                messageDigestSha1.update(buf, 0, len);
                messageDigestMd5.update(buf, 0, len);
            }

            bufferedSource.close();

            byte[] arrSha1 = messageDigestSha1.digest();
            byte[] arrMd5 = messageDigestMd5.digest();

            arrRet[0] = ByteString.of(arrSha1).hex();
            arrRet[1] = ByteString.of(arrMd5).hex();
        } catch (Exception e) {
            WSLog.e(e);
        } finally {
            closeQuietly(bufferedSource);
        }

        return arrRet;
    }

    /**
     * Returns the text after the last dot, lowercased, or defaultExt when the name is empty, has
     * no dot or ends with one. Example: "Clip.Final.MP4" gives "mp4"; "video." gives defaultExt.
     */
    public static String getExtension(final String fullFileName, String defaultExt) {
        String extension = defaultExt;
        if (!TextUtils.isEmpty(fullFileName)) {
            int lastIndexOf = fullFileName.lastIndexOf(EXTENSION_SEPARATOR);
            if (lastIndexOf != -1) {
                String substring = fullFileName.substring(lastIndexOf + 1);
                if (!TextUtils.isEmpty(substring)) {
                    extension = substring.toLowerCase();
                }
            }
        }
        return extension;
    }
}
