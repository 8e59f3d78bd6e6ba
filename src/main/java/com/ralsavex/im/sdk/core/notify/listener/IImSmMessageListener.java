package com.ralsavex.im.sdk.core.notify.listener;

import androidx.annotation.NonNull;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;

/**
 * IM消息状态变更监听器
 */
public interface IImSmMessageListener extends IImListener {

    /**
     * 收到一条消息
     *
     * @param smMessageVo 被接收的消息
     */
    void onReceived(@NonNull SmMessageVo smMessageVo);

    /**
     * 发出一条消息
     *
     * @param smMessageVo 准备发出的消息
     */
    void onSend(@NonNull SmMessageVo smMessageVo);

    /**
     * 消息已经到达接收方，从用户角度，该消息已发送成功
     *
     * @param smMessageVo 被对方收到的消息
     */
    void onSendSuccess(@NonNull SmMessageVo smMessageVo);

    /**
     * 消息发送失败
     *
     * @param smMessageVo 发送失败的消息
     * @param e {@link IException}
     */
    void onSendFailed(@NonNull SmMessageVo smMessageVo, IException e);

    /**
     * 已读未读通知
     *
     * @param cid 会话 id
     * @param contactId 收到已读消息的联系人id
     * @param maxReadMessageId 会话 id 中最大的已读消息 id
     */
    void onBeenRead(long cid, long contactId, long maxReadMessageId);

    /**
     * 通知增量消息拉取完成
     *
     * @param cid       需要拉取消息的会话 id
     * @param startId   拉取开始id
     * @param endId     拉取结束id
     * @param smMessageVo 最新的消息vo，即endId对应的
     */
    void onBackward(long cid, long startId, long endId,@NonNull SmMessageVo smMessageVo);
}
