/*
 * Adapts IVideoUploadManager to an internal upload pipeline. setVideoFile and setScene store the
 * inputs, startUpload launches a VideoUploadTask through UploadStarter, and cancelUpload stops it.
 * Progress and results come back through UploadProgressListener and UploadResultListener, which
 * read this object's listener and videoFilePath, so those fields are shared state. A path that is
 * already a URL is reported as uploaded without any transfer.
 */
package app.upload.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.video.upload.IVideoUploadManager;
import com.ralsavex.video.upload.VideoUploadManager.IUploadVideoListener;

import app.upload.video.UploadStarter;
import app.upload.video.VideoUploadTask;
import app.upload.video.VideoUploadTask2;
import app.util.impl.UtilRegistry;

import java.io.File;

public class TencentVideoUploader implements IVideoUploadManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IUploadVideoListener listener;
    public String scene;
    public VideoUploadTask2 uploadTask;
    /**
     * Must be set before startUpload, and it is also the file identity reported in every callback.
     */
    public String videoFilePath;

    public TencentVideoUploader(IUploadVideoListener listener2) {
        this.listener = listener2;
    }

    @Override // com.ralsavex.video.upload.IVideoUploadManager
    public void setVideoFile(String path) {
        this.videoFilePath = path;
    }

    @Override // com.ralsavex.video.upload.IVideoUploadManager
    public void setScene(String scene2) {
        this.scene = scene2;
    }

    @Override // com.ralsavex.video.upload.IVideoUploadManager
    public void startUpload() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93865, new Class[0], Void.TYPE).isSupported) {
            // The file is already remote, so the path serves as both file and URL, fileId and
            // cover are null, and nothing is uploaded.
            if (UtilRegistry.getUriUtil().isUrl(this.videoFilePath)) {
                IUploadVideoListener iUploadVideoListener = this.listener;
                if (iUploadVideoListener != null) {
                    String str = this.videoFilePath;
                    iUploadVideoListener.onUploadVideoSuccess(str, str, null, null);
                    return;
                }
                return;
            }
            IUploadVideoListener iUploadVideoListener2 = this.listener;
            // No signature is fetched here; both signature events fire back to back with code 0,
            // so callers that expect that phase still see it.
            if (iUploadVideoListener2 != null) {
                iUploadVideoListener2.onGettingSignature();
                this.listener.onGetSignatureComplete(0, "");
            }
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93866, new Class[0], Void.TYPE).isSupported) {
                // The returned task is kept so cancelUpload can stop it; a second startUpload
                // overwrites it without cancelling the first.
                this.uploadTask = UploadStarter.startUpload(new VideoUploadTask(UtilRegistry.getAppUtil().getApplicationContext(), this.scene, new File(this.videoFilePath), null), new UploadProgressListener(this), new UploadResultListener(this));
            }
        }
    }

    @Override // com.ralsavex.video.upload.IVideoUploadManager
    public void cancelUpload() {
        // Clearing the task turns repeat calls, and calls made before any start, into no-ops.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93867, new Class[0], Void.TYPE).isSupported && this.uploadTask != null) {
            this.uploadTask.cancel();
            this.uploadTask = null;
        }
    }
}
