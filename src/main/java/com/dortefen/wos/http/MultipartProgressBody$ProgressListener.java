/*
 * Callback for upload progress, given the bytes left and the total bytes.
 */
package com.dortefen.wos.http;

public interface MultipartProgressBody$ProgressListener {
    void onProgress(long leftBytes, long totalBytes);
}
