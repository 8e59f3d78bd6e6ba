/*
 * Handles the Boolean that says whether the source video is already small enough, such as the one
 * SampleImageFunc returns. True reports the original file as the result with code 0. False
 * prepares the output directory and starts a TXVideoEditer transcode into generateVideoFile, with
 * the manager as the generate listener. Errors are reported with code -13 and logged. All steps
 * read and write state on the shared ZZVideoCompressManager, and no callbacks are made once it is
 * cancelled.
 */
package app.video.compress;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.shortvideo.utils.compress.ZZVideoCompressManager;

import app.apm.log.ApmLog;
import app.shortvideo.util.VideoFileUtil2;
import app.util.impl.UtilRegistry;

import java.io.File;

import reactive.RxSubscriber;

/**
 * 压缩结果观察者
 */
public class CompressSubscriber extends RxSubscriber {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared with the rest of the compression flow: this class reads its listener, paths, bitrate
     * and resolution, and writes generateVideoFile and editer.
     */
    public final ZZVideoCompressManager manager;

    public CompressSubscriber(ZZVideoCompressManager videoCompressManager) {
        manager = videoCompressManager;
    }

    @Override
    public void onError(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 89256, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        throwable.printStackTrace();
        // A cancelled compression or a missing listener gets no callback, but the log line below
        // still runs.
        if (manager.listener != null && !manager.isCancelled()) {
            manager.listener.onCompressComplete(manager.videoPath, null, null, -13, throwable.toString());
        }
        ApmLog.logInfoArgs("ZZVideoCompressManager", "getSampleImageFail", "msg", throwable.getMessage(), "thumbFile", manager.thumbFile);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89258, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onNext((Boolean) o);
    }

    protected void onNext(Boolean withinSizeLimit) {
        if (PatchProxy.proxy(new Object[]{withinSizeLimit}, this, changeQuickRedirect, false, 89257, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (withinSizeLimit) {
            if (manager.listener != null && !manager.isCancelled()) {
                // Assigning videoPath to generateVideoFile makes both the manager's state and the
                // reported output point at the untouched source file.
                manager.listener.onCompressComplete(manager.generateVideoFile = manager.videoPath,
                        manager.thumbFile, manager.generateVideoFile, 0, "success");
            }
        } else {
            // Each PatchProxy check lets an installed hot patch take over the matching manager
            // method; when one does, the transcode is skipped.
            if (PatchProxy.proxy(new Object[]{manager}, null, ZZVideoCompressManager.changeQuickRedirect, true, 89255, new Class[]{ZZVideoCompressManager.class}, Void.TYPE).isSupported) {
                return;
            }
            // With no output path, or after cancellation, nothing is started, so neither progress
            // nor completion callbacks fire.
            if (PatchProxy.proxy(new Object[0], manager, ZZVideoCompressManager.changeQuickRedirect, false, 89249, new Class[0], Void.TYPE).isSupported
                    || TextUtils.isEmpty(manager.generateVideoFile) || manager.isCancelled()) {
                return;
            }
            String generateVideoFile = manager.generateVideoFile;
            if (!PatchProxy.proxy(new Object[]{generateVideoFile}, manager, ZZVideoCompressManager.changeQuickRedirect, false, 89250, new Class[]{String.class}, Void.TYPE).isSupported) {
                // make sure the output directory exists
                File file = new File(generateVideoFile);
                // A parent directory is created only when the target file does not exist yet.
                if (!file.exists()) {
                    VideoFileUtil2.ensureDir(file.getParentFile());
                }
            }
            ZZVideoCompressManager.OnVideoCompressListener listener = manager.listener;
            if (listener != null) {
                listener.onGenerateProgress(manager.videoPath, 1.0F);
            }
            // A new editor is made on every call and stored on the manager; path, listener and
            // bitrate are set before generateVideo, so its callbacks reach the manager.
            manager.editer = new TXVideoEditer(UtilRegistry.getAppUtil().getApplicationContext());
            manager.editer.setVideoPath(manager.videoPath);
            manager.editer.setVideoGenerateListener(manager);
            manager.editer.setVideoBitrate(manager.videoBitrate);
            manager.editer.generateVideo(manager.videoResolution, manager.generateVideoFile);
            ApmLog.logInfoArgs("ZZVideoCompressManager", "startCompressVideo", "videoPath", manager.videoPath,
                    "generateVideoFile", manager.generateVideoFile);
        }
    }
}
