package com.dortefen.bangbang.im.sdk.core.common.generator;

/**
 * 消息id生成器
 * 
 */
public class MessageIDGenerator {

	/**
	 * The id is the current time in milliseconds, so two calls within the same millisecond return
	 * the same id.
	 */
	public static long getMsgId() {
		return System.currentTimeMillis();
	}
}
