/*
 * Download callbacks marked for the UI thread, covering start, progress with a dealer id and
 * percent, and completion.
 */
package com.dortefen.wos.download;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.download.client.DownloadResult;

public interface WSDownloadListener {
    //下载开始
    @UiThread
    void start();

    //下载进度
    @UiThread
    void progress(String dealerId, long bytesRead, long contentLength, float percent);

    //下载完成
    @UiThread
    void complete(@NonNull DownloadResult result);
}
