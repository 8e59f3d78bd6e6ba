package com.ralsavex.im.sdk.core.notify.listener;

import androidx.annotation.NonNull;

import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import java.util.List;

/**
 * IM消息状态变更监听器
 */
public interface IImMessageListener extends IImListener {

    /**
     * 收到一条消息
     *
     * @param messageVo 被接收的消息
     */
    void onReceived(MessageVo messageVo);

    /**
     * 消息已发送成功到服务器，但还未到达对方
     *
     * @param messageVo 被发送到服务器的消息
     */
    void onSent(MessageVo messageVo);

    /**
     * 消息已经到达对方，从用户角度，该消息已发送成功
     *
     * @param messageVo 被对方收到的消息
     */
    void onSendSuccess(MessageVo messageVo);

    /**
     * 消息发送失败
     *
     * @param messageVo 发送失败的消息
     * @param e {@link IException}
     */
    void onSendFailed(MessageVo messageVo, IException e);

    /**
     * 已读未读通知
     *
     * @param cid 会话 id
     * @param maxReadMessageId 会话 id 中最大的已读消息 id
     */
    void onBeenRead(long cid, long maxReadMessageId);

    /**
     * 通知增量消息拉取完成
     *
     * @param startId 拉取开始id
     * @param endId  拉取结束id
     * @param messageVo 最新的消息vo，即endId对应的
     */
    void onBackward(long startId, long endId,@NonNull MessageVo messageVo);

    /**
     * 一批消息被新建或更新（例如云端同步后写入本地）
     *
     * @param messageVoList 被新建或更新的消息
     */
    void onCreateOrUpdate(List<MessageVo> messageVoList);
}
