/*
 * Builds a video message with type code 4 from local file paths, size and length. The remote
 * picture and video URLs are cleared to null, and a video wrapper clears the jump URL.
 */
package app.im.message.build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperVideo;

/**
 * 构造一条视频消息消息体
 */
public class VideoMessage extends MessageBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String videoLocalPicPath;
    public String videoLocalPath;
    public long videoSize;
    public long videoLength;
    public String extendFlag;

    @Override
    public MessageVo buildMessageVo() {
        // patch代码
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48191, new Class[0],
                MessageVo.class);
        if (proxy.isSupported) {
            return (MessageVo) proxy.result;
        }
        MessageVo vo = super.buildMessageVo();
        vo.setVideoLocalPicPath(videoLocalPicPath);
        vo.setVideoPicUrl(null);
        vo.setVideoLocalPath(videoLocalPath);
        vo.setVideoUrl(null);
        vo.setVideoSize(videoSize);
        vo.setVideoLength(videoLength);
        // Only "1" selects "xc"; null or anything else selects "sp". This is the same rule
        // ImageMessage uses.
        vo.setExtend("1".equals(extendFlag) ? "xc" : "sp");
        vo.setType(4);

        MessageVoWrapperVideo wrapper = MessageVoWrapperVideo.getInstance(vo);

        // With a null wrapper, the jump URL is left as the base object had it.
        if (wrapper != null) {
            wrapper.setVideoJumpUrl(null);
        }

        return vo;
    }

}
