package com.belnotec.imview;

/**
 * Socket连接状态变化接口
 */
public interface ISocketConnectStatusListener {

    /**
     * @param status 状态码
     * @param info 附加信息，可能为空串
     */
    void connectStatus(int status, String info);
}
