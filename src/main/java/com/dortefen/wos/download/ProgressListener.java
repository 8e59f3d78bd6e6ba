/*
 * Receives the bytes read so far and the total content length.
 */
package com.dortefen.wos.download;

public interface ProgressListener {
    void update(long bytesRead, long contentLength);
}
