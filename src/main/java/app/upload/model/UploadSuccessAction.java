/*
 * Finishes an upload once the video's MD5 is known. call takes the MD5 string, marks the MD5 phase
 * complete on the shared TencentVideoUploadManager and stores the digest there. If a listener is
 * set, it then hands it a success result assembled from the manager's paths, URLs and cover token.
 * Before notifying the listener it logs an APM event with the scene, file size, remote URL,
 * network type and elapsed time.
 */
package app.upload.model;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.util.text.StringUtils2;
import app.log.ZLog;
import app.apm.log.ApmLog;

import java.io.File;

import rx.functions.Action1;

/**
 * Desc: 上传成功的Action
 */
@NBSInstrumented
public class UploadSuccessAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TencentVideoUploadManager manager;

    public UploadSuccessAction(TencentVideoUploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 93846, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        String md5 = (String) o;
        if (!PatchProxy.proxy(new Object[]{md5}, this, changeQuickRedirect, false, 93845, new Class[]{String.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // md5Progress is set first so that updateTotalProgress reads the finished value for
            // this phase.
            manager.md5Progress = 100;
            if (!PatchProxy.proxy(new Object[]{manager}, null, TencentVideoUploadManager.changeQuickRedirect, true, 93843, new Class[]{TencentVideoUploadManager.class}, Void.TYPE).isSupported) {
                manager.updateTotalProgress();
            }

            // The digest is stored on the manager even when no listener is set.
            manager.videoMd5 = md5;
            if (manager.listener != null) {
                VideoUploadResult videoInfo = new VideoUploadResult(0);
                videoInfo.videoFilePath = manager.localPath;
                videoInfo.videoUrl = manager.videoUrl;
                videoInfo.videoMd5 = md5;
                videoInfo.thumbFilePath = manager.coverPath;
                videoInfo.thumbUrl = manager.coverUrl;
                // thumbMd5 is filled from coverToken, not from a digest computed here.
                videoInfo.thumbMd5 = manager.coverToken;
                // The logged size uses File.length, which returns 0 for a path that does not
                // exist. timecost is the millisecond difference from startTime and is meaningful
                // only if startTime came from SystemClock.elapsedRealtime; for example, 5000 and
                // 12000 give "7000".
                ApmLog.logInfoArgs("zzvideo","uploadsuccess",
                        "scene",manager.scene,
                        "localpath",videoInfo.videoFilePath,
                        "localsize",String.valueOf(new File(videoInfo.videoFilePath).length()),
                        "remotepath",videoInfo.videoUrl,
                        "network",UtilExport.DEVICE.getNetworkReadable(),
                        "timecost",StringUtils2.newBuilderWithString("").append(SystemClock.elapsedRealtime() - manager.startTime).toString());
                manager.listener.onUploadComplete(videoInfo);
                ZLog.infoFormat("TencentVideoUploaderLog --> md5 = %s，videoInfo = %s", md5, videoInfo);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
