package lib.core.module.filetransfer.callback;

import com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel;

/**
 * Listener of one file download started through ZZFileTransfer: progress while bytes arrive, then
 * either completion or an error with its code. Every method does nothing by default, so a listener
 * overrides only what it needs.
 */
public abstract class DownloadCallback {

    /** Bytes arrived; the model carries soFarSize and totalSize. */
    public void onDownloading(LaunchDownloadModel model) {
    }

    /** The whole file is at the model's filePath. */
    public void onComplete(LaunchDownloadModel model) {
    }

    /** The download stopped on an error; errorCode says which. */
    public void onError(LaunchDownloadModel model, Exception error, int errorCode) {
    }
}
