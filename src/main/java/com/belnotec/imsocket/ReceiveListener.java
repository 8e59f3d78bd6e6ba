package com.belnotec.imsocket;

/**
 * Socket接收回调接口：收到的包和线程状态由实现者转到自己的线程上处理。
 */
public interface ReceiveListener {

    /**
     * 收到一个完整的包
     * @param header 包头
     * @param data 包体，可能为null
     */
    void onReceive(CSHeader header, byte[] data);

    /**
     * 线程或连接状态
     * @param status 状态码
     * @param param 附带参数（等待回包的seq）
     */
    void onStatus(int status, int param);
}
