package com.belnotec.imcontrol;

import com.belnotec.protocol.ImBase$CProtocolServerResp;

/**
 * 服务器推送回调接口，由业务模块实现
 */
public interface IControlNotify {

    /**
     * @param resp 推送的包体
     */
    void notifyCallback(ImBase$CProtocolServerResp resp);
}
