package app.transfer.db.upload;

import com.ralsavex.module.filetransfer.upload.db.LaunchUploadModel;

/**
 * Listener of one chunked file upload, told on the main thread (through MainLooperHandler) about
 * each state the task passes. Every hook does nothing by default, so a listener overrides only what
 * it needs.
 */
public abstract class UploadListener {
    /** The task is queued and waits for a free connection. */
    public void onPending(LaunchUploadModel model) {
    }

    /** The task started. */
    public void onStart(LaunchUploadModel model) {
    }

    /** Bytes went out; soFarSize of totalSize are on the server. */
    public void onUploading(LaunchUploadModel model) {
    }

    /** The whole file is on the server; the model's url is its address. */
    public void onComplete(LaunchUploadModel model) {
    }

    /** The server already had the file, so nothing was sent. */
    public void onInstantComplete(LaunchUploadModel model) {
    }

    /** The task was paused or cancelled. */
    public void onStop(LaunchUploadModel model) {
    }

    /** The upload stopped on an error; errorCode says which. */
    public void onError(LaunchUploadModel model, Exception error, int errorCode) {
    }
}
