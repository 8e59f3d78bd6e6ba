package com.ralsavex.im.sdk.core.notify.listener;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;

import java.util.List;

/**
 * IM系统消息状态变更监听器
 */
public interface IImSystemMessageListener extends IImListener {

    /**
     * 收到一条普通系统消息
     *
     * @param systemMessageVo 被接收的消息
     */
    void onReceived(SystemMessageVo systemMessageVo);

    /**
     * 收到一条本地发送成功后收到的系统消息
     *
     * @param systemMessageVo 被接收的消息
     */
    void onReceivedPass(SystemMessageVo systemMessageVo);

    /**
     * 已读未读通知
     *
     * @param bid bizId
     */
    void onRead(List<Long> bid);

    /**
     * 整组已读通知
     *
     * @param maxId maxId
     */
    void onGroupRead(long maxId);
}
