/*
 * Relays upload callbacks from TencentVideoUploadManager to the listener stored on the owning
 * ShortVideoUploader, passing the path, the percent and the finished result through unchanged.
 */
package app.upload.video2;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.upload.model.VideoUploadResult;

public class UploadListenerForwarder implements TencentVideoUploadManager.IUploadShortVideoListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept so that each callback can fetch the uploader's listener; when that listener is null,
     * the callback does nothing.
     */
    public final ShortVideoUploader uploader;

    public UploadListenerForwarder(ShortVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onLoadingPercent(String path, int percent) {
        // The percent is boxed into an Integer for the patch arguments, while the signature array
        // names the primitive int type.
        if (PatchProxy.proxy(new Object[]{path, new Integer(percent)}, this, changeQuickRedirect, false, 93987, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TencentVideoUploadManager.IUploadShortVideoListener listener = uploader.listener;
        if (listener != null) {
            listener.onLoadingPercent(path,percent);
        }
    }

    @Override
    public void onUploadComplete(@NonNull VideoUploadResult uploadResult) {
        if (PatchProxy.proxy(new Object[]{uploadResult}, this, changeQuickRedirect, false, 93988, new Class[]{VideoUploadResult.class}, Void.TYPE).isSupported) {
            return;
        }
        TencentVideoUploadManager.IUploadShortVideoListener listener = uploader.listener;
        if (listener != null) {
            listener.onUploadComplete(uploadResult);
        }
    }
}
