package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;

/**
 * A video message to send: the video's local path, md5, length and size (MsgExtVideo).
 */
public class SendMsgVideoParams extends SendMsgParams {

    private MsgExtVideo extVideo;

    public MsgExtVideo getExtVideo() {
        return extVideo;
    }

    public void setExtVideo(MsgExtVideo extVideo) {
        this.extVideo = extVideo;
    }
}
