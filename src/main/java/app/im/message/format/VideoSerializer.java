/*
 * Writes a short-video element when the message has video and cover md5s and urls, a size and a
 * length, and otherwise returns an empty string.
 */
package app.im.message.format;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperVideo;

import im.support.StringUtils2;

/**
 * 描述：新版消息格式-短视频 vo to xml
 */
public class VideoSerializer extends MessageSerializer {
    @Override
    public String toXml(MessageVo vo) {
        // All six are required. A video with a url but no cover picture produces nothing.
        if(vo == null || StringUtils2.isEmptyString(vo.getVideoMd5())
                || StringUtils2.isEmptyString(vo.getVideoUrl())
                || StringUtils2.isEmptyString(vo.getVideoPicMd5())
                || StringUtils2.isEmptyString(vo.getVideoPicUrl())
                ||vo.getVideoSize() == null || vo.getVideoLength() == null){
            return "";
        }

        MessageVoWrapperVideo vo2 = MessageVoWrapperVideo.getInstance(vo);

        return buildElement("zzvideo",
                "picMd5", vo.getVideoPicMd5(),
                "picUrl", vo.getVideoPicUrl(),
                "videoMd5", vo.getVideoMd5(),
                "videoUrl", vo.getVideoUrl(),
                "videoSize", app.util.text.StringUtils2.newBuilderWithString("").append(vo.getVideoSize()).toString(),
                "videoLength", app.util.text.StringUtils2.newBuilderWithString("").append(vo.getVideoLength()).toString(),
                "src", vo.getExtend(),
                "jumpUrl", vo2 == null ? null : vo2.getVideoJumpUrl());
    }
}
