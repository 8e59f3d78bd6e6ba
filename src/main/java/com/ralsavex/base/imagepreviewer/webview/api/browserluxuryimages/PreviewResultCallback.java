/*
 * Turns each event from the preview view into a callback on the page's responder. onComplete casts
 * the incoming object to MediaInfo, and onComplete1 picks the event by the string in its imageUrl
 * field, treating a missing one as "close". Other MediaInfo fields carry the event's values under
 * different names. Events whose type matches none of the checks produce no callback.
 */
package com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.module.coreutils.interf.IResult;

import app.log.ZLog;
import app.imagepreview.zoom.MediaInfo;

/**
 * Holds the PreviewTask whose responder and slide setting every event uses.
 */
public class PreviewResultCallback implements IResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PreviewTask previewTask;

    public PreviewResultCallback(PreviewTask task) {
        previewTask = task;
    }

    @Override
    public void onComplete(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 36998, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result must be a MediaInfo; any other object type fails the cast.
        MediaInfo result = (MediaInfo) obj;
        onComplete1(result);
    }

    private void onComplete1(MediaInfo result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 36997, new Class[]{MediaInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.traceFormat("LocalMediaCallbackInfo2--> result = %s", result);
        if (result == null) {
            return;
        }
        // imageUrl holds the event type here, not a URL.
        String type = result.imageUrl;
        if (type == null) {
            type = "close";
        }
        // Field names shift in these payloads: videoUrl is sent as imageUrl, coverUrl as videoUrl
        // and mediaType as position. A null type also lands here, so the page is told the preview
        // closed.
        boolean isCloseType = "close".equals(type);
        if (isCloseType) {
            // 关闭页面
            previewTask.responder.completeWithVarargs(0, "关闭回调", "callbackType", type, "imageUrl", result.videoUrl, "videoUrl", result.coverUrl, "position", result.mediaType);
            return;
        }
        boolean isSlideType = "slide".equals(type);
        if (isSlideType) {
            // 左右滑动回调
            if (previewTask.needSlideCallback) {
                previewTask.responder.completeWithVarargs(0, "滑动回调", "callbackType", type, "imageUrl", result.videoUrl, "videoUrl", result.coverUrl, "position", result.mediaType);
            }
            return;
        }
        boolean isFeedbackJump = "feedbackClickJump".equals(type);
        if (isFeedbackJump) {
            previewTask.responder.completeWithVarargs(0, "反馈回调", "callbackType", type);
            return;
        }
        boolean isFeedbackClose = "feedbackClickClose".equals(type);
        if (isFeedbackClose) {
            previewTask.responder.completeWithVarargs(0, "反馈回调", "callbackType", type);
            return;
        }
        boolean isStatusType = "videoNotVisible".equals(type);
        if (isStatusType) {
            // The video state is read from the attached media data; without it nothing is sent.
            LuxuryMediaData mediaData = result.mediaData;
            if (mediaData != null) {
                // position is sent as text here, while the close and slide callbacks pass
                // mediaType as it is.
                previewTask.responder.completeWithVarargs(
                        0,
                        "视频状态回调",
                        "callbackType",
                        type,
                        "position",
                        String.valueOf(result.mediaType),
                        "videoUrl",
                        mediaData.getVideoUrl(),
                        "videoCurrentTime",
                        mediaData.getVideoCurrentTime(),
                        "videoIsMute",
                        mediaData.isVideoMute() ? "1" : "0",
                        "videoIsPlaying",
                        mediaData.isVideoPlaying() ? "1" : "0"
                );
            }
            return;
        }
        boolean isEditUploadStartType = "imageModifiedUploadStart".equals(type);
        if (isEditUploadStartType) {
            previewTask.responder.completeWithVarargs(
                    0,
                    "图片编辑后开始上传",
                    "callbackType",
                    type,
                    "position",
                    String.valueOf(result.mediaType),
                    "imageUrl",
                    result.videoUrl
            );
            return;
        }
        boolean isEditUploadProgressType = "imageModifiedUploadProgress".equals(type);
        if (isEditUploadProgressType) {
            // Upload progress arrives in details.width and is sent as the percent value; missing
            // details mean no callback.
            MediaInfo.Details info = result.details;
            if (info != null) {
                previewTask.responder.completeWithVarargs(
                        0,
                        "图片编辑后上传中",
                        "callbackType",
                        type,
                        "position",
                        String.valueOf(result.mediaType),
                        "imageUrl",
                        result.videoUrl,
                        "percent",
                        String.valueOf(info.width)
                );
            }
            return;
        }
        boolean isEditUploadSucessType = "imageModifiedUploadSuccess".equals(type);
        if (isEditUploadSucessType) {
            // The uploaded image's new URL is carried in details.path.
            MediaInfo.Details info = result.details;
            if (info != null) {
                previewTask.responder.completeWithVarargs(
                        0,
                        "图片编辑后上传成功",
                        "callbackType",
                        type,
                        "position",
                        String.valueOf(result.mediaType),
                        "imageUrl",
                        result.videoUrl,
                        "imageModifiedUrl",
                        info.path
                );
            }
            return;
        }
        boolean isEditUploadFailType = "imageModifiedUploadFail".equals(type);
        if (isEditUploadFailType) {
            // 图片编辑后上传失败
            MediaInfo.Details info = result.details;
            // The error message and code travel in details.mimeType and details.extension.
            if (info != null) {
                previewTask.responder.completeWithVarargs(
                        0,
                        "图片编辑后上传失败",
                        "callbackType",
                        type,
                        "position",
                        String.valueOf(result.mediaType),
                        "imageUrl",
                        result.videoUrl,
                        "errorMsg",
                        info.mimeType,
                        "errorCode",
                        info.extension
                );
            }
            return;
        }
        boolean isImgTopTipCloseType = "imgTopTipClose".equals(type);
        if (isImgTopTipCloseType) {
            previewTask.responder.completeWithVarargs(0, "图片顶部文案条关闭回调", "callbackType", type);
            return;
        }
        boolean isAIFlowButtonClickType = "AIFlawButtonClick".equals(type);
        if (isAIFlowButtonClickType) {
            // The button state is taken from the title field.
            previewTask.responder.completeWithVarargs(0, "AI瑕疵按钮点击回调", "callbackType", type, "state", result.title);
            return;
        }
    }
}
