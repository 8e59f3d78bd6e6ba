package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.Message;

import java.util.List;

/**
 * 处理消息回调接口类
 */
public interface ChatMessageListener {
    /**
     * 出错回调
     *
     * @param message    相关的消息
     * @param errorCode 错误码
     */
    public void onSendFailed(Message message, int errorCode);

    /**
     * 加载指定消息之前的消息
     *
     * @param resultEntity1
     */
    @SuppressWarnings("unchecked")
    public void onMessagesLoaded(Message message, List resultEntity1);

    /**
     * 加载历史消息，从本地数据库
     *
     * @param message  时间戳之前
     * @param messages
     */
    public void onHistoryLoaded(Message message, List messages, boolean hasMore);

    /**
     * 加载最新一组消息
     *
     * @param resultEntity1 ,可为null
     */
    public void onLatestMessagesLoaded(List resultEntity1);

    /**
     * 加载最新一组消息，从本地数据库
     *
     * @param mList
     * @param flag
     */
    public void onMessagesLoadedWithFlag(List mList, boolean flag);
}
