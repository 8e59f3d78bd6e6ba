/*
 * Chat entry of type 4 for video messages. The MessageVo constructor copies the thumbnail and
 * video fields out of the record and rewrites one media host in the URL. It reads the compress
 * path and jump URL through MessageVoWrapperVideo, and generate writes all these fields back.
 * transformVideoVo turns the entry into a VideoVo and judges the upload state by whether a remote
 * URL exists. isValid and check let callers filter entries before they use them.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperVideo;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.core.UtilExport;
import lib.common.chat.module.StringRes;

@Keep
public class ChatMsgVideo extends ChatMsgBase {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * MD5, local path and remote URL of the thumbnail, matching the video fields below.
     */
    private String videoPicMd5;
    private String videoPicPath; //存缩略图的本地路径
    private String videoPicUrl;

    private String videoMd5;
    private String videoUrl;

    private String videoPath;
    /**
     * Boxed so that transformVideoVo can tell a missing size or length (null) apart from a real
     * value.
     */
    private Long videoSize;
    private Long videoLength;

    /**
     * Not kept in MessageVo's own fields; it is read and written through MessageVoWrapperVideo.
     */
    private String videoCompressPath;
    // 视频跳转链接
    private String jumpUrl;

    // 不会持久化
    private float progress = 0f;

    public ChatMsgVideo(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            videoPicMd5 = messageVo.getVideoPicMd5();
            videoPicPath = messageVo.getVideoLocalPicPath();
            videoPicUrl = messageVo.getVideoPicUrl();

            videoMd5 = messageVo.getVideoMd5();
            videoUrl = messageVo.getVideoUrl();
            videoPath = messageVo.getVideoLocalPath();
            videoSize = valueOf(messageVo.getVideoSize());
            videoLength = valueOf(messageVo.getVideoLength());

            if (videoUrl != null && videoUrl.contains("media.example")) {
                videoUrl = videoUrl.replaceFirst("https?://media\\.example", "https://media-cdn.example");
            }
        }
        // Called even when messageVo is null; the compress path and jump URL stay null when no
        // wrapper comes back.
        MessageVoWrapperVideo wrapperVideo = MessageVoWrapperVideo.getInstance(messageVo);
        if (wrapperVideo != null) {
            videoCompressPath = wrapperVideo.getVideoCompressPath();
            jumpUrl = wrapperVideo.getVideoJumpUrl();
        }
    }

    /**
     * True when either the remote URL or the local path is non-empty; unlike transformVideoVo, it
     * does not require size or length.
     */
    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62616, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (!UtilExport.string().isNullOrEmpty(videoUrl, false)) || (!UtilExport.string().isNullOrEmpty(videoPath, false));
    }

    /**
     * Casts the argument when getType is 4, and returns null for null input or any other type.
     */
    @Nullable
    public static ChatMsgVideo check(ChatMsgBase chatMsgBase) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, null, changeQuickRedirect, true, 62614, new Class[]{ChatMsgBase.class}, ChatMsgVideo.class);
        if (result.isSupported) {
            return (ChatMsgVideo) result.result;
        }
        return chatMsgBase != null && chatMsgBase.getType() == 4 ? (ChatMsgVideo) chatMsgBase : null;
    }

    /**
     * Copies the video fields onto the record built by super.generate. The compress path and jump
     * URL go through a wrapper of that record and are dropped when no wrapper comes back.
     */
    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62615, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        messageVo.setVideoPicMd5(videoPicMd5);
        messageVo.setVideoLocalPicPath(videoPicPath);
        messageVo.setVideoPicUrl(videoPicUrl);

        messageVo.setVideoMd5(videoMd5);
        messageVo.setVideoUrl(videoUrl);
        messageVo.setVideoLocalPath(videoPath);
        messageVo.setVideoSize(videoSize);
        messageVo.setVideoLength(videoLength);

        MessageVoWrapperVideo wrapperVideo = MessageVoWrapperVideo.getInstance(messageVo);
        if (wrapperVideo != null) {
            wrapperVideo.setVideoCompressPath(videoCompressPath);
            wrapperVideo.setVideoJumpUrl(jumpUrl);
        }
        return messageVo;
    }


    public String getVideoPicMd5() {
        return videoPicMd5;
    }

    public void setVideoPicMd5(String videoPicMd5) {
        this.videoPicMd5 = videoPicMd5;
    }

    public String getVideoPicPath() {
        return videoPicPath;
    }

    public void setVideoPicPath(String videoPicPath) {
        this.videoPicPath = videoPicPath;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    /**
     * Returns null when neither the URL nor the local path is set, or when the length or size is
     * null. Length and size become strings, so 15 and 2048 give "15" and "2048".
     */
    public VideoVo transformVideoVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62613, new Class[0], VideoVo.class);
        if (result.isSupported) {
            return (VideoVo) result.result;
        }
        if ((UtilExport.string().isNullOrEmpty(videoUrl, false) && UtilExport.string().isNullOrEmpty(videoPath, false)) || videoLength == null || videoSize == null) {
            return null;
        }
        VideoVo videoVo = new VideoVo();
        videoVo.setVideoLocalPath(videoPath);
        videoVo.setPicLocalPath(videoPicPath);
        videoVo.setPicUrl(videoPicUrl);
        videoVo.setPicmd5(videoPicMd5);
        videoVo.setRecordTime(String.valueOf(videoLength));
        videoVo.setVideoSize(String.valueOf(videoSize));
        videoVo.setVideoUrl(videoUrl);
        videoVo.setVideomd5(videoMd5);
        // 由url是否为空判断是否上传成功
        if (UtilExport.string().isNullOrEmpty(videoUrl, false)) {
            videoVo.setPercent(0);
        } else {
            videoVo.setPercent(1);
            videoVo.setUploadState(1);
        }
        return videoVo;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public Long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Long videoSize) {
        this.videoSize = videoSize;
    }

    public Long getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(Long videoLength) {
        this.videoLength = videoLength;
    }

    public String getVideoCompressPath() {
        return videoCompressPath;
    }

    public void setVideoCompressPath(String videoCompressPath) {
        this.videoCompressPath = videoCompressPath;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Returns the video message string resource instead of the text content, so every video entry
     * gets the same fixed summary.
     */
    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62617, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilExport.app().getStringById(StringRes.video_message_content);
    }

}
