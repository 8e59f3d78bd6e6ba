package com.dortefen.video.upload;

import com.dortefen.video.model.UploadResult;

/**
 * Follows one video upload: its progress (percent from 0 to 1), its end, and whether the caller
 * no longer wants it (checked while it runs).
 */
public interface UploadListener {

    void progress(String filepath, long sended, long total, float percent);

    void complete(UploadResult result);

    boolean isCancelled();
}
