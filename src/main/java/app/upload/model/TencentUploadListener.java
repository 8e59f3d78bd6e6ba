/*
 * Relays callbacks from the Tencent cloud upload SDK to the listener held by a
 * VideoUploadManagerImpl session, attaching the session's video file to each event. Success and
 * failure are also logged, and progress is converted from byte counts to a whole percentage. Each
 * callback first asks PatchProxy whether a hot patch replaces it, and runs its own body only when
 * none does. The session's listener is read at callback time, so a listener set or cleared on the
 * session later is honoured.
 */
package app.upload.model;

import app.log.ZLog;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.video.upload.VideoUploadManager;
import com.ralsavex.video.upload.impl.TVCUploadListener;

public class TencentUploadListener implements TVCUploadListener {
    /**
     * Robust hot-patch hook shared by all instances; when no patch is installed, each method runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoUploadManagerImpl session;

    public TencentUploadListener(VideoUploadManagerImpl session) {
        this.session = session;
    }

    @Override
    public void onSuccess(String fileId, String videoUrl, String coverUrl) {
        if (!PatchProxy.proxy(new Object[]{fileId, videoUrl, coverUrl}, this, changeQuickRedirect, false, 93863, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            if (session.listener != null) {
                // The argument order differs from this callback's: videoUrl goes in the second
                // slot and fileId in the third.
                session.listener.onUploadVideoSuccess(session.videoFile, videoUrl, fileId, coverUrl);
            }
            ZLog.infoFormat("TencentVideoUploaderLog --> 上传视频成功，fileId = %s，playUrl = %s，coverUrl = %s", fileId, videoUrl, coverUrl);
        }
    }

    @Override
    public void onProgress(long uploadedSize, long totalSize) {
        if (!PatchProxy.proxy(new Object[]{new Long(uploadedSize), new Long(totalSize)}, this, changeQuickRedirect, false, 93862, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            VideoUploadManager.IUploadVideoListener iUploadVideoListener = session.listener;
            if (iUploadVideoListener != null) {
                // The percentage is computed in float and truncated, so 512 of 2048 bytes gives
                // 25. A totalSize of 0 yields NaN, which casts to 0, or infinity, which casts to
                // Integer.MAX_VALUE.
                iUploadVideoListener.onUploadVideoProgress(session.videoFile, (int) ((((float) uploadedSize) * 100.0f) / ((float) totalSize)));
            }
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        if (!PatchProxy.proxy(new Object[]{new Integer(errCode), errMsg}, this, changeQuickRedirect, false, 93864, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            VideoUploadManager.IUploadVideoListener iUploadVideoListener = session.listener;
            if (iUploadVideoListener != null) {
                // The listener receives the SDK code unchanged, plus a text message that embeds
                // both the code and the SDK message.
                iUploadVideoListener.onUploadVideoFail(session.videoFile, errCode, StringUtils2.concatStringIntStringString("腾讯云SDK内部执行错误，errCode=", errCode, ",errMsg=", errMsg));
            }
            ZLog.infoFormat("TencentVideoUploaderLog --> 视频上传失败，errCode = %s，errMsg = %s", Integer.valueOf(errCode), errMsg);
        }
    }
}
