/*
 * Receives progress and completion from an upload started by VideoUploadTask, writes them into the
 * publish part's current VideoVo and asks the publish part to refresh its upload display. Progress
 * is applied only when the reported local path matches the current video. Completion is applied
 * only while the path recorded as videoDeleteTag at upload start still matches, so results for a
 * video that has since been replaced are dropped. A failed completion sets state -1, shows an
 * error toast and reports the failure.
 */
package app.community.publish.topic.video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilExport;
import app.upload.model.VideoUploadResult;
import app.publish.helper.PublishLegoStats;

import com.dortefen.lego.utils.StringUtils;

public class VideoUploadListener implements TencentVideoUploadManager.IUploadShortVideoListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final VideoUploadTask task;

    public VideoUploadListener(VideoUploadTask task) {
        this.task = task;
    }

    @Override
    public void onLoadingPercent(String localPath, int percent) {
        if (PatchProxy.proxy(new Object[]{localPath, new Integer(percent)},
            this,
            changeQuickRedirect,
            false,
            54583,
            new Class[]{String.class, int.class},
            void.class
        ).isSupported) {
            return;
        }
        // With no current video, the event is ignored.
        VideoVo videoVo = PicVideoPublishPart.accessVideoVo(task.publishFragment);
        if (videoVo != null) {
            if (UtilExport.getStringUtil().isEqual(localPath, videoVo.getVideoLocalPath())) {
                // Converts the whole-number percent to a fraction, so 45 becomes 0.45; every
                // matching progress event sets state 1.
                videoVo.setPercent(percent * 1f / 100);
                videoVo.setUploadState(1);
                PicVideoPublishPart.accessNotifyUploadPercent(task.publishFragment, 0);
            }
        }
    }

    @Override
    public void onUploadComplete(@NonNull VideoUploadResult result) {
        if (PatchProxy.proxy(new Object[]{result},
            this,
            changeQuickRedirect,
            false,
            54584,
            new Class[]{VideoUploadResult.class},
            void.class
        ).isSupported) {
            return;
        }
        VideoVo videoVo = PicVideoPublishPart.accessVideoVo(task.publishFragment);
        if (videoVo != null) {
            if (UtilExport.getStringUtil().isEqual(task.publishFragment.videoDeleteTag, videoVo.getVideoLocalPath())) {
                // Any empty URL or MD5 counts as failure even when the code is 0, and any nonzero
                // code fails even when all four fields are filled.
                if (StringUtils.isEmpty(result.videoUrl)
                        || StringUtils.isEmpty(result.thumbUrl)
                        || StringUtils.isEmpty(result.videoMd5)
                        || StringUtils.isEmpty(result.thumbMd5)
                        || result.code != 0
                ) {
                    UtilExport.getAndroidUtil().postCatchException("buglyVideo", result.toString());
                    videoVo.setUploadState(-1);
                    Activity activity = task.publishFragment.getActivity();
                    // The toast is skipped when the activity is gone or finishing, but the state
                    // change and the failure report still happen.
                    if (activity != null && !activity.isFinishing()) {
                        Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.ERROR).show();
                    }
                    int code = result.code;
                    // Code -10000 still gets state -1 and the toast but is left out of the
                    // videoUploadFail stat.
                    if (code != -10000) {
                        PublishLegoStats.trackNewPublishPage("videoUploadFail", "failReason", null, "failCode", String.valueOf(code));
                    }
                } else {
                    videoVo.setVideoUrl(result.videoUrl);
                    videoVo.setVideomd5(result.videoMd5);
                    videoVo.setPicUrl(result.thumbUrl);
                    videoVo.setPicmd5(result.thumbMd5);
                    // On success the size is stored as the string "0" and the state is set to 1,
                    // the same value progress events set, so success differs only in the filled
                    // URLs and MD5s.
                    videoVo.setVideoSize(String.valueOf(0));
                    videoVo.setUploadState(1);
                }
                // Runs after both success and failure, so the display picks up the new state
                // either way.
                PicVideoPublishPart.accessNotifyUploadPercent(task.publishFragment, 0);
            }
        }
    }
}
