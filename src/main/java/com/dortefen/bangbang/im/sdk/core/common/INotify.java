package com.dortefen.bangbang.im.sdk.core.common;

/**
 * 消息回调接口，该类用于接受固定类型的消息通知
 * 
 */
public interface INotify {
	/**
	 * 接受到通知消息的回调方法
	 * 
	 * @param pNotifyEntity
	 *            所接受的通知消息
	 */
	public void notifyCallback(NotifyEntity pNotifyEntity);

}
