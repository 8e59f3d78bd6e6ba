/*
 * Receives DownloadQueue events on QueueHandler's looper, except onQueueStart, which startWorkers
 * calls directly.
 */
package com.dortefen.ralsavex.utils.download;

public interface DownloadQueueListener {

    void onQueueStart();

    void onTotalProgress(double progress);

    void onTaskComplete(DownloadInfo task);

    void onQueueComplete();

    void onTaskStart(DownloadInfo task);

    void onTaskProgress(DownloadInfo task);

    void onTaskError(DownloadInfo task);

}
