package com.belnotec.imcontrol;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;

/**
 * 请求回调接口：IMControlManager在回包、超时或未连接时调用。
 * It rides in the send queue's MessageQueueObject, which holds a ResponseCallback; onResponse hands
 * each call on to responseCallback.
 */
public interface IControlCallbackLinstener extends ResponseCallback {

    @Override
    default void onResponse(int type, int seq, CSHeader header, ImBase$CProtocolServerResp serverResp) {
        responseCallback(type, seq, header, serverResp);
    }

    /**
     * @param errorCode 回包code或状态码（10：未连接，11：发送超时）
     * @param seq 请求的seq
     * @param header 回包报头，出错时为null
     * @param resp 返回包体，出错时为null
     */
    void responseCallback(int errorCode, int seq, CSHeader header, ImBase$CProtocolServerResp resp);
}
