/*
 * Receives download-queue callbacks for chat images and mirrors each per-task event into the
 * shared state of ChatImageDownloader.instance: its progressMap and failedMd5s (both keyed by
 * md5), its messageNotifier and its optional outer listener. Queue-wide events (queue start, total
 * progress, queue completion) are accepted and ignored. Every per-task handler first drops events
 * whose info is null or whose id is not positive. It then updates that shared state, forwards the
 * event and logs under one debug tag.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.download.DownloadInfo;
import com.dortefen.ralsavex.utils.download.DownloadQueueListener;

/**
 * 聊天图片下载监听器
 */
final class ChatImageDownloadListener implements DownloadQueueListener {
    @Override
    public void onQueueStart() {

    }

    @Override
    public void onTotalProgress(double progress) {

    }

    @Override
    public void onTaskComplete(DownloadInfo info) {
        // Completion first releases the md5 through cancelDownload, then stores the downloaded
        // file path on the message with this id, and only after that notifies the outer listener.
        if (!isValid(info))
            return;
        ChatImageDownloader.instance.cancelDownload(info.getMd5());
        ChatImageDownloader.instance.messageNotifier.updateMessagePathById(info.getId(), info.getFilePath());
        if (ChatImageDownloader.instance.listener != null) {
            ChatImageDownloader.instance.listener.onTaskComplete(info);
        }
        Logger.debug("ChatImageDownloadProxy", "Listener onSuccess:" + info.getId());
    }

    @Override
    public void onQueueComplete() {

    }

    @Override
    public void onTaskStart(DownloadInfo info) {
        if (!isValid(info))
            return;
        if (ChatImageDownloader.instance.listener != null) {
            ChatImageDownloader.instance.listener.onTaskStart(info);
        }
        // Start records a progress of 0.01 rather than 0 for this md5; later progress events
        // overwrite it with info.getProgress().
        ChatImageDownloader.instance.progressMap.put(info.getMd5(), 0.01f);
        Logger.debug("ChatImageDownloadProxy", "Listener onStart:" + info.getId());
    }

    @Override
    public void onTaskProgress(DownloadInfo info) {
        if (!isValid(info))
            return;
        if (ChatImageDownloader.instance.listener != null) {
            ChatImageDownloader.instance.listener.onTaskProgress(info);
        }
        ChatImageDownloader.instance.progressMap.put(info.getMd5(), info.getProgress());
        Logger.debug("ChatImageDownloadProxy", "Listener onLoadingPercent:" + info.getId() + " " + info.getProgress());
    }

    @Override
    public void onTaskError(DownloadInfo info) {
        if (!isValid(info))
            return;
        // An error releases the md5 as completion does, but records it in failedMd5s instead of
        // updating the message; a null or empty md5 is not recorded.
        ChatImageDownloader.instance.cancelDownload(info.getMd5());
        if (!StringUtils.isEmptyOrNull(info.getMd5())) {
            ChatImageDownloader.instance.failedMd5s.put(info.getMd5(), true);
        }
        if (ChatImageDownloader.instance.listener != null) {
            ChatImageDownloader.instance.listener.onTaskError(info);
        }
        Logger.debug("ChatImageDownloadProxy", "Listener onError:" + info.getId());
    }

    /**
     * Shared guard for the per-task handlers: a null info or an id of zero or below makes the
     * event a no-op.
     */
    private boolean isValid(DownloadInfo info) {
        return info != null && info.getId() > 0;
    }
}
