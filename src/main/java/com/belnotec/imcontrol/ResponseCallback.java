package com.belnotec.imcontrol;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;

/**
 * 请求回调函数
 */
public interface ResponseCallback {

    /**
     * 回调函数
     * @param type 回包code或状态码
     * @param seq 事务seq
     * @param header 回包报头
     * @param serverResp 返回包体
     */
    void onResponse(int type, int seq, CSHeader header, ImBase$CProtocolServerResp serverResp);

}
