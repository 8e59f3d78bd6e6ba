package com.ralsavex.im.module.interf;

/**
 * 用于处理socket连接成功失败状态写入回调.
 *
 */

public interface IMSocketConnector {

    /**
     * 用于做登陆请求延时发送操作
     * @param connectCount 多少毫秒后再重试
     * @param message 消息。如果为null，请使用context里面的对象
     * @return  是否需要使用自身的socket连接做2次tcp追加连接。true为不重连，false为使用默认连接。
     */
    boolean connectDelay(long connectCount,String message);
}
