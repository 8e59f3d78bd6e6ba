package com.belnotec.imsocket;

/**
 * Socket回调接口：IMSocket把收到的包和出错状态交给上层（IMControlManager、MessageQueueManager）。
 */
public interface ISocketCallbackListener {

    /**
     * 收到一个完整的包
     * @param header 包头
     * @param data 包体，可能为null
     */
    void onReceive(CSHeader header, byte[] data);

    /**
     * 出错或连接状态变化
     * @param code 错误码或状态码（如11：发送超时）
     * @param seq 相关请求的seq
     */
    void onError(int code, int seq);
}
