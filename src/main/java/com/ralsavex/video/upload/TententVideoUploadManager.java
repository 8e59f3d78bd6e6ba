/*
 * Uploads a short video in two stages, a cover picture first and then the video, and reports one
 * combined percent and any failures to an IUploadShortVideoListener. setSourcePaths must run
 * before startUpload, because it creates the picture entity that startUpload sends through
 * PicUploadManager. If the picture finishes with both an upload url and a picture id, the video
 * goes to a VideoUploadManager, whose signature, progress and result callbacks come back to this
 * object. After a video success, the cover step runs as an Rx chain, and the shared progress
 * fields are combined by notifyProgress.
 */
package com.ralsavex.video.upload;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.picservcie.PicUploadManager;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;

import app.base.common.log.core.impl.UploadLog;
import app.media.video.upload.CoverSuccessAction;
import app.media.video.upload.CoverErrorAction;
import app.media.video.upload.CoverUploadFunc;
import app.media.video.upload.UploadResult;

import java.util.ArrayList;

import n.f.a.q;

import rx.Observable;

public class TententVideoUploadManager implements VideoUploadManager.IUploadVideoListener, ZZPictureUploadListenerWrapper.PicUploadWrapListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String videoPath;
    public String picturePath;

    /**
     * Each stage's progress on a 0-100 scale; notifyProgress weights image and video at 40% each
     * and signature and md5 at 10% each.
     */
    public int md5Progress;
    public int signatureProgress;
    public int imageProgress;
    public int videoProgress;

    public String picUrl;
    public String picId;
    public String videoUrl;
    public String coverUrl;

    /**
     * May be null; every notification checks it first, so with no listener, progress and results
     * are dropped and progress is still logged.
     */
    public IUploadShortVideoListener listener;

    public PicUploadManager picUploader;
    public VideoUploadManager videoUploader;
    public PicUploadEntity picEntity;


    public final void notifyProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65193, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each term uses its own int division, so each term loses its fraction. Example: image
        // 100, signature 30, video 50, md5 0 gives 40 + 3 + 20 + 0 = 63; all four at 100 give 100.
        int progress = imageProgress * 4 / 10 + signatureProgress / 10 + videoProgress * 4 / 10 + md5Progress / 10;

        UploadLog.verbose("TencentVideoUploaderLog --> totalProgress:%s，updateImageProgress = %s，getSignatureProgress = %s，" +
                "updateVideoProgress = %s，updateMd5Progress = %s",
                progress, imageProgress, signatureProgress, videoProgress, md5Progress);
        if (listener != null) {
            listener.onLoadingPercent(videoPath, progress);
        }
    }

    /**
     * onLoadingPercent gets the combined percent with videoPath as its key; onUploadComplete
     * receives the failure results this class builds.
     */
    public interface IUploadShortVideoListener {
        void onUploadComplete(@NonNull UploadResult result);

        void onLoadingPercent(String msgKey, int percent);
    }

    public TententVideoUploadManager(IUploadShortVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Each call makes a fresh entity with status 0 for the picture path, so a later startUpload
     * sends the new picture and not the earlier entity; returns this so calls can be chained.
     */
    public TententVideoUploadManager setSourcePaths(String videoPath, String picturePath) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoPath, picturePath}, this, changeQuickRedirect, false, 65180,
                new Class[]{String.class, String.class}, TententVideoUploadManager.class);
        if (result.isSupported) {
            return (TententVideoUploadManager) result.result;
        }
        this.videoPath = videoPath;
        this.picturePath = picturePath;
        picEntity = new PicUploadEntity();
        picEntity.localPath = picturePath;
        picEntity.status = 0;
        return this;
    }

    public void startUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65181, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Clears image, signature and video progress so a restart does not report leftover
        // percent; md5Progress keeps its value.
        imageProgress = 0;
        signatureProgress = 0;
        videoProgress = 0;

        uploadPicture();
    }

    /**
     * 开启图片上传
     */
    private void uploadPicture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65183, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ArrayList<PicUploadEntity> pictures = new ArrayList<>();
        pictures.add(picEntity);
        // The PicUploadManager is built once, with a wrapper that forwards its callbacks to this
        // object; on a later run the current upload is cancelled and the same manager is reused
        // with the new list.
        if (picUploader == null) {
            picUploader = new PicUploadManager(pictures, new ZZPictureUploadListenerWrapper(this), null);
            picUploader.start();
        } else {
            picUploader.cancel();
            picUploader.startUpload(pictures);
        }
        picUploader.cancelled = false;
    }

    @Override
    public void startPictureUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65184, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UploadLog.debug("TencentVideoUploaderLog --> 开启图片上传，mPictureEntity = %s", picEntity);
    }

    @Override
    public void onUploadPictureSuccess(PicUploadEntity entity) {
    }

    @Override
    public void onUploadPictureError(@Nullable PicUploadEntity entity) {

    }

    @Override
    public void onUploadPictureComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65186, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        UploadLog.info("TencentVideoUploaderLog --> 图片上传完成，entity = %s", picEntity);

        @Nullable PicUploadEntity entity = picEntity;
        if (entity == null) {
            return;
        }

        // Both values are read from picEntity and not from a callback argument; if either is
        // empty, the listener gets UploadResult(-1) and the video stage never starts.
        picUrl = entity.uploadUrl;
        picId = entity.picId;

        if (TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(picId)) {
            if (listener != null) {
                listener.onUploadComplete(new UploadResult(-1));
            }
            return;
        }

        startVideoUpload();
    }

    @Override
    public void onUploadPicturePercent(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 65185, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        @Nullable PicUploadEntity obj = picEntity;
        if (obj != null) {
            // uploadProgress is scaled by 100 and truncated, e.g. 0.357 becomes 35; it is read
            // from picEntity and not from the entity argument.
            imageProgress = (int) (obj.uploadProgress * 100.0);
            notifyProgress();
        } else {
            UploadLog.error("TencentVideoUploaderLog --> 上传进度回调，obj is null");
        }
    }

    /**
     * 开启视频上传
     */
    private void startVideoUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One VideoUploadManager is kept across runs, and its videoPath is set again before each
        // startUpload so a changed source path is used.
        if (videoUploader == null) {
            videoUploader = new VideoUploadManager(this);
        }
        videoUploader.videoPath = videoPath;
        videoUploader.startUpload();
    }

    @Override
    public void onGettingSignature() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65187, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Signature progress moves in two steps, 30 while fetching and 100 when done; a result of
        // -1 ends the run with a failure and no progress update.
        signatureProgress = 30;
        notifyProgress();
    }

    @Override
    public void onGetSignatureComplete(int complete) {
        if (PatchProxy.proxy(new Object[]{complete}, this, changeQuickRedirect, false, 65188, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (complete == -1) {
            if (listener != null) {
                listener.onUploadComplete(new UploadResult(-1, "签名获取失败"));
            }
            return;
        }
        signatureProgress = 100;
        notifyProgress();
    }

    @Override
    public void onUploadVideoSuccess(String filePath, String videoUrl, String fileId, String cover) {
        if (PatchProxy.proxy(new Object[]{filePath, videoUrl, fileId, cover}, this, changeQuickRedirect, false, 65191, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.videoUrl = videoUrl;
        // The cover step gets this object's videoPath, not the filePath the callback reports; the
        // url argument is stored in videoUrl before that.
        saveCover(videoPath);
        UploadLog.info("TencentVideoUploaderLog --> " + "token:%s，videoUrl:%s，coverUrl:%s", filePath, videoUrl, cover);
    }

    @Override
    public void onUploadVideoFail(String token, int errorCode) {
        if (PatchProxy.proxy(new Object[]{token, new Integer(errorCode)}, this, changeQuickRedirect, false, 65189, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (listener != null) {
            // The failure message includes the error code, and the result code is -1 as for the
            // other failures.
            listener.onUploadComplete(new UploadResult(-1, "视频上传失败,code=" + errorCode));
        }
    }

    @Override
    public void onUploadVideoProgress(String token, int percent) {
        if (PatchProxy.proxy(new Object[]{token, new Integer(percent)}, this, changeQuickRedirect, false, 65190, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // percent becomes the video share directly, so it has to be on the same 0-100 scale as the
        // other stages.
        videoProgress = percent;
        notifyProgress();

        UploadLog.debug("TencentVideoUploaderLog --> token:%s，progress:%s", token, percent);
    }

    private void saveCover(String videoFilePath) {
        if (PatchProxy.proxy(new Object[]{videoFilePath}, this, changeQuickRedirect, false, 65192, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The local video path enters an Observable that goes through CoverUploadFunc, wrapped in
        // q, and is subscribed with CoverSuccessAction for success and CoverErrorAction for
        // errors, each given this object.
        Observable.just(videoFilePath)
                .l(n.j.a_2.c())
                .j(new q<>(new CoverUploadFunc(this)))
                .l(n.d.c.a_2.a())
                .subscribe(new CoverSuccessAction(this), new CoverErrorAction(this));
    }

}
