package com.belnotec.imcontrol;

import com.belnotec.protocol.ImBase$CProtocolServerResp;

// 推送回调接口，由业务模块实现
public interface PushListener {

    /**
     * 推送回调函数
     * @param serverResp 返回包体
     */
    void onPush(ImBase$CProtocolServerResp serverResp);

}
