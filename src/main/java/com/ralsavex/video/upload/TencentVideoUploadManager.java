/*
 * Uploads a short video together with its cover image in a fixed order. configure stores the paths
 * and builds the picture entity, so it must run before startUpload. startUpload uploads the cover
 * through PicUploadManager; when the cover completes with a URL and md5, the video goes up through
 * VideoUploadManager. On video success, the local file's MD5 is computed off the main thread.
 * Progress from the image, signature, video and md5 stages is merged into one weighted percentage
 * for the listener, and each failure path logs an APM error before reporting a result with code
 * -1.
 */
package com.ralsavex.video.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.picservcie.PicUploadManager;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;

import app.log.ZLog;
import app.apm.log.ApmLog;
import app.upload.model.Md5Func;
import app.upload.model.UploadErrorAction;
import app.upload.model.UploadSuccessAction;
import app.upload.model.VideoUploadResult;

import java.io.File;
import java.util.ArrayList;


import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class TencentVideoUploadManager implements VideoUploadManager.IUploadVideoListener, ZZPictureUploadListenerWrapper.PicUploadWrapListener {

    /**
     * Becomes the uploadTag of the PicUploadManager, but only when that manager is first created.
     */
    public String pictureScene;

    /**
     * Created lazily on the first cover upload. Later uploads release it and add the new entity
     * instead of building a new one.
     */
    public PicUploadManager picUploadManager;

    /**
     * 接口回调监听器
     */
    public IUploadShortVideoListener listener;

    /**
     * 视频上传
     */
    public VideoUploadManager videoUploadManager;

    /**
     * Built by configure. After the picture upload completes, its uploadUrl and md5 are read, and
     * during the upload its per value drives imageProgress.
     */
    public PicUploadEntity picUploadEntity;

    public String localPath;
    public String coverPath;

    /**
     * Set from the entity's uploadUrl and md5 after the cover upload; both must be non-empty
     * before the video upload begins.
     */
    public String coverUrl;
    public String coverToken;
    public String videoUrl;
    public String videoMd5;
    /**
     * Taken from elapsedRealtime at start so reportUploadFail can log how long the attempt ran.
     */
    public long startTime;

    /**
     * Per-stage progress on a 0–100 scale, merged by updateTotalProgress. The signature stage only
     * takes the values 30 and 100.
     */
    public int imageProgress;
    public int signatureProgress;
    public int videoProgress;
    public int md5Progress;

    @NonNull
    public String scene;

    public TencentVideoUploadManager(@NonNull String scene, IUploadShortVideoListener listener) {
        this.scene = scene;
        this.listener = listener;
    }

    /**
     * Weights the stages 40% image, 10% signature, 40% video and 10% md5, truncating each term.
     * For example, image 100, signature 100, video 50 and md5 0 give 40+10+20+0=70, while image 99
     * alone gives 396/10=39.
     */
    public final void updateTotalProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final int total = imageProgress * 4 / 10 + signatureProgress / 10 + videoProgress * 4 / 10 + md5Progress / 10;
        ZLog.verboseFormat("TencentVideoUploaderLog --> totalProgress:%s，updateImageProgress = %s，getSignatureProgress = %s，updateVideoProgress = %s，updateMd5Progress = %s",
                total, imageProgress, signatureProgress, videoProgress, md5Progress);
        if (listener != null) {
            listener.onLoadingPercent(localPath, total);
        }
    }

    /**
     * Returns this so calls can be chained. Each call replaces the picture entity with a fresh one
     * whose format is 0.
     */
    public TencentVideoUploadManager configure(String mLocalPath, String coverPath) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mLocalPath, coverPath}, this, changeQuickRedirect, false, 93827, new Class[]{String.class, String.class}, TencentVideoUploadManager.class);
        if (proxyResult.isSupported) {
            return (TencentVideoUploadManager) proxyResult.result;
        }
        this.localPath = mLocalPath;
        this.coverPath = coverPath;

        picUploadEntity = new PicUploadEntity();
        picUploadEntity.localImagePath = coverPath;
        picUploadEntity.format = 0;
        return this;
    }

    public void startUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Recorded before any stage runs so failure logs measure the whole attempt.
        startTime = SystemClock.elapsedRealtime();
        ApmLog.logInfoArgs(
                "zzvideo",
                "uploadstart",
                "scene",
                scene
        );
        imageProgress = 0;
        signatureProgress = 0;
        videoProgress = 0;
        uploadCoverPicture();
    }

    /**
     * Wraps the single entity in a list. The first call routes callbacks back through
     * ZZPictureUploadListenerWrapper and starts with a Wi-Fi check; later calls reuse the existing
     * manager.
     */
    private void uploadCoverPicture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93830, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final ArrayList<PicUploadEntity> list = new ArrayList<>();
        list.add(picUploadEntity);
        if (picUploadManager == null) {
            picUploadManager = new PicUploadManager(scene, list, new ZZPictureUploadListenerWrapper(this), null);
            picUploadManager.uploadTag = pictureScene;
            picUploadManager.startUploadWithWifiCheck();
        } else {
            picUploadManager.release();
            picUploadManager.addEntities(list);
        }
        picUploadManager.warnWithoutWifi = false;
    }

    @Override
    public void startPictureUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93831, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only logs; starting the picture upload changes no progress or state.
        ZLog.traceFormat("TencentVideoUploaderLog --> 开启图片上传，mPictureEntity = %s", picUploadEntity);
    }

    /**
     * Drives the hand-off from cover to video. With both URL and md5 present, the video upload
     * starts; otherwise the failure is logged as -10201 and the listener gets a -1 result.
     */
    @Override
    public void onUploadPictureComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("TencentVideoUploaderLog --> 图片上传完成，entity = %s", picUploadEntity);
        final PicUploadEntity entity = this.picUploadEntity;
        // With no entity, the method returns without telling the listener anything.
        if (entity == null) {
            return;
        }
        coverUrl = entity.uploadUrl;
        coverToken = entity.md5;
        if (!TextUtils.isEmpty(coverUrl) && !TextUtils.isEmpty(coverToken)) {
            startUploadVideoFile();
        } else {
            reportUploadFail(-10201, "视频封面图片上传失败");
            if (listener != null) {
                listener.onUploadComplete(new VideoUploadResult(-1));
            }
        }
    }

    /**
     * Logs the scene, path, file size (File.length is 0 for a missing file), code, message,
     * network type and milliseconds since startTime. The codes used here are -10201 for the cover,
     * -10202 for the signature and -10203 for the video.
     */
    public final void reportUploadFail(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 93842, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApmLog.logErrorArgs(
                "zzvideo",
                "uploadfail",
                "scene",
                scene,
                "localpath",
                localPath,
                "localsize",
                String.valueOf(new File(localPath).length()),
                "errorcode",
                "" + code,
                "errormsg",
                msg,
                "network",
                UtilExport.DEVICE.getNetworkReadable(),
                "timecost",
                "" + (SystemClock.elapsedRealtime() - startTime)
        );
    }

    /**
     * Creates the VideoUploadManager lazily with this object as its listener, so signature and
     * video events come back to the methods below.
     */
    private void startUploadVideoFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (videoUploadManager == null) {
            videoUploadManager = new VideoUploadManager(this);
        }
        videoUploadManager.setVideoFile(localPath);
        // 设置上传场景
        final VideoUploadManager manager = videoUploadManager;
        // Applies the scene to the inner uploader directly. This step is skipped when a patch on
        // VideoUploadManager's setScene handles the call instead.
        if (!PatchProxy.proxy(new Object[]{scene}, manager, VideoUploadManager.changeQuickRedirect, false, 93852, new Class[]{String.class}, Void.TYPE).isSupported) {
            manager.uploader.setScene(scene);
        }
        videoUploadManager.startUpload();
    }

    /**
     * Left empty: the cover's outcome is judged in onUploadPictureComplete from the entity's URL
     * and md5.
     */
    @Override
    public void onUploadPictureError(@Nullable PicUploadEntity entity) {

    }

    @Override
    public void onUploadPictureSuccess(PicUploadEntity entity) {

    }

    /**
     * Reads per from the stored entity, not from the argument, scaled by 100 and truncated; per
     * 0.456 becomes 45, which adds 18 to the total.
     */
    @Override
    public void onUploadPicturePercent(PicUploadEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 93832, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (picUploadEntity != null) {
            imageProgress = (int) (picUploadEntity.per * 100.0);
            updateTotalProgress();
        } else {
            ZLog.traceMessage("TencentVideoUploaderLog --> 上传进度回调，obj is null");
        }
    }

    @Override
    public void onGettingSignature() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the signature request as under way, which adds 3 to the total.
        signatureProgress = 30;
        updateTotalProgress();
    }

    @Override
    public void onGetSignatureComplete(int errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 93835, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only -1 counts as failure; any other code completes the signature stage.
        if (-1 == errCode) {
            reportUploadFail(-10202, errMsg);
            if (listener != null) {
                listener.onUploadComplete(new VideoUploadResult(-1, "签名获取失败"));
            }
        } else {
            signatureProgress = 100;
            updateTotalProgress();
        }
    }

    @Override
    public void onUploadVideoFail(String token, int errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{token, new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 93836, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The uploader's own code goes only into the result message, while the APM log uses
        // -10203.
        reportUploadFail(-10203, errMsg);
        if (listener != null) {
            listener.onUploadComplete(new VideoUploadResult(-1, "视频上传失败,code=" + errCode));
        }
    }

    @Override
    public void onUploadVideoProgress(String token, int progress) {
        if (PatchProxy.proxy(new Object[]{token, new Integer(progress)}, this, changeQuickRedirect, false, 93837, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Used directly as the video stage value, which counts for four tenths of the total.
        this.videoProgress = progress;
        updateTotalProgress();
        ZLog.traceFormat("TencentVideoUploaderLog --> token:%s，progress:%s", token, progress);
    }

    @Override
    public void onUploadVideoSuccess(String token, String videoUrl, String cosToken, String coverUrl) {
        if (PatchProxy.proxy(new Object[]{token, videoUrl, cosToken, coverUrl}, this, changeQuickRedirect, false, 93838, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The coverUrl parameter only shadows the field and is just logged; the field keeps the
        // URL from the cover upload.
        this.videoUrl = videoUrl;
        calculateMD5(localPath);
        ZLog.infoFormat("TencentVideoUploaderLog --> token:%s，videoUrl:%s，coverUrl:%s", token, videoUrl, coverUrl);
    }

    /**
     * Hashes the file on the IO scheduler via Md5Func, then delivers the result or error on the
     * main thread to UploadSuccessAction or UploadErrorAction, both bound to this object.
     */
    private void calculateMD5(String filePath) {
        if (PatchProxy.proxy(new Object[]{
                filePath}, this, changeQuickRedirect, false, 93839, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Observable observable = ScalarSynchronousObservable.create(filePath).observeOn(rx.schedulers.Schedulers.io());
        observable
                .map(new Md5Func(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadSuccessAction(this), new UploadErrorAction(this));
    }
    /**
     * 视频上传回调
     */
    public interface IUploadShortVideoListener {
        /**
         * 上传完成回调
         * @param result 上传结果
         */
        void onUploadComplete(@NonNull VideoUploadResult result);
        /**
         * Receives the local path and the weighted total from updateTotalProgress.
         */
        void onLoadingPercent(String path, int progress);
    }

    /**
     * Checked at the start of most methods; when a patch reports isSupported, the original body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
