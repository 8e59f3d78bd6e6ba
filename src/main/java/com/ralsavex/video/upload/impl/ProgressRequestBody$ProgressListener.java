/*
 * Callback reporting bytes written so far against the total content length.
 */
package com.ralsavex.video.upload.impl;

/**
 * 上传进度监听器
 */
public interface ProgressRequestBody$ProgressListener {
    void onProgress(long bytesWritten, long contentLength);
}
