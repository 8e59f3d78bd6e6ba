/*
 * Receives chat message query results: sync and normal results, pull-more results tied to a local
 * message, or an error with the request message.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.dortefen.bangbang.im.sdk.dao.Message;

import java.util.List;

/**
 * 获取聊天数据回调
 */
public interface OnQueryMsgListener {
    void onQueryMsgSyncSucceed(List messages);
    void onQueryMsgSucceed(List messages, boolean isLoadAll);
    void onQueryMsgError(Message queryMsgReq, int errorCode);

    void onPullMoreSyncMessage(Message localMsg, List messages);
    void onPullMoreMessage(Message localMsg, List messages, boolean isLoadAll);
}
