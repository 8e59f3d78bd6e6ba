/*
 * Receives the conversation list, or an error code, from a conversation query.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import java.util.List;

/**
 * 会话拉去任务回调
 */
public interface OnQueryConversationListener {
    void onQueryConversationSucceed(List conversationList);
    void onQueryConversationError(int errorCode);
}
