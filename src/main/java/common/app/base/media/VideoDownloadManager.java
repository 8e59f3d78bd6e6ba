package common.app.base.media;

import androidx.annotation.NonNull;

import app.media2.ShareTaskQueue;
import common.download.core.task.DownloadRequest;

/**
 * Runs the preview pages' video downloads one at a time through the shared download queue
 * (ShareTaskQueue).
 */
public final class VideoDownloadManager {

    private VideoDownloadManager() {
    }

    /** Queues the download of url; the request's listener hears start, progress and complete. */
    public static void download(@NonNull String url, @NonNull DownloadRequest request) {
        ShareTaskQueue.enqueue(url, request.config);
    }

    /** Drops the waiting downloads (their listeners get complete); the running one finishes. */
    public static void releaseAll() {
        ShareTaskQueue.completeAll();
    }
}
