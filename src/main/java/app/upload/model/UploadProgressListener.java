/*
 * Forwards fractional progress from the media upload module to the uploader's listener as a whole
 * percentage, tagged with the uploader's current video path.
 */
package app.upload.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.media.upload.base.IUploadProgressListener;
import com.ralsavex.video.upload.VideoUploadManager;

public class UploadProgressListener implements IUploadProgressListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TencentVideoUploader uploader;

    public UploadProgressListener(TencentVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override // com.ralsavex.module.media.upload.base.IUploadProgressListener
    public void onProgress(double v) {
        if (!PatchProxy.proxy(new Object[]{new Double(v)}, this, changeQuickRedirect, false, 93870, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            VideoUploadManager.IUploadVideoListener listener = this.uploader.listener;
            if (listener != null) {
                // v is a fraction, so 0.456 becomes 45.6 and is truncated to 45; the value is not
                // clamped to 0–100.
                listener.onUploadVideoProgress(this.uploader.videoFilePath, (int) (v * 100.0d));
            }
        }
    }
}
