/*
 * Receives the bytes read so far against the total content length.
 */
package com.dortefen.wos.http;

public interface ProgressHandler {
    void onProgress(long bytesRead, long contentLength);
}
