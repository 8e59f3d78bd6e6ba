package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;

/**
 * 发送消息状态回调接口
 */
public interface SendMsgCallback {

    /**
     * 消息开始发送
     * @param msgId - 消息id
     */
    void onSendStart(long msgId);
    /**
     * 消息发送成功
     * @param msgId - 消息id
     * @param res - 响应数据
     */
    void onSendSuccess(long msgId, Msg$CMsgSendTmpResp res);
    /**
     * 消息发送失败
     * @param msgId - 消息id
     */
    void onSendError(long msgId, SendMsgException error);
}
