package app.transfer.db.upload;

import java.util.List;

/**
 * What a transfer task posts to FileTransferService's main-thread handler (the Message's what is the
 * new state): type 1 is a file download, 3 a file upload, 4 one upload chunk. The listener lists are
 * passed by reference.
 */
public class UploadMessage {
    public int type;
    /** Listeners of the whole task: DownloadCallbacks for type 1, UploadListeners for type 3. */
    public List<?> listeners;
    /** LaunchDownloadModel for type 1, LaunchUploadModel for type 3. */
    public Object model;
    public Exception exception;
    public int errorCode;
    /** Listeners of the upload a chunk (type 4) belongs to. */
    public List<UploadListener> uploadListenerList;
    /** The chunk's model, for type 4. */
    public Object chunkUploadModel;
}
