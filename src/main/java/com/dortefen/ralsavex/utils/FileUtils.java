package com.dortefen.ralsavex.utils;

import java.io.File;

import app.util.FileUtils2;

/**
 * File helpers under the names the web abilities and share pages use; the work is done by
 * FileUtils2 (cache paths, downloads, file checks).
 */
public final class FileUtils {

    private static final long ONE_MB = 1024L * 1024L;

    private FileUtils() {
    }

    public static boolean isFileExist(String path) {
        return FileUtils2.isExistingFile(path);
    }

    /**
     * 0 when the file does not exist.
     */
    public static long getFileLength(String path) {
        return FileUtils2.getFileLength(path);
    }

    /**
     * A byte count in MB with the given number of decimals, e.g. 1572864, 3 gives "1.500".
     */
    public static String formatSize(long sizeInBytes, int decimals) {
        return FileUtils2.formatRatio(sizeInBytes, (int) ONE_MB, decimals);
    }

    /**
     * Downloads a remote file into the cache (or finds it there) and returns its local path, null
     * when that fails.
     */
    public static String cacheRemoteRes(String url) {
        return FileUtils2.downloadFile(url);
    }

    /**
     * Where the cache keeps (or will keep) the file of a remote path.
     */
    public static String getImagePathByRemotePath(String remotePath, String subDir) {
        return FileUtils2.getCachePath(remotePath, subDir);
    }

    /**
     * The server address that relative image paths are resolved against.
     */
    public static String getImageUrlPrefix() {
        return FileUtil.getPicServerURL();
    }

    /**
     * Creates the file and its parent folders when missing; true when it exists afterwards.
     */
    public static boolean prepareFile(File file) {
        return FileUtils2.createFile(file);
    }

    /**
     * The whole file as bytes; null when it is missing or cannot be read.
     */
    public static byte[] readFileBytes(File file) {
        return FileUtils2.readFileToBytes(file);
    }
}
