package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.sdk.core.model.message.BaseMessage;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;

import java.util.List;

public abstract class SmMessageProxy {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 保存消息，如果是发送的消息，传入request，如果是接受消息传入response
     *
     * @param isRefreshChatNotReadTime 是否刷新对话对象中的聊天未读数
     * @param isRefreshContact         是否刷新对应的会话
     * @return 保存完的消息对象，主要是消息序列化之后的对应id值
     */
    public abstract SmMessageVo saveMessage(SmMessageVo smMessageVo, boolean isRefreshChatNotReadTime, boolean isRefreshContact);

    /**
     * 加载历史消息
     *
     * @param chatId      聊天对象的id，对端用户的id
     * @param beforeMsgId 起始消息的id
     * @param count       加载数量
     * @param callback    回调
     */
    public abstract void loadMessages(long chatId, long beforeMsgId, long count, int limit, ResponseCallback<List<SmMessageVo>> callback);

    /**
     * 加载消息列表最后一条消息的id
     *
     * @param chatId   聊天对象的id，对端用户id
     * @param callback 回调方法
     */
    public abstract void loadLastMessageId(long chatId, long uid, ResponseCallback<Long> callback);

    /**
     * 通过BaseMessage生成MessageVo
     *
     * @param message 消息(可以为request/response)
     * @param isSend  是否发送的消息
     */
    public abstract SmMessageVo buildMessage(BaseMessage message, boolean isSend);

    /**
     * 删除消息
     *
     * @param smMsgId 消息id
     */
    public abstract void deleteMessage(long smMsgId);

    /**
     * 根据消息ID获取该消息
     */
    public abstract SmMessageVo getMessage(long msgId);

    /**
     * 将多人消息转换成单个消息
     */
    public abstract List<SmMessageVo> convertMessages(List<BaseMessage> messages);

    /**
     * 更新消息状态
     */
    public abstract void updateStatus(long msgId, int status);

}
