/*
 * Reports a sent comment's result: the posted danmu info, or error code and message.
 */
package com.ralsavex.module.live.liveroom.core.tim.event;

import com.ralsavex.module.live.liveroom.vo.msg.LiveDanmuInfo;

public interface OnSendCommentListener {
    void onSendCommentSuccess(LiveDanmuInfo danmuInfo);

    void onSendCommentError(int errorCode, String errMsg);
}
