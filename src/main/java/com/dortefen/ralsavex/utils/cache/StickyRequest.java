/*
 * Single-method interface for an object that starts its own request.
 */
package com.dortefen.ralsavex.utils.cache;

public interface StickyRequest {
	/**
	 * 发起请求
	 */
	void request();
}
