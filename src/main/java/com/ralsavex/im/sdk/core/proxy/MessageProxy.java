package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.sdk.core.model.message.BaseMessage;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;

import java.util.List;

public abstract class MessageProxy {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 通过BaseMessage生成MessageVo
     *
     * @param message 消息(可以为request/response)
     * @param isSend  是否发送的消息
     */
    public abstract MessageVo buildMessage(BaseMessage message, boolean isSend);

    /**
     * 保存消息，如果是发送的消息，传入request，如果是接受消息传入response
     *
     * @param isRefreshContact  是否刷新对话对象
     * @param updateContactTime 是否更新聊天时间
     * @return 保存完的消息对象，主要是消息序列化之后的id
     */
    public abstract MessageVo saveMessage(MessageVo messageVo, boolean isRefreshContact, boolean updateContactTime);

    /**
     * 加载历史消息
     *
     * @param chatId      聊天对象的id，对端用户的id
     * @param beforeMsgId 起始消息的id
     * @param count       加载数量
     * @param callback    回调
     */
    public abstract void loadMessages(long chatId, long beforeMsgId, int count, ResponseCallback<List<MessageVo>> callback);

    /**
     * @param chatId      聊天对象的id，对端用户id
     * @param startIndex    起始消息的下标(从0开始）
     * @param count       加载消息的数量
     */
    public abstract List<MessageVo> getMessages(long chatId, int startIndex, int count);

    /**
     * 加载消息列表最后一条消息的id
     *
     * @param chatId   聊天对象的id，对端用户id
     * @param callback 回调方法
     */
    public abstract void loadLastMessageId(long chatId, ResponseCallback<Long> callback);

    /**
     * 获取聊天消息列表
     *
     * @param offset 起始位置
     * @param count  获取消息数量
     */
    public abstract List<MessageVo> getMessageList(long chatId, int offset, int count);

    /**
     * 查找聊天消息列表
     *
     * @param chatId   聊天对象的id
     * @param callback 回调方法
     */
    public abstract void loadMessageList(long chatId, ResponseCallback<List<MessageVo>> callback);

    /**
     * 删除消息
     *
     * @param msgId 消息id
     */
    public abstract void deleteMessage(long msgId);

    /**
     * 根据消息ID获取该消息
     */
    public abstract MessageVo getMessage(long msgId);

    /**
     * 本地消息库里是否包括消息
     *
     * @param msgId 本地消息库里是否包括消息id
     * @return true为包括
     */
    public abstract boolean hasMessage(long msgId);

    /**
     * 标记已读
     */
    public abstract void markRead(long chatId);

    /**
     * 将多人消息转换成单个消息
     */
    public abstract List<MessageVo> convertMessages(List<BaseMessage> messageList);

    /**
     * 更新消息状态
     *
     * @param msgId  消息id
     * @param status 消息状态
     */
    public abstract void updateStatus(long msgId, int status);

    /**
     * 判断消息状态
     *
     * @param msgId 消息id
     * @param status 消息状态
     */
    public abstract boolean isStatus(long msgId, int status);

    /**
     * 更新消息
     *
     * @param newMsgId 新的id值
     */
    public abstract void updateMessageId(long msgId, long newMsgId);


}
