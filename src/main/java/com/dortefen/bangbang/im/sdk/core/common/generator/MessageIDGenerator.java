package com.dortefen.bangbang.im.sdk.core.common.generator;

/**
 * 消息id生成器
 * 
 */
public class MessageIDGenerator {

	private static long lastMsgId = 0;

	/**
	 * The id is based on the current time in milliseconds and increases with every call, so two
	 * calls within the same millisecond return different ids.
	 */
	public static synchronized long getMsgId() {
		long id = System.currentTimeMillis();
		if (id <= lastMsgId) {
			id = lastMsgId + 1;
		}
		lastMsgId = id;
		return id;
	}
}
