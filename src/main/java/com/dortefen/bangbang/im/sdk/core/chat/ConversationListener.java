package com.dortefen.bangbang.im.sdk.core.chat;

import java.util.List;

/**
 * 监听会话加载情况
 */
public interface ConversationListener {

	/**
	 * 加载会话失败
	 * @param errorCode 失败原因
	 */
	public  void onConversationError(int errorCode);
	/**
	 * 加载会话（从数据库）成功
	 * @param conversations 会话列表
	 */
	public  void onConversationsLoaded(List conversations);
}
