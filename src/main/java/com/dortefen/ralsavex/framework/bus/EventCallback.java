package com.dortefen.ralsavex.framework.bus;

/**
 * 事件回调接口
 */
public interface EventCallback {
	
	/**
	 * 在调用线程回调
	 */
	void eventCallBack(RequestEvent event);
	
	/**
	 * 主线程回调
	 */
	void eventCallBackMainThread(RequestEvent event);

}
