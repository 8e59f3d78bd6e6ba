/*
 * Sends a bullet-comment (danmu) message to a live room through the sendDanmu endpoint.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 弹幕发送请求
 *
 */
public class SendDanmuRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.url + "sendDanmu";
    }

    /**
     * The live ID and the message are always set together in one call; busiParam is optional and
     * set separately.
     */
    public SendDanmuRequest setLiveIdAndMsg(String liveId, String msg) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
            executor.putParam("msg", msg);
        }
        return this;
    }

    public SendDanmuRequest setBusiParam(String busiParam) {
        if (executor != null) {
            executor.putParam("busiParam", busiParam);
        }
        return this;
    }
}
