package com.dortefen.bangbang.im.sdk.core.common.callback;

import com.dortefen.bangbang.im.sdk.core.common.manager.NotifyListener;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

/**
 * Receives incoming chat and system messages, plus the send result for outgoing ones.
 */
public interface MessageCallback extends NotifyListener {

    /**
     * 收到新消息
     *
     * @param msg 消息
     */
    void onMessageReceived(Message msg);

    /**
     * 收到系统消息
     *
     * @param systemMsg 系统消息
     */
    void onSystemMessageReceived(SystemMsg systemMsg);

    /**
     * 发送成功
     *
     * @param msg 消息
     */
    void onMessageSent(Message msg);

    /**
     * 发送失败
     *
     * @param msg 消息
     */
    void onMessageFailed(Message msg);
}
