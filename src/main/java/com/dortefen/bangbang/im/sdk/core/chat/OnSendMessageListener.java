/*
 * Reports a send's success or its SendMsgException failure, the server's temporary-send response,
 * and progress as a count against a total, each tagged with the target uid.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.dortefen.bangbang.im.sdk.dao.Message;

/**
 * 发送消息任务回调
 */
public interface OnSendMessageListener {
    void onSendMsgSuccess(long toUid, Message message);

    void onSendMsgFailed(long toUid, SendMsgException e);

    void onReceiveMsgResponse(long toUid, Msg$CMsgSendTmpResp sendReadMsg);

    void onProgress(long toUid, int progress, int total);
}
