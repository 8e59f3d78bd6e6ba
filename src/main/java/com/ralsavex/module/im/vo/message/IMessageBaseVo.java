/*
 * Declares the common read and write accessors that a message object must provide for its content,
 * id, time, title and integer type, so callers can handle different message kinds the same way.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

/**
 * 消息基础实体接口
 *
 */
@Keep
public interface IMessageBaseVo {
	String getMessageContent();

	long getMessageId();

	long getMessageTime();

	String getMessageTitle();

	int getMessageType();

	void setMessageContent(String content);

	void setMessageId(long id);

	void setMessageTime(long time);

	void setMessageTitle(String title);

	void setMessageType(int type);
}
