package app.transfer.db.callback;

import com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel;
import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;

/**
 * Download listener with the full set of lifecycle hooks, passed to ZZFileTransfer like the plain
 * listener it extends. Every hook does nothing by default, so a listener overrides only what it
 * needs. Progress reported through onDownloading reaches onProgress, and a completed download
 * reaches onSuccess, unless a subclass overrides onDownloading or onComplete itself.
 */
public abstract class DownloadCallback extends lib.core.module.filetransfer.callback.DownloadCallback {

    /** The task is queued and waits for a free connection. */
    public void onPending(LaunchDownloadModel model) {
    }

    /** The task started connecting. */
    public void onStart(LaunchDownloadModel model) {
    }

    /** Bytes of one chunk of a multi-chunk download arrived. */
    public void onChunkDownloading(ChunkDownloadModel chunk) {
    }

    /** One chunk of a multi-chunk download is on disk. */
    public void onChunkComplete(ChunkDownloadModel chunk) {
    }

    @Override
    public void onDownloading(LaunchDownloadModel model) {
        onProgress(model);
    }

    /** Bytes arrived; soFarSize of totalSize are on disk. */
    public void onProgress(LaunchDownloadModel model) {
    }

    @Override
    public void onComplete(LaunchDownloadModel model) {
        onSuccess(model);
    }

    /** The whole file is at the model's filePath. */
    public void onSuccess(LaunchDownloadModel model) {
    }

    /** The file was already complete on disk, so nothing was downloaded. */
    public void onInstantComplete(LaunchDownloadModel model) {
    }

    /** Same event as onInstantComplete, under the name some listeners use. */
    public void onCompleteInstantly(LaunchDownloadModel model) {
    }

    /** The task ended, whatever its result. */
    public void onFinished(LaunchDownloadModel model) {
    }

    /** The task was paused. */
    public void onStop(LaunchDownloadModel model) {
    }

    /** A paused task goes on. */
    public void onResume(LaunchDownloadModel model) {
    }

    /** The task was cancelled. */
    public void onCancel(LaunchDownloadModel model) {
    }
}
