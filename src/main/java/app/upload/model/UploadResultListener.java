/*
 * Turns the media module's final result for a VideoUploadTask into the uploader's success or
 * failure callback. Each method has an outer patch check on the interface signature and an inner
 * one on the typed handler, so a patch can replace either level. The listener and file path are
 * read from the TencentVideoUploader when the result arrives.
 */
package app.upload.model;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.media.upload.base.IUploadResultListener;
import com.ralsavex.module.media.upload.base.UploadException;
import com.ralsavex.video.upload.VideoUploadManager;
import media.upload.base.UploadRequest;
import media.upload.base.UploadResult;
import app.upload.video.VideoUploadInfo;
import app.upload.video.VideoUploadTask;

public class UploadResultListener implements IUploadResultListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TencentVideoUploader uploader;

    public UploadResultListener(TencentVideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(@NonNull final UploadRequest request, @NonNull final UploadResult result) {
        if (PatchProxy.proxy(new Object[]{request, result}, this, changeQuickRedirect, false, 93874, new Class[]{UploadRequest.class, UploadResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both casts assume the request came from TencentVideoUploader.startUpload; any other type
        // throws ClassCastException.
        VideoUploadTask task = (VideoUploadTask) request;
        VideoUploadInfo info = (VideoUploadInfo) result;
        if (!PatchProxy.proxy(new Object[]{task, info}, this, changeQuickRedirect, false, 93871, new Class[]{VideoUploadTask.class, VideoUploadInfo.class}, Void.TYPE).isSupported) {
            VideoUploadManager.IUploadVideoListener listener = this.uploader.listener;
            if (listener != null) {
                // fileId is reported as an empty string here, unlike the null passed for URL paths
                // in TencentVideoUploader.
                listener.onUploadVideoSuccess(this.uploader.videoFilePath, info.getVideoUrl(), "", info.getCoverUrl());
            }
        }
    }

    @Override
    public void onFail(@NonNull final UploadRequest request, @NonNull final UploadException error) {
        if (PatchProxy.proxy(new Object[]{request, error}, this, changeQuickRedirect, false, 93873, new Class[]{UploadRequest.class, UploadException.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{(VideoUploadTask) request, error}, this, changeQuickRedirect, false, 93872, new Class[]{VideoUploadTask.class, UploadException.class}, Void.TYPE).isSupported) {
            VideoUploadManager.IUploadVideoListener listener = this.uploader.listener;
            if (listener != null) {
                String videoFilePath = this.uploader.videoFilePath;
                // The module reports the code as a string, but the listener expects an int.
                String code = error.getCode();
                int errCode;
                // A patched uploader can supply the int conversion through this static hook or the
                // instance hook below; the code is parsed here only when neither is patched.
                PatchProxyResult accessResult = PatchProxy.proxy(new Object[]{this.uploader, code}, null, TencentVideoUploader.changeQuickRedirect, true, 93869, new Class[]{TencentVideoUploader.class, String.class}, Integer.TYPE);
                if (accessResult.isSupported) {
                    errCode = (Integer) accessResult.result;
                } else {
                    PatchProxyResult parseResult = PatchProxy.proxy(new Object[]{code}, this.uploader, TencentVideoUploader.changeQuickRedirect, false, 93868, new Class[]{String.class}, Integer.TYPE);
                    if (parseResult.isSupported) {
                        errCode = (Integer) parseResult.result;
                    } else {
                        // a code that is not numeric is reported as Integer.MIN_VALUE
                        try {
                            // For example, "1004" becomes 1004; a null code also fails parsing and
                            // falls into the catch.
                            errCode = Integer.parseInt(code);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            errCode = Integer.MIN_VALUE;
                        }
                    }
                }
                // The exception's message reaches the listener unchanged, without the code prefix
                // that TencentUploadListener adds.
                listener.onUploadVideoFail(videoFilePath, errCode, error.getMessage());
            }
        }
    }
}
