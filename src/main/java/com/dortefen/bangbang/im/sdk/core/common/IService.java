package com.dortefen.bangbang.im.sdk.core.common;

/**
 * 启动业务模块
 * 
 */
public interface IService {

	/**
	 * 启动
	 */
	void startService();

	/**
	 * 停止
	 */
	void stopService();
}
