/*
 * Declares byte reading and writing, MD5 and version checks and stream closing, with defaults for
 * creating parent directories, copying and recursive deletion. copyFile prepares the destination's
 * directory first; deleteFile empties a directory depth-first before deleting it.
 */
package com.ralsavex.util.interf;

import java.io.Closeable;
import java.io.File;

public interface FileUtils {
    byte[] readBytes(File inputFile);

    boolean writeBytes(File file, byte[] bytes, boolean append);

    String getMD5(File file);

    int compareVersions(String version1, String version2);

    Exception validate(String filePath, String md5);

    void existsAsync(File file, Callback2<Boolean> callback);

    void closeStream(Closeable stream);

    boolean isValidFile(File file);

    // Creates the parent directories of the file if they are missing.
    default boolean prepareFile(File file) {
        File parent = file == null ? null : file.getParentFile();
        // False for null or a parentless file such as a bare relative name; true if the parent
        // exists or mkdirs made it.
        return parent != null && (parent.isDirectory() || parent.mkdirs());
    }

    default boolean copyFile(String srcPath, String destPath) {
        try {
            File dest = new File(destPath);
            // Its result is ignored: a missing directory makes Files.copy throw, and the method
            // returns false.
            prepareFile(dest);
            java.nio.file.Files.copy(new File(srcPath).toPath(), dest.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Deletes a file or a whole directory; the callback, if any, gets whether it is gone.
    default void deleteFile(File file, Callback2<Boolean> callback) {
        if (file != null && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child, null);
                }
            }
        }
        // A path that is already gone counts as deleted, so a missing file reports true.
        boolean deleted = file != null && (file.delete() || !file.exists());
        if (callback != null) {
            callback.onComplete(deleted);
        }
    }
}
