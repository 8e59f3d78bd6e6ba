/*
 * Declares a callback taking a total size and the size written so far.
 */
package com.ralsavex.module.picservcie.utils;

public interface MultipartProgressBody$ProgressListener {
    void onProgress(long totalSize, long writeSize);
}
