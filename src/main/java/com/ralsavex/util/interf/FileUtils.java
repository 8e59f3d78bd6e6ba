package com.ralsavex.util.interf;

import java.io.Closeable;
import java.io.File;

public interface FileUtils {
    byte[] readBytes(File inputFile);

    boolean writeBytes(File file, byte[] bytes, boolean append);

    String getMD5(File file);

    int compareVersions(String version1, String version2);

    /**
     * Returns an Exception instead of throwing one, so callers must inspect the result.
     */
    Exception validate(String filePath, String md5);

    /**
     * The answer arrives through callback, not as a return value.
     */
    void existsAsync(File file, Callback2<Boolean> callback);

    void closeStream(Closeable stream);

    boolean isValidFile(File file);
}
