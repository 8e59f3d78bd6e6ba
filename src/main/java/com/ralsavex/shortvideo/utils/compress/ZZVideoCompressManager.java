/*
 * Runs short-video compression on a shared instance and reports progress and results to a
 * listener. compress checks the three paths, sends start and zero-progress events, and stores the
 * paths and listener in fields. It then maps the source path through SampleImageFunc on an io
 * thread and hands the outcome to CompressSubscriber on the main thread. As TXVideoEditer's
 * generate listener, the object throttles progress updates and, on completion, forces a final 100
 * before passing the paths and return code on. Because state lives in fields, each compress call
 * replaces the previous listener and paths.
 */
package com.ralsavex.shortvideo.utils.compress;

import android.text.TextUtils;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import app.log.ZLog;
import app.apm.log.ApmLog;
import app.core.shortvideo.record.PublishStats;
import app.video.compress.CompressSubscriber;
import app.video.compress.SampleImageFunc;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Summary: 短视频压缩管理
 */

public class ZZVideoCompressManager implements TXVideoEditer.TXVideoGenerateListener {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    public interface Holder {
        /**
         * Interface fields are implicitly static final, so this single instance is created when
         * Holder is first used and is shared by all callers.
         */
        ZZVideoCompressManager instance = new ZZVideoCompressManager();
    }

    //压缩相关的监听事件
    public OnVideoCompressListener listener;
    public TXVideoEditer editer;
    public int retryCount = 3;
    public int timeoutSeconds = 3600; //超时时限（目前设置3600秒）
    /**
     * 15 * 1024 = 15360 bytes.
     */
    public long sizeLimitBytes = 15 * 1024L; //尺寸限制大小
    public String generateVideoFile;
    public float lastProgress;
    public String videoPath;
    public String thumbFile;
    //压缩码率（kbps）与输出分辨率
    public int videoBitrate = 1500;
    public int videoResolution = TXVideoEditConstants.VIDEO_COMPRESSED_720P;

    public void compress(String videoPath, String thumbFile, String generateVideoFile, OnVideoCompressListener listener) {
        if (TextUtils.isEmpty(videoPath)
                || TextUtils.isEmpty(thumbFile)
                || TextUtils.isEmpty(generateVideoFile)) {
            // An empty path rejects the job before any start event, ending it with retCode -11 and
            // null thumb and output paths.
            listener.onCompressComplete(videoPath,
                                        null,      /* thumbPath   */
                                        null,      /* generateVideoFilePath */
                                        -11,         /* retcode     */
                                        "video/thumb/generate file is null");
            return;
        }

        listener.onStartCompress(videoPath);
        listener.onGenerateProgress(videoPath, 0);

        this.videoPath = videoPath;
        this.thumbFile = thumbFile;
        this.generateVideoFile = generateVideoFile;
        this.listener = listener;
        // Reset so the 8-point progress throttle starts afresh for this job.
        this.lastProgress = 0;
        if (!isCancelled()) {
            // 在 io 线程处理原视频，结果回到主线程
            String orignVideoPath = this.videoPath;
            Observable.just(orignVideoPath)
                      .map(new SampleImageFunc(this))
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new CompressSubscriber(this));
        }
    }

    @Override
    public void onGenerateProgress(float progress) {
        // Converts the 0..1 fraction to a percentage rounded to two decimals: 0.123456 becomes
        // round(1234.56) = 1235, then 12.35.
        progress = Math.round(progress * 100f * 100f) / 100f;
        // Forwards only at 100 or after a rise of more than 8 points since the last forwarded
        // value; with last 8.5, 16.4 is dropped and 16.6 is sent.
        if (progress == 100 || (progress - lastProgress > 8f)) {
            lastProgress = progress;
            OnVideoCompressListener tmpListener;
            tmpListener = listener;
            if (tmpListener != null) {
                tmpListener.onGenerateProgress(videoPath, progress);
            }
        }
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        ZLog.infoFormat("ZZVideoCompressManager#onNext---getGenerateVideoFile:%s,isCancel:%s", this.generateVideoFile, false);
        if (isCancelled()) {
            return;
        }

        PublishStats.trackEvent("ZZVideoCompressManager", "onGenerateCompleteFail",
                                "retCode", String.valueOf(result.retCode), "descMsg", result.descMsg);
        // 1.0f becomes exactly 100, which always passes the throttle, so the listener sees full
        // progress before completion.
        onGenerateProgress(1.0f);

        OnVideoCompressListener tmpListener;
        tmpListener = listener;
        if (tmpListener != null) {
            // The message is always "success"; the SDK's retCode is passed through for the
            // listener to judge.
            tmpListener.onCompressComplete(this.videoPath, this.thumbFile, this.generateVideoFile, result.retCode, "success");
        }

        //需要检查是否压缩完成后是否符合要求？？
        ApmLog.logInfoArgs("ZZVideoCompressManager", "onGenerateComplete", "retCode", String.valueOf(result.retCode),
                           "videoPath", videoPath, "thumbFile", thumbFile, "generateVideoFile", generateVideoFile);
    }

    /**
     * Returns false, so the cancel checks in compress and onGenerateComplete never stop the flow.
     */
    public final boolean isCancelled() {
        return false;
    }

    public interface OnVideoCompressListener {
        void onStartCompress(String videoPath);

        void onCompressComplete(String videoPath,/* videoPath */
                                String thumbPath,/* thumbPath */
                                String generateVideoFilePath,/* generateVideoFilePath */
                                int retCode,/* retcode */
                                String msg /*返回的信息*/
        );

        void onGenerateProgress(String videoPath, float progress);
    }

}
