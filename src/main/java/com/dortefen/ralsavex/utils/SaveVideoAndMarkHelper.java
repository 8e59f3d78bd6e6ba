/*
 * Downloads a video from sourceUrl through the shared ShareTaskQueue, then either stamps a
 * watermark bitmap onto it with a TXVideoEditer or copies it to the gallery unchanged.
 * startDownload builds a DownloadConfig whose VideoDownloadListener wraps this helper, and keeps
 * it in request so that cancelDownload can later find and remove the same queued task.
 * applyWatermark takes a GenerateRequest holding the local path, the video size and the bitmap,
 * and reports through OnGenerateVideoListener.complete, where null marks a failed or impossible
 * step. videoEditer lives from applyWatermark until cancelEditing cancels and releases it. Each
 * method first asks PatchProxy whether the call is handled elsewhere and returns early if so.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.dortefen.wos.download.WSDownloadListener;

import app.core.download.config.CancelResult;
import app.download.client.DownloadConfig;
import app.log.ZLog;
import app.util.VideoDownloadListener;
import app.util.VideoGenerateCallback;
import app.module.base.network.client.HttpClientHolder;
import app.media2.FilePaths;
import app.media2.ShareTask;
import app.media2.ShareTaskQueue;
import app.util.impl.UtilRegistry;
import app.shortvideo.util.VideoFileUtil2;
import app.util.text.StringUtils2;

import rx.Subscription;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

public class SaveVideoAndMarkHelper {
    /**
     * Static and shared by all instances; every PatchProxy.proxy call in the class passes it
     * together with a per-method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String tag;
    public String sourceUrl;
    /**
     * Set by startDownload and null before it; cancelDownload uses it with sourceUrl as the key to
     * find the queued task.
     */
    public DownloadConfig request;
    /**
     * Gets complete(path) on success and complete(null) when there is no network, the
     * GenerateRequest is unusable or setVideoPath fails; every call site checks it for null first.
     */
    public OnGenerateVideoListener listener;
    public Subscription subscription;
    /**
     * Replaced on each applyWatermark call that reaches the editor and set back to null by
     * cancelEditing, so it is non-null only while an edit may be running.
     */
    public TXVideoEditer videoEditer;

    public interface OnGenerateVideoListener {
        void start();
        void progress(float progress);
        void complete(String path);
    }


    /**
     * Copies only sourceUrl and tag from the builder; the other fields start null.
     */
    public SaveVideoAndMarkHelper(final Builder builder, VideoDownloadListener listener) {
        this.sourceUrl = builder.sourceUrl;
        this.tag = builder.tag;


    }

    public void startDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second PatchProxy check, under its own number, can still skip building and enqueuing
        // the request.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28686, new Class[0], Void.TYPE).isSupported) {
            DownloadConfig.Builder builder = new DownloadConfig.Builder(UtilRegistry.getAppUtil().getApplicationContext());
            builder.client = HttpClientHolder.getClient();
            FilePaths.getDownloadDir();
            // The download listener is handed this helper itself.
            builder.listener = new VideoDownloadListener(this);
            // Stored before enqueuing so cancelDownload can match the task by the same url and
            // config pair.
            request = builder.build();
            // Without a network nothing is enqueued and the listener gets complete(null) at once.
            if (UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
                ShareTaskQueue.enqueue(sourceUrl, request);
            } else {
                if (listener != null) {
                    listener.complete(null);
                }
            }
        }
    }

    /**
     * 添加水印并生成视频
     */
    public static void applyWatermark(SaveVideoAndMarkHelper helper, GenerateRequest request) {
        // Static entry point; two PatchProxy checks, one static and one on the helper, can each
        // end the call before any work.
        if (PatchProxy.proxy(new Object[]{helper, request}, null, changeQuickRedirect, true, 28694, new Class[]{SaveVideoAndMarkHelper.class, GenerateRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{request}, helper, changeQuickRedirect, false, 28688, new Class[]{GenerateRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        final String videoPath = request.path;
        // A zero width or height would make the float ratios below infinite or NaN, so such
        // requests end in complete(null).
        if (!TextUtils.isEmpty(videoPath)
                && request.videoInfo != null
                && request.videoInfo.width != 0
                && request.videoInfo.height != 0) {
            Bitmap waterBitmap = request.watermark;
            if (waterBitmap != null && !waterBitmap.isRecycled()) {
                TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
                // The rect is in fractions of the frame: a 200 px wide bitmap on a 1080 px video
                // gives 200/1080 ≈ 0.185. x and y divide StringUtils2.dpMinusFromInt, applied to
                // the free space (video size minus bitmap size), by the video size; a result of
                // 850 on width 1080 gives 850/1080 ≈ 0.787.
                txRect.width = (waterBitmap.getWidth() * 1f) / request.videoInfo.width;
                txRect.x = (StringUtils2.dpMinusFromInt(12.0F, request.videoInfo.width - waterBitmap.getWidth()) * 1f) / request.videoInfo.width;
                txRect.y = (StringUtils2.dpMinusFromInt(6.0F, request.videoInfo.height - waterBitmap.getHeight()) * 1f) / request.videoInfo.height;

                // Held on the helper so cancelEditing and cancelDownload can stop and release it.
                helper.videoEditer = new TXVideoEditer(UtilRegistry.getAppUtil().getApplicationContext());
                int result = helper.videoEditer.setVideoPath(videoPath);
                // A non-zero result is treated as failure: the listener gets complete(null) and
                // the editor is cancelled, released and cleared.
                if (result != 0) {
                    if (helper.listener != null) {
                        helper.listener.complete(null);
                    }
                    helper.cancelEditing();
                    return;
                }

                helper.videoEditer.setWaterMark(waterBitmap, txRect);
                // The output goes to the path from getGenerateDir; VideoGenerateCallback receives
                // that same path and the helper.
                final String outputPath = VideoFileUtil2.getGenerateDir();
                ZLog.traceFormat("SaveVideoAndMarkHelper # generateVideo %s", outputPath);
                helper.videoEditer.generateVideo(3, outputPath);
                helper.videoEditer.setVideoGenerateListener(new VideoGenerateCallback(helper, outputPath));
                return;
            }
            // 没有水印图时直接保存原视频
            if (helper.listener != null) {
                helper.listener.complete(videoPath);
            }
            helper.saveVideoToAlbum(videoPath);
            return;
        }
        if (helper.listener != null) {
            helper.listener.complete(null);
        }
    }

    /**
     * Stops any edit, unsubscribes, then removes the queued download and reports a CancelResult to
     * each of the config's listeners.
     */
    public void cancelDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28691, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        cancelEditing();

        if (subscription != null) {
            subscription.unsubscribe();
        }

        // 移除下载任务并通知监听者已取消
        String url = sourceUrl;
        DownloadConfig config = request;
        // Locking on ShareTaskQueue.class makes the find and remove one step with respect to other
        // code that locks on the same class.
        synchronized (ShareTaskQueue.class) {
            // This check goes through ShareTaskQueue's own redirect; when it is supported, removal
            // and notification are skipped.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{url, config}, null, ShareTaskQueue.changeQuickRedirect, true, 38924, new Class[]{String.class, DownloadConfig.class}, Boolean.TYPE);
            if (!result.isSupported) {
                ShareTask task = ShareTaskQueue.findTask(url, config);
                if (task != null) {
                    ShareTaskQueue.taskQueue.remove(task);
                    // Listeners are notified only when a matching task was found and removed.
                    for (WSDownloadListener downloadListener : config.listeners) {
                        downloadListener.complete(new CancelResult());
                    }
                }
            }
        }
    }

    /**
     * cancel runs before release, and clearing the field makes a second call do nothing.
     */
    public final void cancelEditing() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (videoEditer != null) {
            videoEditer.cancel();
            videoEditer.release();
            videoEditer = null;
        }
    }


    public final void saveVideoToAlbum(final String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 28689, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Wrapping the path in a single-value observable and observing on the io scheduler moves
        // saveToGallery off the caller's thread; the method returns before the copy is done.
        ScalarSynchronousObservable.create(path).observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new Action1() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void call(Object o) {
                        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28710, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Each preRunMethod has a matching sufRunMethod around the same block,
                        // including the inner pair.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        String path = (String) o;
                        if (!PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 28709, new Class[]{String.class}, Void.TYPE).isSupported) {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            VideoFileUtil2.saveToGallery(path);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
    }

    /**
     * applyWatermark needs a non-empty path and videoInfo with non-zero width and height;
     * watermark may be null, which skips editing.
     */
    public static class GenerateRequest {
        public String path;
        public TXVideoEditConstants.TXVideoInfo videoInfo;
        public Bitmap watermark;

        public GenerateRequest() {
        }

        public GenerateRequest(VideoDownloadListener listener) {
        }
    }

    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String sourceUrl;
        public String tag;

        public Builder() {
        }

        /**
         * Returns the patch result when PatchProxy supports the call, otherwise a new helper
         * carrying this builder's sourceUrl and tag.
         */
        public SaveVideoAndMarkHelper build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28711, new Class[0], SaveVideoAndMarkHelper.class);
            if (result.isSupported) {
                return (SaveVideoAndMarkHelper) result.result;
            }
            return new SaveVideoAndMarkHelper(this, null);
        }
    }

}
