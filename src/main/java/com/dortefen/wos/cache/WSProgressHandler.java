package com.dortefen.wos.cache;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.dortefen.wos.common.WSUploadResult;

/**
 * Progress and completion are delivered on the UI thread; cancellation is polled from a worker
 * thread, so isCancelled must not rely on UI-thread state.
 */
public interface WSProgressHandler {
    /**
     * 进度变化
     *
     * @param dealerId   下载标识
     * @param bytesRead    当前已下载字节
     * @param contentLength 当前总字节数
     * @param percent  当前进度百分比
     */
    @UiThread
    void progress(String dealerId, long bytesRead, long contentLength, float percent);

    /**
     * 是否已经取消
     *
     * @return true 已取消
     */
    @WorkerThread
    boolean isCancelled();

    /**
     * 上传完成的结果
     *
     * @param result
     */
    @UiThread
    void complete(@NonNull WSUploadResult result);
}
