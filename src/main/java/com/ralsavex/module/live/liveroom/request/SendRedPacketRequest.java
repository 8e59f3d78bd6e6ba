/*
 * Request to the toolLogicUrl sendRedPacket endpoint for a live room; its only parameter is the
 * live ID, under the key liveid.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 发送红包信息请求
 *
 */
public class SendRedPacketRequest extends BaseLiveRequest {
    @Override
    public String getApiPath() {
        return LiveConfig2.toolLogicUrl + "sendRedPacket";
    }

    public SendRedPacketRequest setLiveId(String liveId) {
        if (executor != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }
}
