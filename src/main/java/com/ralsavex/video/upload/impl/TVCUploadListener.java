/*
 * Callback contract for an upload: success with file ID and URLs, failure with a code, and
 * progress.
 */
package com.ralsavex.video.upload.impl;

public interface TVCUploadListener {
    void onSuccess(String fileId, String playUrl, String coverUrl);
    void onFailed(int code, String errMsg);
    void onProgress(long progress, long total);
}
