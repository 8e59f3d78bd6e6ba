/*
 * Callbacks a DownloadWorker makes on its executor thread; DownloadQueue implements them to drive
 * the queue.
 */
package com.dortefen.ralsavex.utils.download;

interface DownloadWorkerListener {

    void onProgress(float progress, DownloadWorker worker, DownloadInfo task);

    void onError(DownloadWorker worker, DownloadInfo task);

    void onStart(DownloadInfo task);

    void onSuccess(DownloadWorker worker, DownloadInfo task);

}
