/*
 * Starts and cancels one short-video upload together with its cover image. startUpload logs both
 * paths and builds a fresh TencentVideoUploadManager wired to an UploadListenerForwarder, which
 * relays progress and completion to the listener given here. It then configures that manager with
 * both paths and starts it. The manager is kept in tencentUploader so that cancelUpload can reach
 * it later. Each public method first offers the call to a Robust patch and returns early if one
 * handles it.
 */
package app.upload.video2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.picservcie.PicUploadManager;
import com.ralsavex.video.upload.TencentVideoUploadManager;
import com.ralsavex.video.upload.VideoUploadManager;

import app.log.ZLog;

public class ShortVideoUploader {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until the first startUpload, and each later start replaces it, so cancelUpload only
     * affects the most recent upload.
     */
    public TencentVideoUploadManager tencentUploader;
    public final TencentVideoUploadManager.IUploadShortVideoListener listener;
    public String appKey;

    public ShortVideoUploader(String appKey,
            TencentVideoUploadManager.IUploadShortVideoListener listener) {
        this.appKey = appKey;
        this.listener = listener;
    }

    public void cancelUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Read into a local so that the null check and the calls that follow use the same manager.
        TencentVideoUploadManager manager = tencentUploader;
        if (manager != null) {
            // Resets the upload state and stops the running video and cover uploads
            if (!PatchProxy.proxy(new Object[0], manager, TencentVideoUploadManager.changeQuickRedirect, false, 93841, new Class[0], Void.TYPE).isSupported) {
                manager.videoProgress = 0;
                manager.imageProgress = 0;
                manager.signatureProgress = 0;
                manager.md5Progress = 0;
                VideoUploadManager videoUploadManager = manager.videoUploadManager;
                // The video uploader is cancelled only if the manager has one and no patch takes
                // over that cancel step. The picture reset below runs either way.
                if (videoUploadManager != null && !PatchProxy.proxy(new Object[0], videoUploadManager, VideoUploadManager.changeQuickRedirect, false, 93854, new Class[0], Void.TYPE).isSupported) {
                    videoUploadManager.uploader.cancelUpload();
                }
                PicUploadManager picUploadManager = manager.picUploadManager;
                if (picUploadManager != null) {
                    picUploadManager.reset();
                }
            }
        }
    }

    public void startUpload(String videoPath, String coverPath) {
        if (PatchProxy.proxy(new Object[]{videoPath, coverPath}, this, changeQuickRedirect, false, 93984, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("ZZVideoUploader -- videoPath = %s，coverPath = %s", videoPath, coverPath);
        // A second patch check, under its own method id, guards the creation step after the log
        // line has already been written.
        if (PatchProxy.proxy(new Object[]{videoPath, coverPath}, this, changeQuickRedirect, false, 93985, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        tencentUploader = new TencentVideoUploadManager(appKey, new UploadListenerForwarder(this));
        tencentUploader.
                configure(videoPath, coverPath)
                .startUpload();
    }
}
