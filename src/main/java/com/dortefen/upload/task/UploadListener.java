package com.dortefen.upload.task;

import androidx.annotation.NonNull;

import com.dortefen.upload.entity.UploadResult;

/**
 * Follows one upload task: its progress (percent from 0 to 1), its end, and whether the caller no
 * longer wants it (checked while it runs).
 */
public interface UploadListener {

    void progress(String filePath, long currentSize, long totalSize, float percent);

    void complete(@NonNull UploadResult result);

    boolean isCancelled();
}
