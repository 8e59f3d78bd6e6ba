package app.common.base.player;

import androidx.annotation.NonNull;

import app.media2.ShareTaskQueue;
import app.sdk.download.task.VideoDownloadTask;

/**
 * Runs the preview pages' video downloads one at a time through the shared download queue
 * (ShareTaskQueue): a second request for the video being downloaded joins it, another video waits.
 */
public final class VideoPlayerManager {

    private VideoPlayerManager() {
    }

    /** Queues the download of url; the task's listener hears start, progress and complete. */
    public static void startDownload(@NonNull String url, @NonNull VideoDownloadTask task) {
        ShareTaskQueue.enqueue(url, task.config);
    }

    /** Drops the waiting downloads (their listeners get complete); the running one finishes. */
    public static void release() {
        ShareTaskQueue.completeAll();
    }
}
